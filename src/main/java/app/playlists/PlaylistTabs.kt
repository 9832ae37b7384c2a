package app.playlists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.playlist.CategoryRowLambda
import app.compose.playlist.ItemIdSelector
import app.host.entryViewModel
import app.model.MediaKind
import app.playlist3.PlaylistViewModel2
import app.playlist3.SettingsViewModel
import app.ui.playlist2.LayoutMode
import state.MoviesUiState
import state.SeriesUiState

/**
 * The tab screen's Movies or Series tab: the playlist's categories of that kind, one row each
 * (CategoryRowLambda, keyed by the category's id), a chosen one opening its grid.
 */
@Composable
internal fun CategoriesTab(kind: MediaKind) {
    val viewModel = entryViewModel(PlaylistViewModel2::class.java)
    val settings = entryViewModel(SettingsViewModel::class.java)
    val layoutMode = settings.streamsGridFlow.collectAsState(null).value as LayoutMode? ?: LayoutMode.LIST
    val categoriesState = androidx.work.D_2.k(if (kind == MediaKind.MOVIE) viewModel.movies else viewModel.series, null, currentComposer, 0)
    val categories = categoriesState.value ?: return
    val row = if (kind == MediaKind.MOVIE) CategoryRowLambda(categories, MoviesUiState(layoutMode), categoriesState, 0)
        else CategoryRowLambda(categories, SeriesUiState(layoutMode), categoriesState, 2)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(categories.size, { ItemIdSelector.INSTANCE(categories[it]) as Any }) { row(this, it, currentComposer, 0) }
    }
}
