package app.magma.startup

import androidx.compose.runtime.Composer
import app.ui.theme.AppTheme
import com.rallerel.PlayerActivity
import container.ScreenContainer
import device.DeviceInfo
import device.DeviceType

class PlayerScreen(@JvmField val activity: PlayerActivity, @JvmField val screenType: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (screenType) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (DeviceInfo.getDeviceType(activity) == DeviceType.PHONE) {
                    composer.startReplaceableGroup(1324504194)
                    ScreenContainer.show(true, false, PlayerScreenContent.phoneContent, composer, 3462, 2)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(1324504335)
                    AppTheme.show(PlayerScreenContent.defaultContent, composer, 6)
                    composer.endReplaceableGroup()
                }
            }
            else -> {
                // Any screenType other than 0 renders the activity's player screen directly.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    PlayerActivity.playerScreen(activity, composer, 8)
                }
            }
        }
    }
}
