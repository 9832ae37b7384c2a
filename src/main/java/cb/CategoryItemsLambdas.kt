package cb

import androidx.compose.runtime.Composer
import app.category.categoryItemsScreen
import app.playlist3.FavoritesViewModel
import app.playlist3.PlaylistViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** categoryItemsScreen's load effect: the playlist's channels and categories, unless they are loaded. */
class f_2(private val viewModel: PlaylistViewModel2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelsIfEmpty()
}

/** categoryItemsScreen's restart (kind 0 while loading, 1 once shown). */
class g_2(private val viewModel: PlaylistViewModel2?, private val favorites: FavoritesViewModel?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) =
        categoryItemsScreen(viewModel, favorites, composer, b0.d_2.Y(changed or 1))
}
