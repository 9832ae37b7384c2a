package app.model

/**
 * Series with their categories, or error when loading failed.
 */
data class SeriesResult(
    val items: List<ChannelEntry> = emptyList(),
    val categories: List<Category> = emptyList(),
    val error: String? = null
)
