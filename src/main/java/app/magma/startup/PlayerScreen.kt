/*
 * Composable body for the player activity, selected by screenType. Type 0 wraps type 1 content: on
 * phones inside ScreenContainer, otherwise inside AppTheme, each in a replaceable group with its
 * own fixed key so the two branches keep separate slot state. Any other type renders the player
 * screen.
 */
package app.magma.startup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.device.DeviceType
import app.device.DeviceTypeDetector
import app.ui.theme.AppTheme
import com.rallerel.PlayerActivity
import container.ScreenContainer

class PlayerScreen(@JvmField val activity: PlayerActivity, @JvmField val screenType: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (screenType) {
            0 -> {
                // Changed bits 0xb equal to 2 mean no argument changed. When the composer also
                // allows skipping, the previous output is reused.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (DeviceTypeDetector.detect(activity) == DeviceType.PHONE) {
                    composer.startReplaceableGroup(1324504194)
                    // Wraps a fresh type 1 instance in a tracked composable lambda so the inner
                    // content can recompose by itself.
                    ScreenContainer.show(true, false, composableLambda(composer, 1324504195, true, PlayerScreen(activity, 1)) as (Composer, Int) -> Unit, composer, 3462, 2)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1324504335)
                    AppTheme.show(composableLambda(composer, 1324504336, true, PlayerScreen(activity, 1)) as (Composer, Int) -> Unit, composer, 6)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Type 1 body: the actual player screen drawn for the activity.
                    PlayerActivity.playerScreen(activity, composer, 8)
                }
            }
        }
    }
}
