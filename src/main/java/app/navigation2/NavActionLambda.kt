/*
 * No-argument action chosen by mode over an optional NavController. Mode 0 builds a NavInflater
 * from the controller's context and navigator provider. Modes 4 and 6 open the playlists route,
 * mode 5 the premium route, mode 7 the add-playlist route, and every other mode pops the back
 * stack.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavInflater
import app.routes.Route

class NavActionLambda(
    private val owner: NavController?,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> {
            val navController = owner!!
            NavInflater(navController.context, navController.navigatorProvider)
        }

        1 -> {
            owner!!.popBackStack()
            Unit
        }
        2 -> {
            // Modes 2, 3 and 7 do nothing without a controller, while every other mode throws
            // NullPointerException when owner is null.
            owner?.popBackStack()
            Unit
        }
        3 -> {
            owner?.popBackStack()
            Unit
        }
        4 -> {
            owner!!.navigate(Route.Playlists.route)
            Unit
        }
        5 -> {
            owner!!.navigate(Route.Premium.route)
            Unit
        }
        6 -> {
            owner!!.navigate(Route.Playlists.route)
            Unit
        }
        7 -> {
            if (owner != null) {
                owner.navigate(Route.PlaylistsAdd.route)
            }
            Unit
        }
        else -> {
            owner!!.popBackStack()
            Unit
        }
    }
}
