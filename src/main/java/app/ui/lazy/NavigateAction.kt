/*
 * Navigates from a SeriesItem to a detail or links screen, with the destination set by which of
 * three constructors built it. The constructors differ only in parameter order: item first gives
 * kind 0, navigator first gives kind 1, and id first gives kind 2. Kind 0 picks the movie or
 * series route from the item's runtime type. Kind 1 uses the movie route every time, and kind 2
 * opens the links route.
 */
package app.ui.lazy

import androidx.navigation.NavController
import app.model.Movie
import app.model.SeriesItem
import app.routes.Route

internal class NavigateAction : () -> Unit {
    private val kind: Int
    private val id: Int
    private val item: SeriesItem
    private val navigator: NavController

    constructor(id: Int, item: SeriesItem, navigator: NavController) {
        kind = 2
        this.id = id
        this.item = item
        this.navigator = navigator
    }

    constructor(navigator: NavController, item: SeriesItem, id: Int) {
        kind = 1
        this.navigator = navigator
        this.item = item
        this.id = id
    }

    constructor(item: SeriesItem, navigator: NavController, id: Int) {
        kind = 0
        this.item = item
        this.navigator = navigator
        this.id = id
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                if (item is Movie) {
                    navigator.navigate(
                        Route.Movie.id(
                            item.id,
                            id
                        )
                    )
                } else {
                    navigator.navigate(
                        Route.Serie.id(
                            item.id,
                            id
                        )
                    )
                }
            }
            1 -> {
                navigator.navigate(
                    Route.Movie.id(
                        item.id,
                        id
                    )
                )
            }
            else -> {
                val links = Route.Links
                // Argument order differs from the other routes: id comes before the item's id and
                // is followed by two zeros.
                navigator.navigate(
                    links.id(
                        id,
                        item.id,
                        0,
                        0
                    )
                )
            }
        }
    }
}
