/*
 * A Parcelable season that Gson fills in, together with its episodes. num also reads
 * "season_number", and image also reads "img", "cover" or "poster_path". id and name map by their
 * property names.
 */
package app.media

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeasonSummary(
    val id: Int,
    val name: String,
    @SerializedName(
        value = "num",
        alternate = ["season_number"]
    )
    val num: Int,
    @SerializedName(
        value = "image",
        alternate = ["img", "cover", "poster_path"]
    )
    var image: String,
    @SerializedName("overview")
    var overview: String,
    @SerializedName("episodes")
    private val episodes: List<Episode>,
) : Parcelable {
    /**
     * Labelled Season, it prints every property, and the episodes print through their own
     * data-class text.
     */
    override fun toString(): String {
        return "Season(id=" + id + ", name=" + name + ", num=" + num + ", image=" + image + ", overview=" + overview +
            ", episodes=" + episodes + ")"
    }
}
