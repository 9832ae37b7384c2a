package app.playlists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.host.entryViewModel
import app.navigation2.NavActionLambda
import app.playlist.ui.EmptyAction
import app.playlist.ui.PlaylistKeySelector
import app.playlist3.PlaylistViewModel3
import app.routes.Route
import app.ui.helpers2.PlaylistsScreen as PlaylistsHeader
import com.rallerel.R
import com.rallerel.model.Playlist
import locals.AppLocals

/**
 * The Playlists route: the saved playlists, each to be made the default or deleted, and the button
 * to the add-playlist form. The view model comes from the route's entry.
 */
@Composable
private fun PlaylistsContent(viewModel: PlaylistViewModel3) {
    val navController = AppLocals.navController.current
    @Suppress("UNCHECKED_CAST")
    val playlists = androidx.work.D_2.k(viewModel.playlists, null, currentComposer, 0).value as List<Playlist>? ?: emptyList()
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The route's top: the "Playlists" header over the plan (ComposeHelpersKt.PlaylistsScreen).
        PlaylistsHeader(0, currentComposer)
        Button(onClick = { NavActionLambda(navController, 7).invoke() }) { Text(stringResource(R.string.add_playlist)) }
        for (playlist in playlists) {
            key(PlaylistKeySelector.itemKey(playlist)) {
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Choosing the name opens the playlist's channels.
                    Text(playlist.name, Modifier.clickable { navController.navigate(Route.Playlist.id(playlist.id)) })
                    if (playlist.isDefault) {
                        Text(stringResource(R.string.playlist_default))
                    } else {
                        // Once the flags are written, the list is read again so the old default shows as such no more.
                        Button(onClick = { viewModel.updatePlaylist(playlist.id, { viewModel.loadPlaylists() }, true) }) {
                            Text(stringResource(R.string.playlist_set_default))
                        }
                    }
                    Button(onClick = { viewModel.deletePlaylist(EmptyAction.instance, playlist.id) }) {
                        Text(stringResource(R.string.playlist_delete))
                    }
                }
            }
        }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun PlaylistsScreen(viewModel: PlaylistViewModel3?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        PlaylistsContent(viewModel ?: entryViewModel(PlaylistViewModel3::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
