/*
 * Supplies per-playlist values for a list. Kind 0 returns the playlist id as the item key; any
 * other kind returns the constant content type "PlaylistItem".
 */
package app.playlist.ui

import com.rallerel.model.Playlist

class PlaylistKeySelector(private val kind: Int) : (Playlist) -> Any? {
    override fun invoke(playlist: Playlist): Any? = when (kind) {
        0 -> playlist.id
        else -> "PlaylistItem"
    }

    companion object {
        val itemKey: PlaylistKeySelector = PlaylistKeySelector(0)
        val itemContentType: PlaylistKeySelector = PlaylistKeySelector(1)
    }
}
