package app.model

/**
 * One season of a series with its episodes; the series page copies a TMDB season's name and
 * overview onto it (ScreenComposables.seriesScreen).
 */
data class Season(
    val id: Int,
    var name: String,
    val number: Int,
    val posterUrl: String,
    val episodes: List<Episode>,
    var overview: String = ""
)
