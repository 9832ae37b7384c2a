package app.model

/** A movie's details (constructor in parcel order). */
class Movie(
    val id: Int,
    val name: String,
    val poster: String,
    val image: String,
    val overview: String,
    val genres: String,
    val year: String,
    val duration: String,
    val tmdbId: Int,
    val trailer: String,
    val playlistId: Int,
    val rating: Float,
    val links: LinkedHashMap<Int, String>,
)
