package app.net.response

/**
 * A failed request: the reason, and the HTTP status when the server answered.
 */
data class ApiError(val message: String, private val status: Int = 0) : Response() {
    override fun getStatusCode(): Int = status
}
