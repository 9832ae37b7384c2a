package app.playlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dao.PlaylistDao
import app.host.entryViewModel
import app.magma.startup.AppComponent
import app.model.Category
import app.model.ChannelEntry
import app.model.Item
import app.model.MediaKind
import app.playlist3.FavoritesViewModel
import app.playlist3.PlaylistViewModel2
import app.ui.lazy.CategoryNavigation
import app.ui.screens.playChannel
import com.rallerel.App
import com.rallerel.R
import com.rallerel.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locals.AppLocals

/**
 * The Playlist route: the playlist's favorites, its live categories in a column ("All" first, as
 * the item lists add it) and the channels of the chosen one, then its movie and series categories.
 * Choosing a channel plays it; each channel toggles its favorite mark; a movie or series category
 * opens its grid (CategoryNavigation).
 */
@Composable
private fun PlaylistContent(viewModel: PlaylistViewModel2, favorites: FavoritesViewModel) {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val channels = androidx.work.D_2.k(viewModel.channels, null, currentComposer, 0).value as List<Item>? ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    val categories = androidx.work.D_2.k(viewModel.categories, null, currentComposer, 0).value as List<Category>? ?: emptyList()
    @Suppress("UNCHECKED_CAST")
    val favoriteList = androidx.work.D_2.k(favorites.favorites, null, currentComposer, 0).value as List<ChannelEntry>? ?: emptyList()
    val favoriteIds = favoriteList.map { it.id }
    val movieCategories = androidx.work.D_2.k(viewModel.movies, null, currentComposer, 0).value ?: emptyList()
    val seriesCategories = androidx.work.D_2.k(viewModel.series, null, currentComposer, 0).value ?: emptyList()
    val error = androidx.work.D_2.k(viewModel.error, null, currentComposer, 0).value
    val navController = AppLocals.navController.current
    val playlist = produceState<Playlist?>(null, viewModel.playlistId) {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        value = withContext(Dispatchers.IO) { dao.getById(viewModel.playlistId) }
    }.value
    val allLabel = stringResource(R.string.category_all)
    val selected = remember { mutableStateOf(Category(0, allLabel)) }
    val shown = if (selected.value.isRootCategory()) channels else channels.filter { selected.value.categoryId in it.categoryIds }
    Row(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Column(Modifier.fillMaxWidth(0.35f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.favorites_title))
            for (favorite in favoriteList) Text(favorite.name)
            for (category in listOf(Category(0, allLabel)) + categories) {
                Text(category.categoryName, Modifier.clickable { selected.value = category })
            }
            if (error != null) Text(error)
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
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in shown) key(item.id) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(item.title, Modifier.clickable {
                        playChannel(item, context, playlist, true, null, true, null, {}, {}, {})
                    })
                    val favorite = item.id in favoriteIds
                    Button(onClick = { favorites.toggleFavorite(viewModel.playlistId, item.id) }) {
                        Text(stringResource(if (favorite) R.string.favorite_remove else R.string.favorite_add))
                    }
                }
            }
        }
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
