package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A series. Field order is the order of case 3 of ModelParcelCreator; genres maps a category or
 * genre key to its name.
 */
data class ChannelEntry(
    override val id: Int = 0,
    override val name: String = "",
    val cover: String = "",
    val plot: String = "",
    val release: String = "",
    val tmdbId: Int = 0,
    val backdrop: String = "",
    val duration: Int = 0,
    val rating: Float = 0f,
    var genres: MutableMap<Int, String> = LinkedHashMap()
) : SeriesItem, Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(cover)
        out.writeString(plot)
        out.writeString(release)
        out.writeInt(tmdbId)
        out.writeString(backdrop)
        out.writeInt(duration)
        out.writeFloat(rating)
        out.writeInt(genres.size)
        for ((key, value) in genres) {
            out.writeInt(key)
            out.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChannelEntry> = ModelParcelCreator<ChannelEntry>(3)
    }
}
