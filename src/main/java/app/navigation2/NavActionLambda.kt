package app.navigation2

import routes.Screen

class NavActionLambda(
    private val owner: NavController?,
    private val mode: Int
) : () -> Any {
    /**
     * Modes 1 and the default require an owner (!!), while 2 and 3 ignore a null one. Mode 7 skips
     * navigation on null, but 4 to 6 pass a possibly null owner on to navigate.
     */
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
            owner?.popBackStack()
            Unit
        }
        3 -> {
            owner?.popBackStack()
            Unit
        }
        4 -> {
            NavController.navigate(owner, Screen.Playlists.route(), null, 6)
            Unit
        }
        5 -> {
            NavController.navigate(owner, Screen.Premium.route(), null, 6)
            Unit
        }
        6 -> {
            NavController.navigate(owner, Screen.Playlists.route(), null, 6)
            Unit
        }
        7 -> {
            if (owner != null) {
                NavController.navigate(owner, Screen.PlaylistsAdd.route(), null, 6)
            }
            Unit
        }
        else -> {
            owner!!.popBackStack()
            Unit
        }
    }
}
