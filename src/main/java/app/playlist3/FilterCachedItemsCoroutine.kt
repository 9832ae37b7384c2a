package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes the playlist's series of one category id; the repository serves them from its cache once loaded. */
internal class FilterCachedItemsCoroutine(private val viewModel: CategoryViewModel3, private val categoryId: Int) {
    suspend fun run() {
        val series = viewModel.repository!!.fetchPlaylistGroup(viewModel.playlistId)
        // The first commit's publish: the error, else the categories and the category's series.
        withContext(Dispatchers.Main) {
            PublishResultContinuation(series.copy(items = series.items.filter { it.genres.containsKey(categoryId) }), viewModel, null).invokeSuspend(Unit)
        }
    }
}
