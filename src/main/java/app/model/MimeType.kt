package app.model

/** How a stream link is served. */
enum class MimeType {
    Hls,
}
