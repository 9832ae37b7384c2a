package app.series

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.details.viewModelScreen
import app.host.entryViewModel
import app.playlist3.ItemDetailViewModel

// The Serie route: the series page (seasons and their episodes) on the route entry's view model,
// in the form NavRouteContent calls, with the caller's composer.
fun SeriesScreen(viewModel: ItemDetailViewModel?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        viewModelScreen(viewModel ?: entryViewModel(ItemDetailViewModel::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
