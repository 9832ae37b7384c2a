/*
 * Each invoke starts a new coroutine on the view model's viewModelScope with
 * DispatcherHolder.main. The work therefore ends when that scope is cancelled, and repeated
 * invokes start repeated jobs.
 */
package app.ui.playlist2

import androidx.lifecycle.viewModelScope
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.playlist3.LoadItemsJob
import app.playlist3.ShuffleItemsJob
import coroutine.DispatcherHolder
import kotlinx.coroutines.launch

class LoadItemsTask(@JvmField
                    val playlist: Item,
                    @JvmField
                    val scope: FavoritesViewModel,
                    @JvmField
                    val index: Int,
                    @JvmField
                    val kind: Int) : () -> Unit {
    /**
     * A favorite takes the other job, so the favorite flag decides which job runs, not
     * the caller.
     */
    override fun invoke() {
        if (playlist.isFavorite) {
            // Both jobs receive the view model, index and playlist.id, with null as the last
            // argument.
            scope.viewModelScope.launch(DispatcherHolder.main, block = ShuffleItemsJob(scope, index, playlist.id, null))
        } else {
            scope.viewModelScope.launch(DispatcherHolder.main, block = LoadItemsJob(scope, index, playlist.id, null))
        }
    }
}
