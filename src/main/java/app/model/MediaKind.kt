package app.model

/**
 * What an item is: a live channel, a movie, a series, or a link of no fixed kind.
 */
enum class MediaKind {
    TV, MOVIE, SERIE, UNSPECIFIED
}
