package app.model

/**
 * The stream format of a link: HLS or a progressive MP4 file.
 */
enum class MimeType {
    Hls, Mp4
}
