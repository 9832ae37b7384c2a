// Routes whose screens are not in the build yet, moved here unchanged from AppNavGraphBuilder
// (kind 1) and NavRouteContent; each screen's work moves its lines back. This file stays out of
// the build (build-excludes.txt).
package app.navigation

import app.model.Category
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

// NavRouteContent.invoke:
            9 -> {
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                SeriesCategoryScreen(Category(categoryId = categoryId, categoryName = categoryName), composer, 64)
            }
