/*
 * Supplies one shared, type-only configurator for each route argument the graph builder declares.
 * None of them sets a default or changes nullability.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** `navArgument { … }` configurators that set the argument type: kinds 10 and 13 are strings, the rest integers. */
class NavArgumentConfig(private val kind: Int) :
    Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        // Any kind not listed, including one outside 0–13, becomes an integer argument.
        when (kind) {
            10, 13 -> navArgument.type = NavType.StringType
            else -> navArgument.type = NavType.IntType
        }
    }

    companion object {
        val serieItemIdArg = NavArgumentConfig(0)
        val seriePlaylistIdArg = NavArgumentConfig(1)
        val linksPlaylistIdArg = NavArgumentConfig(2)
        val linksItemIdArg = NavArgumentConfig(3)
        val linksSeasonArg = NavArgumentConfig(4)
        val linksEpisodeArg = NavArgumentConfig(5)
        val movieItemIdArg = NavArgumentConfig(6)
        val moviePlaylistIdArg = NavArgumentConfig(7)
        val categoryPlaylistIdArg = NavArgumentConfig(8)
        val categoryIdArg = NavArgumentConfig(9)
        /**
         * Kinds 10 and 13 configure the two categoryName arguments, which are the only string
         * arguments in the graph.
         */
        val categoryNameArg = NavArgumentConfig(10)
        val seriesCategoryPlaylistIdArg = NavArgumentConfig(11)
        val seriesCategoryIdArg = NavArgumentConfig(12)
        val seriesCategoryNameArg = NavArgumentConfig(13)
    }
}
