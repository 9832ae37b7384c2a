package app.net.response

/**
 * A request that got no HTTP reply (connection refused, timeout, bad URL).
 */
class ApiError(val message: String?) : Response() {
    override fun getStatusCode(): Int = -1
}
