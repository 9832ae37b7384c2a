// Routes whose screens are not in the build yet, moved here unchanged from AppNavGraphBuilder
// (kind 1) and NavRouteContent; each screen's work moves its lines back. This file stays out of
// the build (build-excludes.txt).
package app.navigation

import app.model.Category
import app.movies.LinksScreen
import app.screens.LoadingScreen
import app.series.SeriesCategoryScreen

// AppNavGraphBuilder, kind 1:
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

// NavRouteContent.invoke:
            9 -> {
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                SeriesCategoryScreen(Category(categoryId = categoryId, categoryName = categoryName), composer, 64)
            }
            else -> {
                // The four keys must match the argument names registered for the links route.
                val playlistId = entry.arguments?.getInt("playlistId") ?: 0
                val itemId = entry.arguments?.getInt("itemId") ?: 0
                val season = entry.arguments?.getInt("season") ?: 0
                val episode = entry.arguments?.getInt("episode") ?: 0
                LinksScreen(null, playlistId, itemId, season, episode, composer, 0)
            }
