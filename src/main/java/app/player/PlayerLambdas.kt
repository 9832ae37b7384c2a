package app.player

import java.net.URLEncoder

/** Lambdas of the play path. */
object PlayerLambdas {
    /** One form field of the stream request, "name=value" with the value URL-encoded. */
    @JvmField
    val queryParameter: (Map.Entry<String, String>) -> CharSequence =
        { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }

    /** The play path's default end callback: nothing to do. */
    @JvmField
    val defaultOnEnd: (Any?) -> Unit = {}
}
