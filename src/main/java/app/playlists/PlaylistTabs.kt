package app.playlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.category.categoryItemsScreen
import app.host.entryViewModel
import app.model.MediaKind
import app.playlist3.FavoritesViewModel
import app.playlist3.PlaylistViewModel2
import app.ui.lazy.CategoryNavigation
import com.rallerel.R
import locals.AppLocals

/**
 * The Playlist route: the playlist's movie and series categories in a row (a chosen one opens its
 * grid through CategoryNavigation), above its channels (categoryItemsScreen).
 */
@Composable
private fun PlaylistContent(viewModel: PlaylistViewModel2, favorites: FavoritesViewModel) {
    val movieCategories = androidx.work.D_2.k(viewModel.movies, null, currentComposer, 0).value ?: emptyList()
    val seriesCategories = androidx.work.D_2.k(viewModel.series, null, currentComposer, 0).value ?: emptyList()
    val navController = AppLocals.navController.current
    Column(Modifier.fillMaxSize().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            for ((kind, label, kindCategories) in listOf(
                Triple(MediaKind.MOVIE, R.string.movies, movieCategories),
                Triple(MediaKind.SERIE, R.string.series, seriesCategories),
            )) {
                if (kindCategories.isNotEmpty()) Text(stringResource(label))
                for (category in kindCategories) {
                    Text(category.categoryName, Modifier.clickable {
                        CategoryNavigation(kind, navController, viewModel.playlistId, category).invoke()
                    })
                }
            }
        }
        Box(Modifier.weight(1f)) { categoryItemsScreen(viewModel, favorites, currentComposer, 0) }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view models are the route entry's.
fun PlaylistScreen(viewModel: PlaylistViewModel2?, favorites: FavoritesViewModel?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        PlaylistContent(
            viewModel ?: entryViewModel(PlaylistViewModel2::class.java),
            favorites ?: entryViewModel(FavoritesViewModel::class.java),
        )
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
