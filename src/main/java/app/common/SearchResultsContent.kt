package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.host.entryViewModel
import app.playlist3.PlaylistViewModel3
import app.playlists.PlaylistsScreen
import b0.call
import com.google.firebase.database.FirebaseDatabase
import com.rallerel.R
import com.rallerel.model.Playlist

/**
 * The phone's Playlists (no [code]) and PlaylistsAddByCode routes: the saved playlists, the shared
 * Playlists screen; given a TV's pairing [code] and [device], the ones chosen are sent to it.
 * [defaults] marks the defaulted parameters; the view model is the route entry's.
 */
fun SearchResultsContent(viewModel: PlaylistViewModel3?, code: String?, device: String?, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        val playlists = viewModel ?: entryViewModel(PlaylistViewModel3::class.java)
        if (code == null) PlaylistsScreen(playlists, currentComposer, 0) else SendPlaylists(playlists, code, device ?: "")
    }

/** The saved playlists to choose from, and the button that writes the chosen ones to codes/[code]/lists. */
@Composable
private fun SendPlaylists(viewModel: PlaylistViewModel3, code: String, device: String) {
    @Suppress("UNCHECKED_CAST")
    val playlists = androidx.work.D_2.k(viewModel.playlists, null, currentComposer, 0).value as List<Playlist>? ?: emptyList()
    val chosen = remember { mutableStateListOf<Int>() }
    var sent by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.send_to, device))
        for (playlist in playlists) {
            key(playlist.id) {
                Row(
                    Modifier.toggleable(playlist.id in chosen) { if (it) chosen += playlist.id else chosen -= playlist.id },
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(playlist.id in chosen, null)
                    Text(playlist.name)
                }
            }
        }
        Button(onClick = {
            FirebaseDatabase.getInstance().getReference().child("codes").child(code).child("lists")
                .setValue(playlists.filter { it.id in chosen })
            sent = true
        }, enabled = chosen.isNotEmpty()) { Text(stringResource(R.string.send)) }
        if (sent) Text(stringResource(R.string.lists_sent, device))
    }
}
