/*
 * Holds series details and the season list. Its toString, labelled TMDBSerie, prints every field,
 * including each season's own text.
 */
package app.media

data class TvDetails(
    val overview: String,
    val release: String,
    val lastEpisodeDate: String,
    val rating: Float,
    val seasons: List<SeasonSummary>
) {
    override fun toString(): String {
        return "TMDBSerie(overview=" + overview + ", release=" + release + ", lastEpisodeDate=" + lastEpisodeDate +
            ", rating=" + rating + ", seasons=" + seasons + ")"
    }
}
