/*
 * Data holder for an id, a URL, a header map callers may change, and a flag.
 */
package app.cast

data class Request(
    val id: Int,
    val url : String,
    val headers: MutableMap<String, String>,
    val onlyPrincipal: Boolean,
)
