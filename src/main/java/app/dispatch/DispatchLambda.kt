package app.dispatch

import com.rallerel.model.Playlist
import navdsl.NavGraphDsl
import navgraph.PlaylistArgumentSetup
import androidx.navigation.NamedNavArgument
import navigation.NavArguments
import androidx.navigation.NavGraphBuilder
import kotlin.jvm.internal.Lambda
import app.navigation.RouteContents
import app.routes.Route
import app.navigation.AppNavGraphBuilder
import app.navigation.NavArgumentConfig
import kotlin.jvm.internal.Ref


// One-argument callback shared by many call sites; caseIndex selects what it does.
class DispatchLambda(val caseIndex: Int, val owner: Any?, val payload: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            10 -> {
                val builder = input as NavGraphBuilder
                // Screens without route arguments pass null and 254. Screens with arguments pass a
                // list and 252.
                NavGraphDsl.composable(builder, Route.Loading.route, null, RouteContents.loading, 254)
                NavGraphDsl.composable(builder, Route.Playlists.route, null, RouteContents.playlists, 254)
                val addRoute = Route.PlaylistsAdd.route
                // The payload playlist may be null. All four add-screen argument setups share it
                // and differ only by their index, 0 to 3.
                val playlist = payload as Playlist?
                NavGraphDsl.composable(
                    builder,
                    addRoute,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("playlistUrl", PlaylistArgumentSetup(playlist, 0)),
                        NavArguments.argument("playlistUser", PlaylistArgumentSetup(playlist, 1)),
                        NavArguments.argument("playlistPass", PlaylistArgumentSetup(playlist, 2)),
                        NavArguments.argument("playlistName", PlaylistArgumentSetup(playlist, 3))
                    ),
                    RouteContents.playlistsAdd,
                    252
                )
                val playlistRoute = Route.Playlist.route
                // The playlist screen's argument setup holds this reference, so it reads whatever
                // value the reference has when it runs.
                val playlistIdRef = owner as Ref.ObjectRef<Any?>
                NavGraphDsl.composable(
                    builder,
                    playlistRoute,
                    listOf(NavArguments.argument("playlistId", AppNavGraphBuilder(playlistIdRef, 0))),
                    RouteContents.playlist,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.Movie.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("itemId", NavArgumentConfig.movieItemIdArg),
                        NavArguments.argument("playlistId", NavArgumentConfig.moviePlaylistIdArg)
                    ),
                    RouteContents.movie,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.MoviesCategory.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("playlistId", NavArgumentConfig.categoryPlaylistIdArg),
                        NavArguments.argument("categoryId", NavArgumentConfig.categoryIdArg),
                        NavArguments.argument("categoryName", NavArgumentConfig.categoryNameArg)
                    ),
                    RouteContents.moviesCategory,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.SeriesCategory.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("playlistId", NavArgumentConfig.seriesCategoryPlaylistIdArg),
                        NavArguments.argument("categoryId", NavArgumentConfig.seriesCategoryIdArg),
                        NavArguments.argument("categoryName", NavArgumentConfig.seriesCategoryNameArg)
                    ),
                    RouteContents.seriesCategory,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.Serie.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("itemId", NavArgumentConfig.serieItemIdArg),
                        NavArguments.argument("playlistId", NavArgumentConfig.seriePlaylistIdArg)
                    ),
                    RouteContents.serie,
                    252
                )
                NavGraphDsl.composable(builder, Route.Premium.route, null, RouteContents.premium, 254)
                NavGraphDsl.composable(builder, Route.Settings.route, null, RouteContents.settings, 254)
                return Unit
            }
        }
        return Unit
    }
}
