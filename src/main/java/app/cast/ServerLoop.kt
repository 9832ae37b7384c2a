/*
 * Opens a server socket on the owner's port and accepts connections while the socket is open and
 * the owner is running. If binding fails while running, the port is increased by one and a new
 * loop is launched on it, up to port 8099. Each accepted socket is handled in its own coroutine on
 * the owner's scope, so one slow client does not hold up accept.
 */
package app.cast

import com.rallerel.dlna.services.BackgroundService
import java.net.ServerSocket
import kotlinx.coroutines.launch

class ServerLoop(private val owner: HttpServer) {
    suspend fun run() {
        try {
            owner.serverSocket = ServerSocket(owner.port)
        } catch (e: Exception) {
            try {
                if (!owner.running) return
                owner.port++
                if (owner.port < 8100) {
                    owner.running = true
                    owner.scope.launch {
                        ServerLoop(owner).run()
                    }
                }
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
                return
            }
        }

        try {
            val debug = BackgroundService.isRunning
            val localIp = DlnaController.localIpAddress()
            val port = owner.port

            while (owner.serverSocket!!.isClosed.not() && owner.running) {
                val socket = owner.serverSocket!!.accept()
                // A read blocked for ten seconds throws SocketTimeoutException, an IOException
                // that ConnectionAcceptor catches and prints.
                socket.soTimeout = 10000
                socket.keepAlive = false
                socket.tcpNoDelay = false

                owner.scope.launch {
                    ConnectionAcceptor(owner, socket).accept()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
