package app.movies

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import app.category.dataItem
import app.host.entryViewModel
import app.model.Category
import app.model.Movie
import app.playlist3.CategoryViewModel2
import app.playlist3.search
import app.ui.components.LoadingIndicator
import com.rallerel.R

/**
 * The MoviesCategory route: the category's movies in a grid of poster cards (dataItem), narrowed
 * by the search field; a movie opens its page. The view model reads the route's arguments from the entry.
 */
@Composable
private fun MoviesCategoryContent(category: Category, viewModel: CategoryViewModel2) {
    val scope = rememberCoroutineScope()
    val items = androidx.work.D_2.k(viewModel.items, null, currentComposer, 0).value
    val byName = androidx.work.D_2.k(viewModel.categories, null, currentComposer, 0).value
    val found = androidx.work.D_2.k(viewModel.searchResults, emptyList(), currentComposer, 0).value
    var query by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(category.categoryName, style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            query,
            onValueChange = { query = it; viewModel.search(it, scope) },
            label = { Text(stringResource(R.string.movies_search)) },
            singleLine = true,
        )
        // A category opened by id lists items, one opened by name (id below 1) categories.
        val shown: List<Movie>? = if (query.isEmpty()) items ?: byName else found
        if (shown == null) {
            LoadingIndicator(MaterialTheme.colorScheme.primary)
        } else {
            LazyVerticalGrid(GridCells.Adaptive(124.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The first commit's poster card; a card opens its movie's page (bb.c_2).
                items(shown, key = { it.id }) { movie -> dataItem(movie, viewModel, null, 0, null, false, currentComposer, 0, 0x3c) }
            }
        }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun MoviesCategoryScreen(category: Category, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        MoviesCategoryContent(category, entryViewModel(CategoryViewModel2::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
