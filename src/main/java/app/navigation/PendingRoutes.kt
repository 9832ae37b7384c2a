// Routes whose screens are not in the build yet, moved here unchanged from AppNavGraphBuilder
// (kind 1) and NavRouteContent; each screen's work moves its lines back. This file stays out of
// the build (build-excludes.txt).
package app.navigation

import app.model.Category
import app.movies.LinksScreen
import app.premium.PremiumScreen
import app.screens.LoadingScreen
import app.screens.SettingsScreen
import app.screens.UpdateScreen
import app.series.SeriesCategoryScreen
import app.series.SeriesScreen

// AppNavGraphBuilder, kind 1:
                // This argument uses this same class with kind 0, so it shares this instance's ref
                // and takes its default from it.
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
                // The links content reads all four of these names and falls back to 0 for any that
                // are absent.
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
                b.composable(Route.Premium.route, content = RouteContents.premium)
                b.composable(Route.Settings.route, content = RouteContents.settings)
                b.composable(Route.Update.route, content = RouteContents.update)

// NavRouteContent.invoke:
            4 -> PremiumScreen(null, composer, 0)
            5 -> SettingsScreen(null, null, composer, 0)
            6 -> UpdateScreen(null, null, composer, 0)
            9 -> {
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                SeriesCategoryScreen(Category(categoryId = categoryId, categoryName = categoryName), composer, 64)
            }
            10 -> SeriesScreen(null, composer, 0)
            else -> {
                // The four keys must match the argument names registered for the links route.
                val playlistId = entry.arguments?.getInt("playlistId") ?: 0
                val itemId = entry.arguments?.getInt("itemId") ?: 0
                val season = entry.arguments?.getInt("season") ?: 0
                val episode = entry.arguments?.getInt("episode") ?: 0
                LinksScreen(null, playlistId, itemId, season, episode, composer, 0)
            }
