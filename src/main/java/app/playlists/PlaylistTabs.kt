package app.playlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.host.entryViewModel
import app.model.MediaKind
import app.playlist3.PlaylistViewModel2
import app.ui.lazy.CategoryNavigation
import locals.AppLocals

/** The tab screen's Movies or Series tab: the playlist's categories of that kind; a chosen one opens its grid (CategoryNavigation). */
@Composable
internal fun CategoriesTab(kind: MediaKind) {
    val viewModel = entryViewModel(PlaylistViewModel2::class.java)
    val navController = AppLocals.navController.current
    val categories = androidx.work.D_2.k(if (kind == MediaKind.MOVIE) viewModel.movies else viewModel.series, null, currentComposer, 0).value ?: emptyList()
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (category in categories) {
            Text(category.categoryName, Modifier.clickable {
                CategoryNavigation(kind, navController, viewModel.playlistId, category).invoke()
            })
        }
    }
}
