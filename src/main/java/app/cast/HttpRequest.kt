/*
 * Immutable holder for one HTTP request's method, URL, headers and body.
 */
package app.cast

data class HttpRequest(val method: HttpMethod, val url: String, val headers: Map<String, String>, val body: String)
