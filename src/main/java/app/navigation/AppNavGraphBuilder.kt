/*
 * Builds the app's navigation graph and the integer arguments it needs, using one function class
 * whose kind picks the job. Kind 1 is run with a NavGraphBuilder receiver and registers each route
 * with its content and argument list. Any other kind is run with a NavArgumentBuilder receiver and
 * makes the argument an integer whose default is read from the shared ref holder. The kind-1
 * branch creates a kind-0 instance over the same ref, so the playlist default is whatever the ref
 * holds when the navigation library runs that configurator.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.routes.Route
import kotlin.jvm.internal.Ref

/** Kind 1 registers the destinations of the navigation graph; the other kinds configure an integer
 *  argument whose default value is taken from [ref]. */
class AppNavGraphBuilder(private val ref: Ref.ObjectRef<Any?>, private val kind: Int) :
    Function1<Any?, Unit> {

    /**
     * The receiver is untyped, so the casts below throw ClassCastException if the receiver does
     * not match the kind.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                val b = receiver as NavGraphBuilder
                b.composable(Route.Loading.route, content = RouteContents.loading)
                b.composable(Route.Playlists.route, content = RouteContents.playlists)
                b.composable(Route.PlaylistsAdd.route, content = RouteContents.playlistsAdd)
                // Of all the destinations here, only this one gives an argument a default. Its
                // playlistId configurator is a new instance of this class over the same ref, and
                // kind 0 sends it to the integer branch below.
                b.composable(
                    Route.Playlist.route,
                    listOf(
                        navArgument(
                            "playlistId",
                            AppNavGraphBuilder(ref, 0)
                        )
                    ),
                    content = RouteContents.playlist,
                )
                b.composable(Route.Premium.route, content = RouteContents.premium)
                b.composable(Route.Settings.route, content = RouteContents.settings)
                b.composable(Route.Update.route, content = RouteContents.update)
                // Each argument name must match a placeholder in the route pattern for the
                // navigation library to parse it from the route. These configurators set only the
                // type, so the arguments have no default.
                b.composable(
                    Route.Serie.route,
                    listOf(
                        navArgument("itemId", NavArgumentConfig.serieItemIdArg),
                        navArgument(
                            "playlistId",
                            NavArgumentConfig.seriePlaylistIdArg
                        ),
                    ),
                    content = RouteContents.serie,
                )
                b.composable(
                    Route.Movie.route,
                    listOf(
                        navArgument("itemId", NavArgumentConfig.movieItemIdArg),
                        navArgument("playlistId", NavArgumentConfig.moviePlaylistIdArg),
                    ),
                    content = RouteContents.movie,
                )
                // The category routes carry a string categoryName next to two integers; the string
                // type comes from configurator kinds 10 and 13.
                b.composable(
                    Route.MoviesCategory.route,
                    listOf(
                        navArgument(
                            "playlistId",
                            NavArgumentConfig.categoryPlaylistIdArg
                        ),
                        navArgument(
                            "categoryId",
                            NavArgumentConfig.categoryIdArg
                        ),
                        navArgument(
                            "categoryName",
                            NavArgumentConfig.categoryNameArg
                        ),
                    ),
                    content = RouteContents.moviesCategory,
                )
                b.composable(
                    Route.SeriesCategory.route,
                    listOf(
                        navArgument(
                            "playlistId",
                            NavArgumentConfig.seriesCategoryPlaylistIdArg
                        ),
                        navArgument(
                            "categoryId",
                            NavArgumentConfig.seriesCategoryIdArg
                        ),
                        navArgument(
                            "categoryName",
                            NavArgumentConfig.seriesCategoryNameArg
                        ),
                    ),
                    content = RouteContents.seriesCategory,
                )
                // Season and episode are declared as integers like the ids, so the values placed
                // in this route must parse as whole numbers.
                b.composable(
                    Route.Links.route,
                    listOf(
                        navArgument("playlistId", NavArgumentConfig.linksPlaylistIdArg),
                        navArgument("itemId", NavArgumentConfig.linksItemIdArg),
                        navArgument("season", NavArgumentConfig.linksSeasonArg),
                        navArgument("episode", NavArgumentConfig.linksEpisodeArg),
                    ),
                    content = RouteContents.links,
                )
            }
            else -> {
                // Every kind other than 1 lands here, including the 0 used above.
                val thisBuilder = receiver as NavArgumentBuilder
                thisBuilder.type = NavType.IntType
                val ref2 = ref
                // The default is the ref's element at the moment this configurator runs, and that
                // Any? value is assigned as it is, with no check that it is an Int.
                thisBuilder.defaultValue = ref2.element
            }
        }
    }
}
