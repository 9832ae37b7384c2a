/*
 * Handles close actions for the player screen, with the kind index choosing between closing a
 * drawer, hiding a flag and opening notification settings.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import app.common.findActivity
import com.rallerel.PlayerActivity
import kotlin.jvm.internal.Lambda

public class PlayerCloseAction(
    private val context: Context,
    private val visibleState: app.dispatch.W<Any?>,
    private val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (kind) {
            // Close the open drawer, otherwise leave the player
            0 -> {
                if (visibleState.value == Y.d0_2.Open) {
                    visibleState.value = Y.d0_2.Closed
                } else {
                    // Only a PlayerActivity context is finished, and its requested orientation is
                    // reset to unspecified first.
                    if (context is PlayerActivity) {
                        val activity = context.findActivity()
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        context.finish()
                    }
                }
            }
            // Kinds 1 to 5 share one path: the flag is cleared before p4.e_2.q runs with the
            // context.
            1, 2, 3, 4, 5 -> {
                visibleState.value = false
                p4.e_2.q(context)
            }
            // Open the app's notification settings
            else -> {
                // Below API 26 no settings screen opens, but the flag is still cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS").apply {
                        putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                    }
                    context.startActivity(intent)
                }
                visibleState.value = false
            }
        }
    }
}
