package app.model

/** What a media item is. */
enum class MediaKind {
    TV,
    MOVIE,
    SERIE,
    UNSPECIFIED,
}
