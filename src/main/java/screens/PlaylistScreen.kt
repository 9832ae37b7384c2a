package screens

import androidx.compose.runtime.Composer
import com.rallerel.MainActivity
import com.rallerel.model.Playlist
import viewmodel.PlaylistViewModel

/** The decompiled code's name for the playlist's channels screen (app/category/CategoryGrid.kt's categoryItemsScreen), as PlaylistContent calls it. */
object PlaylistScreen {
    /** The channels of the route entry's playlist on [viewModel]; the playlist and category are the view model's. */
    fun show(activity: MainActivity, viewModel: PlaylistViewModel, playlist: Playlist, category: String, composer: Composer, changed: Int) =
        app.category.categoryItemsScreen(viewModel, null, composer, changed)
}
