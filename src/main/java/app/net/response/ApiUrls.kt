package app.net.response

import app.services.AppServices
import com.rallerel.model.Playlist

object ApiUrls {
    /** The app's web services (public IP, TMDB). */
    @JvmField
    val services = AppServices()

    /**
     * The Xtream API address of a playlist; each call appends "&action=...".
     */
    @JvmStatic
    fun forPlaylist(playlist: Playlist): String =
        playlist.url + "/player_api.php?username=" + playlist.username + "&password=" + playlist.password
}
