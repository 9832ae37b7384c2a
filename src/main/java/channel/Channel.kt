/*
 * A channel record that Gson fills from either the long key in each value name or any short or
 * feed-style alternate key. It can be compared by every field and written to an Android Parcel.
 * The headers and favorite fields carry no serialized name, so Gson maps them by their field
 * names. equals and hashCode cover the same sixteen fields, so equal channels hash alike.
 * writeToParcel fixes one field order that any reader of the parcel must follow.
 */
package channel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import social.model.ParcelCreator

/**
 * Gson accepts the value name or any alternate for each field, so "id", "a" and "stream_id" all
 * fill id.
 */
data class Channel(
    @field:SerializedName(alternate = ["a", "stream_id"], value = "id") val id: Int,
    @field:SerializedName(alternate = ["b"], value = "name") val name: String,
    @field:SerializedName(alternate = ["c", "stream_icon"], value = "img") private val image: String,
    @field:SerializedName(alternate = ["d"], value = "url") private val url: String,
    @field:SerializedName(alternate = ["category_id"], value = "category") val category: Int,
    @field:SerializedName(
        alternate = ["e"],
        value = "categories"
    ) var categoryList: List<Int>,
    @field:SerializedName(alternate = ["f"], value = "overview") private val overview: String?,
    @field:SerializedName(alternate = ["g"], value = "show") private val show: String,
    @field:SerializedName(alternate = ["h"], value = "next") private val nextShow: String,
    @field:SerializedName(alternate = ["i"], value = "popularity") val popularity: Int,
    @field:SerializedName(alternate = ["j"], value = "qlt") private val qlt: Int,
    @field:SerializedName(alternate = ["k"], value = "dlna") private val supportsDLNA: Boolean,
    @field:SerializedName(
        alternate = ["l"],
        value = "headersId"
    ) private val headersId: Int,
    @field:SerializedName(alternate = ["m"], value = "license") var licenseUrl: String?,
    val headers: LinkedHashMap<String, String>?,
    var favorite: Boolean
) : Parcelable {

    /**
     * A plain field-by-field comparison, including the private fields, so two channels differing
     * only in favorite are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        return (other is Channel
                && id == other.id
                && name == other.name
                && image == other.image
                && url == other.url
                && category == other.category
                && categoryList == other.categoryList
                && overview == other.overview
                && show == other.show
                && nextShow == other.nextShow
                && popularity == other.popularity
                && qlt == other.qlt
                && supportsDLNA == other.supportsDLNA
                && headersId == other.headersId
                && licenseUrl == other.licenseUrl
                && headers == other.headers
                && favorite == other.favorite)
    }

    /**
     * Folds each field into the running result as 31 * result + field, with the same fields as
     * equals, so equal channels share a hash. A null overview adds 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + category
        result = 31 * result + categoryList.hashCode()
        result = 31 * result + (overview?.hashCode() ?: 0)
        result = 31 * result + show.hashCode()
        result = 31 * result + nextShow.hashCode()
        result = 31 * result + popularity
        result = 31 * result + qlt
        result = 31 * result + (if (supportsDLNA) 1 else 0)
        result = 31 * result + headersId
        // Kotlin's nullable hashCode gives 0 for a null licenseUrl or headers, so this line and
        // the next do not throw.
        result = 31 * result + licenseUrl.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields strictly in declaration order, and the reading side must consume them in
     * exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeInt(category)
        // A list is written as its size followed by each element, so [3, 7] becomes 2, 3, 7.
        parcel.writeInt(categoryList.size)
        categoryList.forEach { parcel.writeInt(it) }
        parcel.writeString(overview)
        parcel.writeString(show)
        parcel.writeString(nextShow)
        parcel.writeInt(popularity)
        parcel.writeInt(qlt)
        parcel.writeInt(if (supportsDLNA) 1 else 0)
        parcel.writeInt(headersId)
        parcel.writeString(licenseUrl)
        // Headers are written as a presence flag: 0 for null, otherwise 1, then the size, then
        // each key and value in LinkedHashMap insertion order.
        if (headers == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(headers!!.size)
            headers!!.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (favorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = ParcelCreator(9)
    }
}
