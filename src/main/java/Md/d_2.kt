package Md

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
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
        val viewModel = entryViewModel(CategoryViewModel3::class.java)
        LazyVerticalGrid(GridCells.Adaptive(124.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(items.orEmpty().filterIsInstance<SeriesItem>(), key = { it.id }) { series ->
                dataItem(series, viewModel, null, 0, null, false, currentComposer, 0, 0x3c)
            }
        }
    }
}
