/*
 * A single stream URL with a quality label. Equality, hashing and the string form all use the same
 * four fields, so equal links always hash alike.
 */
package extractor

class ExtractedLink(val url: String, var quality: String) {
    val type = StreamType.Hls
    /**
     * The class fixes this at false and type at StreamType.Hls for every instance, so in practice
     * only url and quality tell two links apart.
     */
    private val downloadSupported = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtractedLink) return false

        return url == other.url &&
               quality == other.quality &&
               downloadSupported == other.downloadSupported &&
               type == other.type
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + quality.hashCode()
        // booleans hash as 1 / 0
        result = 31 * result + (if (downloadSupported) 1 else 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtractedLink(url=$url, quality=$quality, downloadSupported=$downloadSupported, type=$type)"
    }
}
