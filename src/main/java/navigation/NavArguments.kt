package navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/** The decompiled code's name for navigation's navArgument(). */
object NavArguments {
    fun argument(name: String, builder: (NavArgumentBuilder) -> Unit) = navArgument(name) { builder(this) }
}
