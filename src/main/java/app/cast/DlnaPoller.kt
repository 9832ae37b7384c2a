/*
 * Waits one second, starts a DLNA search, then suspends in one-second steps while the controller
 * stays initialized.
 */
package app.cast

import kotlinx.coroutines.delay

class DlnaPoller(private val dlnaManager: DlnaController) {
    
    suspend fun run() {
        delay(1000)
        dlnaManager.startSearch()
        while (dlnaManager.initialized) {
            delay(1000)
        }
    }
}
