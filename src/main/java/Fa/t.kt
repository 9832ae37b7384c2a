package Fa

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cast.DeviceManager
import app.dao.PlaylistDao
import app.host.entryViewModel
import app.magma.startup.AppComponent
import app.model.Category
import app.model.Item
import app.player.CategoryClickHandler
import app.playlist3.FavoritesViewModel
import app.playlist3.SettingsViewModel
import app.ui.playlist2.GridPanelContent
import app.ui.playlist2.LayoutMode
import app.ui.screens.ScreenComposables
import app.ui.screens.playChannel
import com.rallerel.App
import com.rallerel.R
import com.rallerel.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * categoryItemsScreen's content: the favorites, then the categories ("All" first) beside the chosen
 * one's channels, laid out as a grid or a list by the Settings (GridPanelContent); a channel's menu
 * plays, shares or (for a favorite) deletes it, and its favorite action toggles the mark.
 */
class t(
    private val categories: MutableState<*>,
    private val items: List<*>,
    private val favorites: FavoritesViewModel,
    private val columnCount: Int,
    private val uiState: State<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val channels = items.filterIsInstance<Item>()
        val error = uiState.value as String?
        if (error != null) scope.item { Text(error) }
        scope.item { Channels(channels, Modifier.fillParentMaxHeight()) }
    }

    @Composable
    private fun Channels(channels: List<Item>, modifier: Modifier) {
        val context = LocalContext.current
        val settings = entryViewModel(SettingsViewModel::class.java)
        val layoutMode = settings.streamsGridFlow.collectAsState(null).value as LayoutMode? ?: LayoutMode.LIST
        val playlist = remember { mutableStateOf<Any?>(null) }
        LaunchedEffect(favorites.playlistId) {
            val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
            playlist.value = withContext(Dispatchers.IO) { dao.getById(favorites.playlistId) }
        }
        val selected = remember { mutableStateOf<Any?>(null) }
        val shownState = remember { mutableStateOf<Any?>(emptyList<Item>()) }
        val enabled = remember { mutableStateOf<Any?>(true) }
        val onPlay = remember { mutableStateOf<Any?>(null) }
        val onShare = remember { mutableStateOf<Any?>(null) }
        val onDelete = remember { mutableStateOf<Any?>(null) }
        @Suppress("UNCHECKED_CAST")
        val categoryList = (categories.value as List<*>).filterIsInstance<Category>()
        val chosen = selected.value as Category? ?: categoryList.firstOrNull()
        shownState.value = if (chosen == null || chosen.isRootCategory()) channels else channels.filter { chosen.categoryId in it.categoryIds }
        LaunchedEffect(onPlay.value) {
            val item = onPlay.value as Item? ?: return@LaunchedEffect
            onPlay.value = null
            playChannel(item, context, playlist.value as Playlist?, true, null, true, null, {}, {}, {})
        }
        LaunchedEffect(onShare.value) {
            val item = onShare.value as Item? ?: return@LaunchedEffect
            onShare.value = null
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.url)
            context.startActivity(Intent.createChooser(send, item.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        LaunchedEffect(onDelete.value) {
            val item = onDelete.value as Item? ?: return@LaunchedEffect
            onDelete.value = null
            favorites.toggleFavorite(favorites.playlistId, item.id)
        }
        Column(modifier.padding(horizontal = 48.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            val favoriteChannels = channels.filter { it.isFavorite }
            if (favoriteChannels.isNotEmpty()) {
                Text(stringResource(R.string.favorites_title))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    items(favoriteChannels, key = { it.id }) { channel ->
                        ScreenComposables.channelItem(channel, false, { onPlay.value = channel }, currentComposer, 0)
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                LazyColumn(Modifier.width(200.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(categoryList) { category ->
                        @Suppress("UNCHECKED_CAST")
                        ScreenComposables.categoryItem(category, category == chosen,
                            CategoryClickHandler(selected as MutableState<Any?>, category), currentComposer, 0)
                    }
                }
                Box {
                    val panel = GridPanelContent(layoutMode, columnCount, favorites, DeviceManager.instance ?: DeviceManager(), shownState, enabled,
                        context, settings, playlist, onPlay, onShare, onDelete)
                    panel(this, currentComposer, 0)
                }
            }
        }
    }
}
