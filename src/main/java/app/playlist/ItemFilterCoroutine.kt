/*
 * Filters series items by name and publishes the results, their ten-item pages and the applied
 * filter into Compose state. When the new filter extends the previous one, it narrows the current
 * results instead of rescanning the list.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.model.SeriesItem

internal class ItemFilterCoroutine(
    private val query: String,
    private val filter: String,
    private val items: List<SeriesItem>,
    private val filterState: MutableState<String>,
    private val resultsState: MutableState<List<SeriesItem>>,
    private val pagesState: MutableState<List<List<SeriesItem>>>,
) {
    fun run() {
        // An empty query leaves all three states untouched.
        if (query.length > 0) {
            // The prefix check is case-sensitive. For example, a previous filter "ab" with a new
            // "abc" narrows the results, while a new "x" rescans.
            val filtered = if (filterState.value.length > 0 && filter.startsWith(filterState.value, false)) {
                resultsState.value.filter { item ->
                    val normalizedName = item.name.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u")
                    normalizedName.contains(filter, ignoreCase = true)
                }
            } else {
                // The full scan matches on query rather than filter and keeps the first item for
                // each key().
                items.filter { item -> item.name.contains(query, ignoreCase = true) }.distinctBy { item -> item.key() }
            }
            resultsState.value = filtered
            pagesState.value = resultsState.value.chunked(10)
            filterState.value = filter
        }
    }
}
