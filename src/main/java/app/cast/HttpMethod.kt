package app.cast

/**
 * Request methods the local media server accepts.
 */
enum class HttpMethod { GET, HEAD, POST, PUT, DELETE, OPTIONS }
