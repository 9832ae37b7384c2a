/*
 * Waits two seconds, then runs ReleaseCoroutine for the manager on the main dispatcher, suspending
 * the caller until it returns.
 */
package app.cast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedLaunch(
    private val manager: DeviceManager
) {
    suspend fun run() {
        delay(2000L)
        withContext(Dispatchers.Main, ReleaseCoroutine(manager, null) as suspend CoroutineScope.() -> Unit)
    }
}
