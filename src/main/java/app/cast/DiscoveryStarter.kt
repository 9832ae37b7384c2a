package app.cast

import A3.A_2
import A3.K_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DiscoveryStarter(
    private val manager: DeviceManager,
    private val selector: A_2
) {

    suspend fun run() {
        // Registers the route callback for this selector, then suspends on the IO dispatcher until
        // DelayCoroutine finishes.
        K_2.d(manager.applicationContext).a(selector, manager.mediaRouterCallback, 4)
        withContext(Dispatchers.IO) { DelayCoroutine().run() }
    }
}
