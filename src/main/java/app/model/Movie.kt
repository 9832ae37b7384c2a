package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A movie. Field order is the order of case 2 of ModelParcelCreator; genres maps a category or
 * genre key to its name.
 */
data class Movie(
    override val id: Int = 0,
    override val name: String = "",
    val poster: String = "",
    val plot: String = "",
    val url: String = "",
    val language: String = "",
    val quality: String = "",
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
        out.writeString(poster)
        out.writeString(plot)
        out.writeString(url)
        out.writeString(language)
        out.writeString(quality)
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
        val CREATOR: Parcelable.Creator<Movie> = ModelParcelCreator<Movie>(2)
    }
}
