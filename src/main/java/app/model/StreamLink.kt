/*
 * Describes one playable link with its quality, language, resolution, server, kind, headers, proxy
 * setting, download support and MIME type. It extends MediaItem but overrides the id, name, URL,
 * kind and headers, so base-class code sees the link's own values. Parcelling writes a layout of
 * its own, which ModelParcelCreator reads back with code 0, and equality and hashing cover every
 * constructor field.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rallerel.R

/**
 * The values passed to the MediaItem constructor are replaced for id, url, name, type and headers
 * by the overrides in this class, while extraInfo and categoryList keep what is passed here.
 */
class StreamLink(
    var linkId: Int,

    @SerializedName("url")
    override var url: String,

    @SerializedName("quality")
    var quality: String,

    @SerializedName("language")
    var language: String,

    @SerializedName("resolution")
    var resolution: String?,

    @SerializedName("title")
    override var name: String,

    @SerializedName("server")
    val server: String,

    /**
     * Type of the item.
     */
    val linkType: MediaKind,

    headers: LinkedHashMap<String, String>?,

    var proxy: Int,
    val downloadSupported: Boolean,
    val mimeType: MimeType = MimeType.Hls
) : MediaItem(0, "", "", null, null, MediaKind.TV, mutableListOf()) {

    /**
     * Overriding headers makes every read through MediaItem return this map.
     */
    @SerializedName("headers")
    override val headers: Map<String, String>? = headers

    override val id: Int
        get() = linkId

    override val type: MediaKind
        get() = linkType

    /**
     * Sets only the URL and name; the kind is UNSPECIFIED, headers are null and downloading is
     * off.
     */
    constructor(url: String = "", name: String = "") : this(0, url, "", "", "", name, "", MediaKind.UNSPECIFIED, null, 0, false, MimeType.Hls)

    // The names the links list reads: the download flag, the language flag, the base's extra info.
    val isDownloadable: Boolean get() = downloadSupported
    val icon: Int get() = getLanguageFlagRes()
    val description: String? get() = extraInfo

    /**
     * The checks are case-sensitive substring tests in order, so "lat" wins over "spa": "lat-spa"
     * gives the Latino flag and "spanish" gives es, but "Spanish" matches neither and falls back
     * to us.
     */
    fun getLanguageFlagRes(): Int {
        return if (language.contains("lat")) {
            R.drawable.flag_latino
        } else if (language.contains("spa")) {
            R.drawable.es
        } else {
            R.drawable.us
        }
    }

    /**
     * Headers are compared with Map equality, so maps with the same entries in a different
     * insertion order count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamLink) return false
        if (linkId != other.linkId) return false
        if (url != other.url) return false
        if (quality != other.quality) return false
        if (language != other.language) return false
        if (resolution != other.resolution) return false
        if (name != other.name) return false
        if (server != other.server) return false
        if (linkType != other.linkType) return false
        if (headers != other.headers) return false
        if (proxy != other.proxy) return false
        if (downloadSupported != other.downloadSupported) return false
        return mimeType == other.mimeType
    }

    /**
     * Mixes the same fields as equals with a multiplier of 31, so equal links get equal hashes.
     * Int overflow wraps silently; starting from linkId 1, the first step gives 31 + the URL's
     * hash.
     */
    override fun hashCode(): Int {
        var result = linkId
        result = result * 31 + url.hashCode()
        result = result * 31 + quality.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + (resolution?.hashCode() ?: 0)
        result = result * 31 + name.hashCode()
        result = result * 31 + server.hashCode()
        result = result * 31 + linkType.hashCode()
        result = result * 31 + (headers?.hashCode() ?: 0)
        result = result * 31 + proxy
        result = result * 31 + (if (downloadSupported) 1 else 0)
        result = result * 31 + mimeType.hashCode()
        return result
    }

    /**
     * type here resolves to linkType through the override.
     */
    override fun toString(): String {
        return "Link(id=$linkId, url=$url, quality=$quality, language=$language, resolution=$resolution, name=$name, server=$server, type=$type, headers=$headers, proxy=$proxy, downloadSupported=$downloadSupported, mimeType=$mimeType)"
    }

    /**
     * Must stay in step with case 0 of ModelParcelCreator: the kind and MIME type go by enum name,
     * and the download flag as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(linkId)
        out.writeString(url)
        out.writeString(quality)
        out.writeString(language)
        out.writeString(resolution)
        out.writeString(name)
        out.writeString(server)
        out.writeString(linkType.name)
        headers?.let { headersUnwrapped ->
            out.writeInt(1)
            out.writeInt(headersUnwrapped.size)
            for ((key, value) in headersUnwrapped) {
                out.writeString(key)
                out.writeString(value)
            }
        } ?: out.writeInt(0)
        out.writeInt(proxy)
        out.writeInt(downloadSupported.let {
            when (it) {
                true -> 1
                false -> 0
            }
        })
        out.writeString(mimeType.name)
    }

    /**
     * Code 0 routes createFromParcel to the StreamLink branch.
     */
    companion object {
        /** Creator for [Parcelable] instances.  */
        @Suppress("deprecation")
        @JvmField
        val CREATOR: Parcelable.Creator<StreamLink> =
            ModelParcelCreator<StreamLink>(0) as Parcelable.Creator<StreamLink>
    }

}
