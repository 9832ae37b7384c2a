package app.navigation2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** The builder the argument's type is set on: the NavArgumentBuilder itself. */
val NavArgumentBuilder.builder: NavArgumentBuilder
    get() = this

/** The argument types the phone graph's arguments take: integers and strings. */
object AdDescriber {
    val typeStandard: NavType<*> = NavType.IntType
    val typeInteger: NavType<*> = NavType.StringType
}
