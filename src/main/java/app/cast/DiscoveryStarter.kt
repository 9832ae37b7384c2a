/*
 * Registers the manager's route callback with MediaRouter for the given selector and requests
 * active discovery, then runs DelayCoroutine on the IO dispatcher.
 */
package app.cast

import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoveryStarter(
    private val manager: DeviceManager,
    private val selector: MediaRouteSelector
) {

    suspend fun run() {
        MediaRouter.getInstance(manager.applicationContext).addCallback(selector, manager.mediaRouterCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY)
        withContext(Dispatchers.IO) { DelayCoroutine().run() }
    }
}
