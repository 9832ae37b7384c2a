/*
 * Defines a parcelable media entry with an id, name, URL, optional extra info and headers, a kind
 * and category ids. Its writeToParcel order is mirrored by the reader that ModelParcelCreator
 * selects with code 1. Subclasses may override the open properties, and the writer reads them
 * through those overrides.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

open class MediaItem(
    open val id: Int,
    open val name: String,
    open val url: String,
    val extraInfo: String?,
    headers: LinkedHashMap<String, String>?,
    /**
     * Type of the item.
     */
    open val type: MediaKind,
    /** a list of category ids to which this item belongs */
    open val categoryList: List<Int>
) : Parcelable {

    /**
     * Headers to be used when fetching this item.
     */
    open val headers: Map<String, String>? = headers

    /**
     * Headers go out as a presence flag followed by the count and key/value pairs, so {"Accept":
     * "x"} becomes 1, 1, "Accept", "x", while null headers become a single 0. The kind is written
     * by enum name, and the category ids as a count followed by each id.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(url)
        out.writeString(extraInfo)
        headers?.let { headersUnwrapped ->
            out.writeInt(1)
            out.writeInt(headersUnwrapped.size)
            for ((key, value) in headersUnwrapped) {
                out.writeString(key)
                out.writeString(value)
            }
        } ?: out.writeInt(0)
        out.writeString(type.name)
        out.writeInt(categoryList.size)
        for (categoryId in categoryList) {
            out.writeInt(categoryId)
        }
    }

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * Code 1 makes createFromParcel read back a MediaItem in the same order as writeToParcel.
     */
    companion object {
        /** Creator for [Parcelable] instances.  */
        @Suppress("deprecation")
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> =
            ModelParcelCreator<MediaItem>(1) as Parcelable.Creator<MediaItem>
    }
}
