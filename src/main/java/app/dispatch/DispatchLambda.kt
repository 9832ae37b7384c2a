/*
 * Registers a set of screen routes on a NavGraphBuilder when invoked with caseIndex 10, and does
 * nothing for any other caseIndex. Each route is added through NavGraphDsl.composable with its
 * screen content from ScreenContents and, for routes that take parameters, a list of named
 * arguments built by NavArguments. The constructor values owner and payload are read only in case
 * 10. owner must be a Ref.ObjectRef that feeds the playlist route's argument setup, and payload is
 * a nullable Playlist that seeds the four add-playlist arguments.
 */
package app.dispatch

import com.rallerel.model.Playlist
import navdsl.NavGraphDsl
import navgraph.PlaylistArgumentSetup
import androidx.navigation.NamedNavArgument
import navigation.NavArguments
import androidx.navigation.NavGraphBuilder
import kotlin.jvm.internal.Lambda
import navgraph.ArgumentSetups
import navgraph.ScreenContents
import app.routes.Route
import app.navigation.AppNavGraphBuilder
import kotlin.jvm.internal.Ref


// One-argument callback shared by many call sites; caseIndex selects what it does.
class DispatchLambda(val caseIndex: Int, val owner: Any?, val payload: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns Unit on every path, so callers get nothing back. The useful result is the routes
     * registered on the builder passed in.
     */
    override fun invoke(input: Any?): Any? {
        // Only case 10 has a branch. For example, caseIndex 3 skips the when block and reaches the
        // final return without touching its input.
        when (caseIndex) {
            10 -> {
                // This unchecked cast throws ClassCastException if the callback is invoked with
                // anything other than a NavGraphBuilder.
                val builder = input as NavGraphBuilder
                // Routes without parameters pass null for the argument list and the value 254.
                // Routes with arguments pass a list and 252.
                NavGraphDsl.composable(builder, Route.Loading.route, null, ScreenContents.loading, 254)
                NavGraphDsl.composable(builder, Route.Welcome.route, null, ScreenContents.welcome, 254)
                NavGraphDsl.composable(builder, Route.Playlists.route, null, ScreenContents.playlists, 254)
                val playlistRoute = Route.Playlist.route
                // owner is cast without a null check. A null or non-Ref owner throws here, after
                // the first three routes are already registered on the builder.
                val playlistIdRef = owner as Ref.ObjectRef<Any?>
                NavGraphDsl.composable(
                    builder,
                    playlistRoute,
                    listOf(NavArguments.argument("playlistId", AppNavGraphBuilder(playlistIdRef, 0))),
                    ScreenContents.playlist,
                    252
                )
                // Movie and Serie each take itemId and playlistId. Each argument gets its own
                // prebuilt setup from ArgumentSetups.
                NavGraphDsl.composable(
                    builder,
                    Route.Movie.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("itemId", ArgumentSetups.movieItemId),
                        NavArguments.argument("playlistId", ArgumentSetups.moviePlaylistId)
                    ),
                    ScreenContents.movie,
                    252
                )
                // Both category routes use the same three argument names, playlistId, categoryId
                // and categoryName, but each route has separate setup objects.
                NavGraphDsl.composable(
                    builder,
                    Route.MoviesCategory.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("playlistId", ArgumentSetups.moviesCategoryPlaylistId),
                        NavArguments.argument("categoryId", ArgumentSetups.moviesCategoryId),
                        NavArguments.argument("categoryName", ArgumentSetups.moviesCategoryName)
                    ),
                    ScreenContents.moviesCategory,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.SeriesCategory.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("playlistId", ArgumentSetups.seriesCategoryPlaylistId),
                        NavArguments.argument("categoryId", ArgumentSetups.seriesCategoryId),
                        NavArguments.argument("categoryName", ArgumentSetups.seriesCategoryName)
                    ),
                    ScreenContents.seriesCategory,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.Serie.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("itemId", ArgumentSetups.serieItemId),
                        NavArguments.argument("playlistId", ArgumentSetups.seriePlaylistId)
                    ),
                    ScreenContents.serie,
                    252
                )
                NavGraphDsl.composable(
                    builder,
                    Route.PlaylistsAddByCode.route,
                    listOf<NamedNavArgument>(
                        NavArguments.argument("code", ArgumentSetups.addByCodeCode),
                        NavArguments.argument("device", ArgumentSetups.addByCodeDevice)
                    ),
                    ScreenContents.playlistsAddByCode,
                    252
                )
                NavGraphDsl.composable(builder, Route.Premium.route, null, ScreenContents.premium, 254)
                NavGraphDsl.composable(builder, Route.PairTv.route, null, ScreenContents.pairTv, 254)
                NavGraphDsl.composable(builder, Route.Settings.route, null, ScreenContents.settings, 254)
                val addRoute = Route.PlaylistsAdd.route
                // A null payload passes this nullable cast. The same playlist value goes to all
                // four setups, which differ only by index: 0 to 3 for url, user, pass and name.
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
                    ScreenContents.playlistsAdd,
                    252
                )
                // Returns right after the last registration, so the trailing return is only
                // reached when caseIndex is not 10.
                return Unit
            }
        }
        return Unit
    }
}
