/*
 * Composable body that shows PlaylistScreen with the stored activity, view model, playlist and
 * category. The types differ only in the flags passed on and in skipping. Type 0 can skip when
 * nothing changed. Types 1 and above never skip and forward isFavoritesPlaylist with bit 1 set
 * through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.magma.startup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.rallerel.MainActivity
import com.rallerel.model.Playlist
import screens.PlaylistScreen
import viewmodel.PlaylistViewModel

class PlaylistContent(@JvmField val activity: MainActivity, @JvmField val viewModel: PlaylistViewModel, @JvmField val playlist: Playlist, @JvmField val category: String, @JvmField val isFavoritesPlaylist: Int, @JvmField val playlistType: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (playlistType) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // With isFavoritesPlaylist 112, the shift gives 14, the mask keeps 14, and the
                    // OR with 0x40 yields 78.
                    PlaylistScreen.show(activity, viewModel, playlist, category, composer, ((isFavoritesPlaylist shr 3) and 0xe) or 0x40)
                }
            }
            1 -> PlaylistScreen.show(activity, viewModel, playlist, category, composer, updateChangedFlags(isFavoritesPlaylist or 1))
            else -> PlaylistScreen.show(activity, viewModel, playlist, category, composer, updateChangedFlags(isFavoritesPlaylist or 1))
        }
    }
}
