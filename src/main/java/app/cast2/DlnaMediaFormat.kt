/*
 * Describes one media format a DLNA device accepts, as a type, a codec and optional pn and flags
 * strings, with value equality over all four.
 */
package app.cast2

class DlnaMediaFormat(
    val type: String,
    val codec: String,
    val pn: String?,
    val flags: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DlnaMediaFormat) return false

        if (type != other.type) return false
        if (codec != other.codec) return false
        if (pn != other.pn) return false
        if (flags != other.flags) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field, with 0 for a null pn or flags; with both
     * null the result is 961 times (31 times the type hash plus the codec hash).
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + codec.hashCode()
        result = 31 * result + (pn?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DlnaMediaFormat(type=$type, codec=$codec, pn=$pn, flags=$flags)"
    }
}
