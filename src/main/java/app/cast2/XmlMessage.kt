/*
 * Pairs a map of headers with an XML body string, with value equality over both.
 */
package app.cast2

class XmlMessage(
    val headers: Map<String, String>,
    val body: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XmlMessage) return false

        if (headers != other.headers) return false
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // A map's hash is the sum of its entry hashes, so the order of the headers does not change
        // the result.
        var result = headers.hashCode()
        result = 31 * result + body.hashCode()
        return result
    }

    override fun toString(): String {
        return "XmlMessage(headers=$headers, body=$body)"
    }
}
