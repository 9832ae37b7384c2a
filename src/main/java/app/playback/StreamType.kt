package app.playback

/** How a stream is fetched: an HLS playlist, a DASH manifest or a single progressive file. */
enum class StreamType {
    HLS,
    DASH,
    PROGRESSIVE,
}
