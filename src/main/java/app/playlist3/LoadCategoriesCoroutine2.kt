package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Publishes the playlist's series filed under the view model's category name. */
internal class LoadCategoriesCoroutine2(private val viewModel: CategoryViewModel3) {
    suspend fun run() {
        val series = viewModel.repository!!.fetchPlaylistGroup(viewModel.playlistId)
        withContext(Dispatchers.Main) {
            viewModel.error.value = series.error
            PublishListsContinuation(viewModel, ArrayList(series.items.filter { it.genres.containsValue(viewModel.categoryName) }), null).invokeSuspend(Unit)
        }
    }
}
