/*
 * Holds optional movie details, all defaulting to null. For year, a release of "2019-05-03" gives
 * 2019, and a release with a non-numeric prefix gives null.
 */
package app.media

data class MediaDetails(
    var backdrop: String? = null,
    val overview: String? = null,
    val release: String? = null,
    var images: ArrayList<*>? = null,
    var cast: ArrayList<*>? = null,
    var genres: ArrayList<*>? = null,
    val runtime: Int? = null,
    val rating: Float? = null,
    var similar: ArrayList<*>? = null,
) {
    // The year the movie page shows, from the release date's first four digits.
    val year: Int? get() = release?.take(4)?.toIntOrNull()

    /**
     * Labelled TMDBMovie, it prints poster=null literally and leaves out similar.
     */
    override fun toString(): String {
        return "TMDBMovie(poster=null, backdrop=" + backdrop + ", overview=" + overview + ", release=" + release +
            ", images=" + images + ", cast=" + cast + ", genres=" + genres + ", runtime=" + runtime +
            ", rating=" + rating + ")"
    }
}
