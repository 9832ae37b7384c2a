package grids

import androidx.compose.runtime.Composer
import app.host.entryViewModel
import app.model.Movie
import app.playlist3.CategoryViewModel2
import app.ui.playlist2.LayoutMode
import b0.call

/** The movie category's grid (the composable SearchResultsContent calls). */
object ContentGrids {
    /**
     * The items as the first commit's poster cards (dataItem), which have one form for either
     * layout, in the series category's grid; a card opens its movie's page through the route
     * entry's category view model.
     */
    fun show(items: List<*>, layoutMode: LayoutMode, composer: Composer, changed: Int) = composer.call {
        Md.d_2.posterGrid(items.map { it as Movie }, entryViewModel(CategoryViewModel2::class.java))
    }
}
