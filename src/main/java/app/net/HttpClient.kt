package app.net

import app.net.response.ApiError
import app.net.response.Response
import app.net.response.SuccessResponse
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * HTTP on OkHttp: GET, or POST when a body is set. Any reply is a SuccessResponse with its status;
 * no reply at all is an ApiError.
 */
class HttpClient {
    var headers: Map<String, String> = emptyMap()
    var body: String? = null

    suspend fun send(url: String): Response = withContext(Dispatchers.IO) {
        try {
            val builder = Request.Builder().url(url)
            headers.forEach { (name, value) -> builder.header(name, value) }
            body?.let {
                builder.post(it.toRequestBody(headers["Content-Type"]?.toMediaTypeOrNull()))
            }
            client.newCall(builder.build()).execute().use { reply ->
                val bytes = reply.body?.bytes() ?: ByteArray(0)
                val replyHeaders = LinkedHashMap<String, String>()
                reply.headers.forEach { (name, value) -> replyHeaders[name] = value }
                SuccessResponse(reply.code, String(bytes, Charsets.UTF_8), replyHeaders, bytes)
            }
        } catch (e: Exception) {
            ApiError(e.message)
        }
    }

    companion object {
        private val client = OkHttpClient()
    }
}
