/*
 * Runs one client connection's request handling on the IO dispatcher, so blocking socket reads
 * stay off the caller's thread; IOExceptions are printed, not rethrown.
 */
package app.cast

import java.io.IOException
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionAcceptor(
    private val owner: HttpServer,
    private val client: Socket
) {
    suspend fun accept() {
        try {
            withContext(Dispatchers.IO) {
                RequestHandler(owner, client).handle()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
