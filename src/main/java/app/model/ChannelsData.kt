package app.model

/**
 * An empty result, with error set when loading failed.
 */
data class ChannelsData(
    val channels: List<Any> = emptyList(),
    val categories: List<Any> = emptyList(),
    val error: String? = null
)
