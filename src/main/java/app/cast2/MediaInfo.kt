/*
 * Holds the optional creator and title of a media item, with value equality over both.
 */
package app.cast2

class MediaInfo(
    val creator: String?,
    val title: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaInfo) return false

        if (creator != other.creator) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null creator starts the hash at 0, so the result is then just the title's hash, or 0
        // if both are null.
        var result = creator?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaInfo(creator=$creator, title=$title)"
    }
}
