// Routes whose screens are not in the build yet, moved here unchanged from AppNavGraphBuilder
// (kind 1) and NavRouteContent; each screen's work moves its lines back. This file stays out of
// the build (build-excludes.txt).
package app.navigation

import app.media.MediaScreen
import app.model.Category
import app.movies.MoviesCategoryScreen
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
                // The argument names for each route must match the placeholders in the route
                // string and the keys read by its content.
                b.composable(
                    Route.Movie.route,
                    listOf(
                        navArgument("itemId", NavArgumentConfig.movieItemIdArg),
                        navArgument("playlistId", NavArgumentConfig.moviePlaylistIdArg),
                    ),
                    content = RouteContents.movie,
                )
                // categoryName is a string, while the other two are integers, matching the types
                // set by the configurators.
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
                b.composable(Route.Premium.route, content = RouteContents.premium)
                b.composable(Route.Settings.route, content = RouteContents.settings)
                b.composable(Route.Update.route, content = RouteContents.update)

// NavRouteContent.invoke:
            3 -> MediaScreen(0, composer)
            4 -> PremiumScreen(null, composer, 0)
            5 -> SettingsScreen(null, null, composer, 0)
            6 -> UpdateScreen(null, null, composer, 0)
            8 -> {
                // Missing arguments fall back to 0 and "", so the category screen still opens with
                // an empty category instead of failing.
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                MoviesCategoryScreen(Category(categoryId = categoryId, categoryName = categoryName), composer, 64)
            }
            9 -> {
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                SeriesCategoryScreen(Category(categoryId = categoryId, categoryName = categoryName), composer, 64)
            }
            10 -> SeriesScreen(null, composer, 0)
