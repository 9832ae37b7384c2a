package app.model

/**
 * One season of a series with its episodes.
 */
data class Season(
    val id: Int,
    val name: String,
    val number: Int,
    val posterUrl: String,
    val episodes: List<Episode>,
    /** The season's overview (SeasonCard shows it); the server lists give none, so it stays empty. */
    val overview: String = ""
)
