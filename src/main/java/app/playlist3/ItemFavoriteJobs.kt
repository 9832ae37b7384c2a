package app.playlist3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An item card's favorite action (app.ui.playlist2.LoadItemsTask) on an item that is no favorite: it becomes one. */
class LoadItemsJob(private val viewModel: FavoritesViewModel, private val index: Int, private val itemId: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFavorite(viewModel.playlistId, itemId)
}

/** The same action on a favorite: it is taken out of the favorites. */
class ShuffleItemsJob(private val viewModel: FavoritesViewModel, private val index: Int, private val itemId: Int, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleFavorite(viewModel.playlistId, itemId)
}
