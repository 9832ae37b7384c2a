package extractor

/**
 * The format of an extracted stream.
 */
enum class StreamType {
    Hls, Mp4
}
