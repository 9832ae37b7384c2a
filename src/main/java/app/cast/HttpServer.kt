package app.cast

import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Local media proxy: a renderer asks for /<id>.m3u8 or /<id>.mp4 and gets the registered stream,
 * fetched with its headers. Playlist lines are made absolute so segments load from the source.
 */
class HttpServer {
    var port = 8080
    var running = false
    var isStarted = false
    var serverSocket: ServerSocket? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val requests: MutableList<Request> = java.util.Collections.synchronizedList(ArrayList())

    fun handle(request: HttpRequest): ByteArray {
        val id = request.url.substringAfterLast('/').substringBefore('.').toIntOrNull()
        val stream = requests.firstOrNull { it.id == id } ?: return reply(404, "text/plain", ByteArray(0), false)
        return try {
            val connection = URL(stream.url).openConnection() as HttpURLConnection
            stream.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            request.headers["range"]?.let { connection.setRequestProperty("Range", it) }
            val status = connection.responseCode
            var bytes = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
            val type = connection.contentType ?: if (request.url.endsWith(".m3u8")) "application/vnd.apple.mpegurl" else "video/mp4"
            if (request.url.endsWith(".m3u8")) {
                val base = connection.url
                bytes = String(bytes).lines().joinToString("\n") { line ->
                    if (line.isBlank() || line.startsWith("#")) line else URL(base, line.trim()).toString()
                }.toByteArray()
            }
            val range = connection.getHeaderField("Content-Range")
            connection.disconnect()
            reply(status, type, bytes, request.method != HttpMethod.HEAD, range)
        } catch (e: Exception) {
            e.printStackTrace()
            reply(502, "text/plain", ByteArray(0), false)
        }
    }

    private fun reply(status: Int, type: String, body: ByteArray, withBody: Boolean, range: String? = null): ByteArray {
        val head = "HTTP/1.1 $status ${if (status < 400) "OK" else "Error"}\r\n" +
            "Content-Type: $type\r\n${if (range != null) "Content-Range: $range\r\n" else ""}" +
            "Content-Length: ${body.size}\r\nAccess-Control-Allow-Origin: *\r\n\r\n"
        return head.toByteArray() + if (withBody) body else ByteArray(0)
    }
}
