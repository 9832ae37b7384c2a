package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** The graph's destination contents by route: NavRouteContent's instances in the type composable() takes. */
object RouteContents {
    val loading = content(NavRouteContent.loadingScreen)
    val playlists = content(NavRouteContent.playlistsScreen)
    val playlistsAdd = content(NavRouteContent.playlistScreen)
    val playlist = content(NavRouteContent.channelsScreen)
    val premium = content(NavRouteContent.premiumScreen)
    val settings = content(NavRouteContent.settingsScreen)
    val update = content(NavRouteContent.updateScreen)
    val serie = content(NavRouteContent.seriesScreen)
    val movie = content(NavRouteContent.mediaScreen)
    val moviesCategory = content(NavRouteContent.movieCategoryScreen)
    val seriesCategory = content(NavRouteContent.seriesCategoryScreen)
    val links = content(NavRouteContent.linksScreen)

    @Suppress("UNCHECKED_CAST")
    private fun content(content: NavRouteContent) =
        content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
