package app.model

/**
 * Movies with their categories, or error when loading failed.
 */
data class ItemsResponse(
    val items: List<Movie> = emptyList(),
    val categories: List<Category> = emptyList(),
    val error: String? = null
)
