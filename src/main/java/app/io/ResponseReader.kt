package app.io

import java.io.InputStream

/**
 * Reads an HTTP reply head (status line and headers) up to the blank line or the end of stream.
 */
fun InputStream.readResponse(): String {
    val reader = bufferedReader()
    val builder = StringBuilder()
    while (true) {
        val line = reader.readLine() ?: break
        if (line.isEmpty()) break
        builder.append(line).append("\r\n")
    }
    return builder.toString()
}
