package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes the playlist's series of one category id; the repository serves them from its cache once loaded. */
internal class FilterCachedItemsCoroutine(private val viewModel: CategoryViewModel3, private val categoryId: Int) {
    suspend fun run() {
        val series = viewModel.repository!!.fetchPlaylistGroup(viewModel.playlistId)
        withContext(Dispatchers.Main) {
            viewModel.error.value = series.error
            PublishListsContinuation(viewModel, ArrayList(series.items.filter { it.genres.containsKey(categoryId) }), null).invokeSuspend(Unit)
        }
    }
}
