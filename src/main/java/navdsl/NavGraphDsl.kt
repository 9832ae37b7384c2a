package navdsl

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** The decompiled code's name for navigation-compose's composable(); 252/254 are its defaults masks (null arguments = none). */
object NavGraphDsl {
    fun composable(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        defaults: Int,
    ) = builder.composable(route, arguments ?: emptyList(), content = content)
}
