package app.model

/**
 * What a movie and a series share in the grids: an id and a name.
 */
interface SeriesItem {
    val id: Int
    val name: String

    /** The identity a result list is deduplicated by: the id. */
    fun key(): Int = id
}
