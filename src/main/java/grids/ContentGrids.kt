package grids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.category.dataItem
import app.host.entryViewModel
import app.model.Movie
import app.playlist3.CategoryViewModel2
import app.ui.playlist2.LayoutMode
import b0.call

/** The movie category's grid (the composable SearchResultsContent calls). */
object ContentGrids {
    /**
     * The items as the first commit's poster cards (dataItem), which have one form for either
     * layout; a card opens its movie's page through the route entry's category view model.
     */
    fun show(items: List<*>, layoutMode: LayoutMode, composer: Composer, changed: Int) = composer.call {
        val viewModel = entryViewModel(CategoryViewModel2::class.java)
        LazyVerticalGrid(GridCells.Adaptive(124.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items.size, { (items[it] as Movie).id }) { dataItem(items[it] as Movie, viewModel, null, 0, null, false, currentComposer, 0, 0x3c) }
        }
    }
}
