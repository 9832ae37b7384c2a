package app.cast2

import parcel.ParcelCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout here must match what CREATOR reads back, field for field and in this order.
 */
data class Media(val name: String, val image: String, val url: String, val type: String, val proxyLevel: ConnectionMode, val headers: Map<String, String>) : Parcelable {
    /**
     * Defaults to type "hls", proxying disabled and no headers.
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
        // The enum is written by name, so renaming a ConnectionMode constant breaks reading older
        // parcels.
        out.writeString(proxyLevel.name)
        // The count precedes the key/value pairs so the reader knows how many pairs follow; zero
        // writes no pairs.
        out.writeInt(headers.size)
        headers.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(23)
    }
}
