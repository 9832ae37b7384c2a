/*
 * A group of extracted links with shared request headers and server details. Equality and hashing
 * cover the list, the headers and the three mutable properties.
 */
package extractor

class ExtractedLinks(
    public val linkList: List<ExtractedLink> = emptyList(),
    val headers: Map<String, String> = emptyMap<String, String>()
) {
    /**
     * These vars are set after construction and take part in equals and hashCode, so changing one
     * while the object is a key in a hash-based map or set changes its hash.
     */
    var serverName: String = ""
    var supportsDownload: Boolean = false
    var type: StreamType = StreamType.Hls

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtractedLinks) return false

        return linkList == other.linkList &&
               headers == other.headers &&
               serverName == other.serverName &&
               type == other.type &&
               supportsDownload == other.supportsDownload
    }

    override fun hashCode(): Int {
        var result = linkList.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + serverName.hashCode()
        result = 31 * result + type.hashCode()
        // booleans hash as 1 / 0
        result = 31 * result + (if (supportsDownload) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ExtractedLinks(linkList=$linkList, headers=$headers, serverName=$serverName, type=$type, supportsDownload=$supportsDownload)"
    }
}
