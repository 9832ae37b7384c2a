/*
 * Filters series items by name into Compose state, storing the results, ten-per-page chunks and
 * the applied filter. When the new filter extends the stored one, it refines the existing results;
 * otherwise it scans the full list by query.
 */
package app.playlist

import androidx.compose.runtime.MutableState
import app.model.SeriesItem

internal class TrackFilterCoroutine(
    private val query: String,
    private val filter: String,
    private val items: List<SeriesItem>,
    private val filterState: MutableState<String>,
    private val resultsState: MutableState<List<SeriesItem>>,
    private val pagesState: MutableState<List<List<SeriesItem>>>,
) {
    fun run() {
        // An empty query skips every update.
        if (query.length > 0) {
            // Case-sensitive prefix test. For example, a stored "tr" with a new "tra" refines,
            // while a new "Tra" rescans.
            val filtered = if (filterState.value.length > 0 && filter.startsWith(filterState.value, false)) {
                resultsState.value.filter { item ->
                    val normalizedName = item.name.replace("á", "a").replace("é", "e").replace("í", "i").replace("ó", "o").replace("ú", "u")
                    normalizedName.contains(filter, true)
                }
            } else {
                // Here id removes duplicates, keeping the first match.
                items.filter { item -> item.name.contains(query, true) }
                    .distinctBy { item -> item.id }
            }
            resultsState.value = filtered
            // Pages come from the newly stored results. For example, 23 results give pages of 10,
            // 10 and 3.
            pagesState.value = resultsState.value.chunked(10)
            filterState.value = filter
        }
    }
}
