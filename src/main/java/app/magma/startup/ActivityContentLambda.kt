/*
 * Wraps an activity and a settings view model in a composable callable. Invoking it renders the
 * settings screen through the activity's renderSettings.
 */
package app.magma.startup

import androidx.compose.runtime.Composable
import com.rallerel.MainActivity
import app.playlist3.SettingsViewModel

internal class ActivityContentLambda(
    private val mode: Int = 0,
    private val activity: MainActivity,
    private val content: SettingsViewModel,
) {
    @Composable
    operator fun invoke() {
        // Every mode value, including the default 0, leads to the same call.
        when (mode) {
            0 -> activity.renderSettings(content)
            1 -> activity.renderSettings(content)
            else -> activity.renderSettings(content)
        }
    }
}
