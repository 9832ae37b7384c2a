package M5

import androidx.navigation.NavHostController
import app.playlist3.PlaylistViewModel3

/** After a playlist is added (24): the playlists list reloads and the form closes. */
class M4_2(private val kind: Int, private val playlists: PlaylistViewModel3?, private val navController: NavHostController) :
    (Int) -> Unit {
    override fun invoke(id: Int) {
        playlists?.loadPlaylists()
        navController.popBackStack()
    }
}
