package app.playlists

import androidx.compose.runtime.Composer
import app.playlist3.PlaylistStore
import app.ui.helpers2.PlaylistSourceContent

/** The PlaylistsAdd route: the add-playlist form, its view models from the route's entry. */
fun AddPlaylistScreen(viewModel: PlaylistStore?, composer: Composer, changed: Int) =
    PlaylistSourceContent(null, viewModel, composer, changed)
