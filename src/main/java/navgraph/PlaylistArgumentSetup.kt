package navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.rallerel.model.Playlist

/**
 * The add-playlist route's optional string arguments, by [index]: 0 url, 1 user, 2 password,
 * 3 name, each defaulting to that field of [playlist] (none when there is no playlist).
 */
class PlaylistArgumentSetup(private val playlist: Playlist?, private val index: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.StringType
        argument.nullable = true
        argument.defaultValue = when (index) {
            0 -> playlist?.url
            1 -> playlist?.username
            2 -> playlist?.password
            else -> playlist?.name
        }
    }
}
