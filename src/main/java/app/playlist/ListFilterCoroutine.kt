/*
 * Filters Item objects by name into Compose state: a results list, pages of ten and the last
 * applied filter. A filter that extends the stored one refines the previous results; anything else
 * rescans the whole list.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.model.Item

internal class ListFilterCoroutine(
    private val query: String,
    private val filter: String,
    private val items: List<Item>,
    private val filterState: MutableState<String>,
    private val resultsState: MutableState<List<Item>>,
    private val pagesState: MutableState<List<List<Item>>>,
) {
    fun run() {
        // Nothing changes when the query is empty.
        if (query.length > 0) {
            // The startsWith check respects case, so "Ab" followed by "abc" takes the rescan
            // branch.
            val filtered = if (filterState.value.length > 0 && filter.startsWith(filterState.value, false)) {
                resultsState.value.filter { item ->
                    val normalizedName = item.name.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u")
                    normalizedName.contains(filter, ignoreCase = true)
                }
            } else {
                // Duplicate ids keep their first occurrence.
                items.filter { item -> item.name.contains(query, ignoreCase = true) }.distinctBy { item -> item.id }
            }
            resultsState.value = filtered
            pagesState.value = resultsState.value.chunked(10)
            filterState.value = filter
        }
    }
}
