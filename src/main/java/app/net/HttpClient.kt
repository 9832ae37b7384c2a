package app.net

import app.net.response.ApiError
import app.net.response.Response
import app.net.response.SuccessResponse
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * One HTTP call on OkHttp. A set body makes the call a POST; any status or I/O failure comes
 * back as ApiError, a 2xx answer as SuccessResponse.
 */
class HttpClient {
    @JvmField
    var headers: Map<String, String>? = null
    var body: String? = null
    var contentType: String? = null
    private var timeoutSeconds = 15L
    private var retries = 0

    /** The headers, under the name some callers use. */
    var requestHeaders: Map<String, String>?
        get() = headers
        set(value) { headers = value }

    /** The body, under the name some callers use. */
    var requestValue: String?
        get() = body
        set(value) { body = value }

    fun setTimeout(seconds: Int) {
        timeoutSeconds = seconds.toLong()
    }

    fun setRetries(count: Int) {
        retries = count
    }

    fun setHeaders(headers: Map<String, String>?) {
        this.headers = headers
    }

    fun setParams(headers: Map<String, String>?) {
        this.headers = headers
    }

    suspend fun request(url: String): Response = call(url, body != null)

    suspend fun get(url: String): Response = request(url)

    suspend fun fetch(url: String): Response = request(url)

    suspend fun send(url: String): Response = request(url)

    suspend fun post(url: String): Response = call(url, true)

    private suspend fun call(url: String, post: Boolean): Response = withContext(Dispatchers.IO) {
        val client = OkHttpClient.Builder()
            .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .build()
        var result: Response = ApiError("No response")
        for (attempt in 0..retries) {
            result = try {
                val builder = Request.Builder().url(url)
                headers?.forEach { (name, value) -> builder.header(name, value) }
                if (post) {
                    builder.post((body ?: "").toRequestBody(contentType?.toMediaTypeOrNull()))
                }
                client.newCall(builder.build()).execute().use { answer ->
                    val bytes = answer.body?.bytes() ?: ByteArray(0)
                    if (answer.isSuccessful) {
                        val answerHeaders = LinkedHashMap<String, String>()
                        for ((name, value) in answer.headers) answerHeaders[name] = value
                        SuccessResponse(answer.code, String(bytes), answerHeaders, bytes)
                    } else {
                        ApiError("HTTP " + answer.code, answer.code)
                    }
                }
            } catch (e: Exception) {
                ApiError(e.message ?: e.toString())
            }
            if (result is SuccessResponse) break
        }
        result
    }
}
