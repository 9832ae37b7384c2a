/*
 * Serves HTTP requests on one accepted socket, one after another, until the client stops sending.
 * Each pass reads header lines up to a blank line, takes method and target from the request line,
 * lowercases header names and reads a body of Content-Length bytes. These go to the owner's handle
 * as an HttpRequest, and the returned bytes are written back and flushed. An empty header block or
 * a request line with no space ends the loop, and the socket is then closed.
 */
package app.cast

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Socket

class RequestHandler(
    private val owner: HttpServer,
    private val client: Socket
) {
    suspend fun handle() {
        val reader = BufferedReader(InputStreamReader(client.getInputStream(), Charsets.UTF_8))
        reader.use { bufferedReader ->
            val outputStream = client.getOutputStream()
            while (true) {
                val requestBuilder = StringBuilder()
                var line: String?
                while (bufferedReader.readLine().also { line = it } != null && line!!.isNotEmpty()) {
                    requestBuilder.append(line).append("\r\n")
                }
                // End of stream before any header line leaves the builder empty, which ends the
                // connection.
                if (requestBuilder.isEmpty()) break
                val requestString = requestBuilder.toString()
                // The text ends in CRLF, so lines() yields a trailing empty entry; the header
                // parse drops it because it has no colon.
                val lines = requestString.lines()
                val parts = lines.first().split(" ", limit = 6)
                if (parts.size < 2) break
                val method = parts[0]
                val url = parts[1]
                val headers = lines.drop(1).mapNotNull { it: String ->
                    val headerParts = it.split(":", limit = 2)
                    if (headerParts.size == 2) Pair(headerParts[0].trim().lowercase(), headerParts[1].trim()) else null
                }.toMap()
                // A missing or non-numeric length means no body; with duplicate header names toMap
                // keeps the last value.
                val contentLength = headers["content-length"]?.toIntOrNull() ?: 0
                val body = if (contentLength > 0) {
                    val bodyBuilder = StringBuilder()
                    // Buffer is capped at 8192 chars; each pass asks for at most one char per three
                    // remaining bytes, so a read never goes past the declared byte length.
                    val chunk = CharArray(minOf(contentLength, 8192))
                    var remaining = contentLength
                    while (remaining > 0) {
                        val read = bufferedReader.read(chunk, 0, minOf((remaining + 2) / 3, chunk.size))
                        // End of stream stops the read early, and the partial body is kept.
                        if (read < 0) break
                        bodyBuilder.append(chunk, 0, read)
                        // Content-Length counts bytes while the reader yields chars, so each read
                        // is converted back to bytes; reading 'é' and 'A' subtracts 3.
                        remaining -= utf8Length(chunk, 0, read)
                    }
                    bodyBuilder.toString()
                } else ""
                val httpMethod = HttpMethod.valueOf(method)
                val request = HttpRequest(httpMethod, url, headers, body)
                val response = owner.handle(request)
                outputStream.write(response)
                outputStream.flush()
            }
        }
        client.close()
    }
}

/** The UTF-8 byte length of [count] chars of [chars] from [offset]. */
internal fun utf8Length(chars: CharArray, offset: Int, count: Int): Int {
    var bytes = 0
    for (i in offset until offset + count) {
        val c = chars[i].code
        bytes += when {
            c < 0x80 -> 1
            // Each surrogate half counts 2, so a surrogate pair such as an emoji totals 4, its
            // UTF-8 size.
            c < 0x800 || Character.isSurrogate(chars[i]) -> 2
            else -> 3
        }
    }
    return bytes
}
