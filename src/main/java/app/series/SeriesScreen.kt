package app.series

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.details.viewModelScreen
import app.playlist3.ItemDetailViewModel

// The Serie route: the series page (seasons and their episodes) on the route entry's view model,
// in the form NavRouteContent calls, with the caller's composer.
fun SeriesScreen(viewModel: ItemDetailViewModel?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        val owner = LocalViewModelStoreOwner.current!!
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        viewModelScreen(viewModel ?: androidx.work.D_2.x(ItemDetailViewModel::class.java, owner, b1.b_2.O(owner, currentComposer), extras, currentComposer))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
