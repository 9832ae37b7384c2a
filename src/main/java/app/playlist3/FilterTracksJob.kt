/*
 * Keeps the tracks whose name contains the query, ignoring case and accents, and publishes them to
 * filteredTracks on the main thread. run reads tracks, filteredTracks and lastQuery and writes the
 * last two. Each call therefore builds on what the call before it left behind, and
 * CategoryViewModel3.filter runs the calls one after another.
 */
package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.ChannelEntry

class FilterTracksJob(private val query: String, private val viewModel: CategoryViewModel3) {
    suspend fun run() {
        val lowercaseQuery = query.removeDiacritics()
        val filtered = if (viewModel.tracks.value != null) {
            val result = ArrayList<ChannelEntry>()
            // When the new query extends a previous one of two or more characters, only the previous matches need checking
            if (viewModel.lastQuery.length > 1 && lowercaseQuery.startsWith(viewModel.lastQuery) && viewModel.filteredTracks.value != null) {
                for (item in viewModel.filteredTracks.value!!) {
                    val title = item.name.removeDiacritics()
                    if (title.contains(lowercaseQuery, ignoreCase = true)) result.add(item)
                }
            } else {
                for (item in viewModel.tracks.value!!) {
                    // A one-character query is checked against the raw name, so accents in the
                    // name are not stripped.
                    val matches = if (lowercaseQuery.length == 1) {
                        item.name.contains(lowercaseQuery, ignoreCase = true)
                    } else {
                        val title = item.name.removeDiacritics()
                        title.contains(lowercaseQuery, ignoreCase = true)
                    }
                    if (matches) result.add(item)
                }
            }
            // This is updated only when tracks are loaded. An empty query matches every track and
            // sets this to "".
            viewModel.lastQuery = lowercaseQuery
            result
        } else {
            emptyList()
        }

        // LiveData's value setter has to run on the main thread.
        withContext(Dispatchers.Main) {
            viewModel.filteredTracks.value = filtered
        }
    }
}

/** The text in lower case without its accents ("Canción" → "cancion"), as the filter compares names. */
internal fun String.removeDiacritics(): String =
    java.text.Normalizer.normalize(this, java.text.Normalizer.Form.NFD).replace(Regex("\\p{Mn}+"), "").lowercase()
