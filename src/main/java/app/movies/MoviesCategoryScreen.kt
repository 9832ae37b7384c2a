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
import app.category.ItemGrid
import app.host.entryViewModel
import app.model.Category
import app.model.Movie
import app.playlist3.CategoryViewModel2
import app.playlist3.search
import app.ui.components.LoadingIndicator
import app.ui.lazy.NavigateAction
import com.rallerel.R
import locals.AppLocals

/**
 * The MoviesCategory route: the category's movies in a grid, narrowed by the search field; a
 * movie opens its page. The view model reads the route's arguments from the entry.
 */
@Composable
private fun MoviesCategoryContent(category: Category, viewModel: CategoryViewModel2) {
    val navController = AppLocals.navController.current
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
            ItemGrid(shown) { NavigateAction(it, navController, viewModel.playlistId).invoke() }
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
