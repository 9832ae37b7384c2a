/*
 * Composable body for the TV activity, chosen by platform. Platform 0 renders tvContent directly
 * with flags 0. Any other value wraps a platform 0 instance in AppTheme through a tracked
 * composable lambda.
 */
package app.magma.startup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui.theme.AppTheme
import com.rallerel.TVActivity

class TVScreenWrapper(@JvmField val activity: TVActivity, @JvmField val platform: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (platform) {
            0 -> {
                // Skips when the changed bits show no argument changed and the composer allows
                // skipping.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    TVActivity.tvContent(activity, composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    AppTheme.show(composableLambda(composer, -1593440778, true, TVScreenWrapper(activity, 0)), composer, 6)
                }
            }
        }
    }
}
