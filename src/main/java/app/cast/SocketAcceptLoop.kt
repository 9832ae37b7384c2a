/*
 * Opens a server socket on the shared event port and keeps paused true while accepting connections
 * as long as initialized holds. Each connection is handled by its own NotifyRequestHandler
 * coroutine in the caller's scope.
 */
package app.cast

import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.SocketAcceptLoop(service: DlnaController) {
    service.serverSocket = ServerSocket(DlnaController.eventPort)
    service.paused = true

    while (service.initialized) {
        try {
            val accept = service.serverSocket!!.accept()
            // A child coroutine per connection keeps a slow handler from blocking the next accept.
            launch {
                NotifyRequestHandler(service, accept)
            }
        } catch (e: Exception) {
            // Accept errors are swallowed, and the loop retries while initialized holds.
            e.message
            System.out::class.java
        }
    }
    service.paused = false
}
