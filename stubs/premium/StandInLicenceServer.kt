// Stand-in for the premium (licence) server, on loopback only: it takes activation requests
// and always refuses them. It grants no plan to any code.
package premium

import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread

class StandInLicenceServer : AutoCloseable {
    private val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())

    /** The activation address to give the app (AppConfig.configHash). */
    val url: String get() = "http://127.0.0.1:${server.localPort}/activate"

    /** Request bodies in arrival order. */
    val received: MutableList<String> = Collections.synchronizedList(ArrayList())

    init {
        thread(isDaemon = true) {
            while (!server.isClosed) try {
                server.accept().use { socket ->
                    val input = socket.getInputStream().bufferedReader()
                    input.readLine() ?: return@use
                    var length = 0
                    while (true) {
                        val line = input.readLine() ?: break
                        if (line.isEmpty()) break
                        if (line.lowercase().startsWith("content-length:")) length = line.substringAfter(':').trim().toInt()
                    }
                    val body = CharArray(length).also { var read = 0; while (read < length) read += input.read(it, read, length - read) }
                    received.add(String(body))
                    val answer = "{\"error\":\"refused\"}"
                    socket.getOutputStream().write(
                        ("HTTP/1.1 403 Forbidden\r\nContent-Type: application/json\r\nContent-Length: ${answer.length}\r\n" +
                            "Connection: close\r\n\r\n$answer").toByteArray(),
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun close() = server.close()
}
