package Md

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.category.dataItem
import app.host.entryViewModel
import app.model.SeriesItem
import app.playlist3.CategoryViewModel3
import b0.call

/** The series category's grid (i): its series in poster cards (app.category.dataItem), each opening its series' page. */
object d_2 {
    fun i(items: List<*>?, tracks: LiveData<*>, composer: Composer, changed: Int) = composer.call {
        posterGrid(items.orEmpty().filterIsInstance<SeriesItem>(), entryViewModel(CategoryViewModel3::class.java))
    }

    /** The items in poster cards (dataItem) in an adaptive grid; a card opens its page through [viewModel]. */
    @Composable
    fun posterGrid(items: List<SeriesItem>, viewModel: ma.g_2) {
        LazyVerticalGrid(GridCells.Adaptive(124.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items, key = { it.id }) { item ->
                dataItem(item, viewModel, null, 0, null, false, currentComposer, 0, 0x3c)
            }
        }
    }
}
