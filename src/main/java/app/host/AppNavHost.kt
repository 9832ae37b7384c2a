package app.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.AppNavGraphBuilder
import app.routes.Route
import kotlin.jvm.internal.Ref

/** The TV navigation host: the graph of AppNavGraphBuilder (kind 1), starting at Loading. */
@Composable
@JvmName("AppNavHostContent")
fun AppNavHost(navController: NavHostController) {
    // The default of the playlist route's integer argument.
    val defaultPlaylistId = remember { Ref.ObjectRef<Any?>().apply { element = 0 } }
    @Suppress("UNCHECKED_CAST")
    NavHost(
        navController,
        startDestination = Route.Loading.route,
        builder = AppNavGraphBuilder(defaultPlaylistId, 1) as NavGraphBuilder.() -> Unit,
    )
}

// The form the decompiled callers use, with the caller's composer.
fun AppNavHost(navController: NavHostController, composer: Composer, changed: Int) {
    val host: @Composable () -> Unit = { AppNavHost(navController) }
    @Suppress("UNCHECKED_CAST")
    (host as (Composer, Int) -> Unit).invoke(composer, changed)
}
