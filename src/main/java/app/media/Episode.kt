/*
 * A Parcelable episode that Gson fills in. num also reads "episode", and image also reads
 * "backdrop" or "img". runtime and containerExtension map by their property names.
 */
package app.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Episode(
    @SerializedName("id") private val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName(
        value = "num",
        alternate = ["episode"]
    ) private val num: Int,
    @SerializedName("overview") private val overview: String,
    @SerializedName(
        value = "image",
        alternate = ["backdrop", "img"]
    ) private val image: String,
    val runtime: Int,
    val containerExtension: String
)
    : Parcelable
