/*
 * Carries one item to play (name, image, url, type, a ConnectionMode and request headers) and
 * makes it Parcelable so it can pass through Android Parcels; writeToParcel and CREATOR must keep
 * the same field order.
 */
package app.cast2

import android.os.Parcel
import android.os.Parcelable

data class Media(val name: String, val image: String, val url: String, val type: String, val proxyLevel: ConnectionMode, val headers: Map<String, String>) : Parcelable {
    /**
     * Short form for plain items: type is "hls", the connection mode is Disabled and there are no
     * headers.
     */
    constructor(name: String, image: String, url: String) : this(name, image, url, "hls", ConnectionMode.Disabled, emptyMap())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(image)
        out.writeString(url)
        out.writeString(type)
        out.writeString(proxyLevel.name)
        // The header count is written first, so the reader knows how many key and value string
        // pairs follow.
        out.writeInt(headers.size)
        headers.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    companion object {
        /**
         * When reading, a null string becomes empty and a null mode name falls back to Disabled.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Media> {
            // Reads the fields back in the order writeToParcel wrote them.
            override fun createFromParcel(source: Parcel): Media = Media(
                source.readString() ?: "", source.readString() ?: "", source.readString() ?: "", source.readString() ?: "",
                ConnectionMode.valueOf(source.readString() ?: ConnectionMode.Disabled.name),
                (0 until source.readInt()).associate { (source.readString() ?: "") to (source.readString() ?: "") })

            override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
        }
    }
}
