/*
 * Finishes the activity after 30 seconds. Any exception, including cancellation during the wait,
 * is printed rather than rethrown.
 */
package app.magma.startup

import android.app.Activity
import kotlinx.coroutines.delay

internal suspend fun FinishActivityCoroutine(activity: Activity) {
    try {
        delay(30 * 1000L)
        activity.finish()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
