package navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.navigation3.ComposableRouteLambda

/** The phone graph's destination contents by route: ComposableRouteLambda's instances in the type composable() takes. */
object ScreenContents {
    val loading = content(ComposableRouteLambda.SCREEN_0)
    val premium = content(ComposableRouteLambda.SCREEN_1)
    val pairTv = content(ComposableRouteLambda.SCREEN_2)
    val settings = content(ComposableRouteLambda.SCREEN_3)
    val playlistsAdd = content(ComposableRouteLambda.SCREEN_4)
    val welcome = content(ComposableRouteLambda.SCREEN_5)
    val playlists = content(ComposableRouteLambda.SCREEN_6)
    val playlist = content(ComposableRouteLambda.SCREEN_7)
    val movie = content(ComposableRouteLambda.SCREEN_8)
    val moviesCategory = content(ComposableRouteLambda.SCREEN_9)
    val seriesCategory = content(ComposableRouteLambda.SCREEN_10)
    val serie = content(ComposableRouteLambda.SCREEN_11)
    val playlistsAddByCode = content(ComposableRouteLambda.SCREEN_12)

    @Suppress("UNCHECKED_CAST")
    private fun content(content: ComposableRouteLambda) =
        content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
