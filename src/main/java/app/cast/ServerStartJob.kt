/*
 * Runs the accept loop in a child coroutine scope and prints any exception's stack trace instead
 * of rethrowing it.
 */
package app.cast

import kotlinx.coroutines.coroutineScope

internal suspend fun ServerStartJob(service: DlnaController) {
    try {
        coroutineScope { SocketAcceptLoop(service) }
    } catch (e: Exception) {
        e.message
        e.printStackTrace()
    }
}
