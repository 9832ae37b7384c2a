package app.net.response

import app.services.AppServices
import com.rallerel.model.Playlist
import java.net.URLEncoder

object ApiUrls {
    /** The app's web services (public IP, TMDB). */
    @JvmField
    val services = AppServices()

    /**
     * The Xtream API address of a playlist; each call appends "&action=...".
     */
    @JvmStatic
    fun forPlaylist(playlist: Playlist): String =
        playlist.url + "/player_api.php?username=" + URLEncoder.encode(playlist.username, "UTF-8") +
            "&password=" + URLEncoder.encode(playlist.password, "UTF-8")
}
