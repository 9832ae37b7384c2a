/*
 * Turns a click on a Category into a navigation call, in one of two modes set by the constructor
 * that built it. The Route mode uses the route the caller supplied and does nothing for progress
 * categories. The MediaKind mode chooses the movies or series category route. Both modes build the
 * destination from id plus the category's id and name.
 */
package app.ui.lazy

import androidx.navigation.NavController
import app.model.Category
import app.model.CategoryType
import app.model.MediaKind
import app.routes.Route

internal class CategoryNavigation : () -> Unit {
    /**
     * 0 for the Route constructor and 1 for the MediaKind constructor; invoke dispatches on it.
     */
    private val kind: Int
    private val progress: Category
    private val navigator: NavController
    /**
     * Holds either a Route or a MediaKind, depending on the constructor. invoke casts
     * it according to kind.
     */
    private val type: Enum<*>
    private val id: Int

    constructor(progress: Category, navigator: NavController, type: Route, id: Int) {
        kind = 0
        this.progress = progress
        this.navigator = navigator
        this.type = type
        this.id = id
    }

    constructor(type: MediaKind, navigator: NavController, id: Int, progress: Category) {
        kind = 1
        this.type = type
        this.navigator = navigator
        this.id = id
        this.progress = progress
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // A PROGRESS category makes this click do nothing.
                if (progress.categoryType != CategoryType.PROGRESS) {
                    navigator.navigate(
                        (type as Route).id(
                            id,
                            progress.categoryId,
                            progress.categoryName
                        )
                    )
                }
            }
            else -> {
                // Only MOVIE goes to the movies category route. Every other MediaKind falls
                // through to the series route.
                val categoryType = if (type == MediaKind.MOVIE) {
                    Route.MoviesCategory
                } else {
                    Route.SeriesCategory
                }
                // The arguments match the Route branch, so both modes produce the same destination
                // shape and differ only in the route.
                navigator.navigate(
                    categoryType.id(
                        id,
                        progress.categoryId,
                        progress.categoryName
                    )
                )
            }
        }
    }
}
