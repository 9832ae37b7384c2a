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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import app.compose.playlist.SearchResultsContent
import app.host.entryViewModel
import app.model.Category
import app.playlist3.CategoryViewModel2
import app.playlist3.SettingsViewModel
import app.playlist3.search
import app.ui.playlist2.LayoutMode
import state.MoviesUiState
import app.ui.components.LoadingIndicator
import com.rallerel.R

/**
 * The MoviesCategory route: the category's movies in a grid of poster cards (dataItem), narrowed
 * by the search field (SearchResultsContent); a movie opens its page. The view model reads the route's arguments from the entry.
 */
@Composable
private fun MoviesCategoryContent(category: Category, viewModel: CategoryViewModel2) {
    val scope = rememberCoroutineScope()
    val settings = entryViewModel(SettingsViewModel::class.java)
    val layoutMode = settings.streamsGridFlow.collectAsState(null).value as LayoutMode? ?: LayoutMode.LIST
    // observeAsState's states are mutable ones, which SearchResultsContent takes.
    val items = androidx.work.D_2.k(viewModel.items, null, currentComposer, 0) as MutableState<*>
    val byName = androidx.work.D_2.k(viewModel.categories, null, currentComposer, 0) as MutableState<*>
    val found = androidx.work.D_2.k(viewModel.searchResults, emptyList(), currentComposer, 0) as MutableState<*>
    val query = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(category.categoryName, style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            query.value,
            onValueChange = { query.value = it; viewModel.search(it, scope) },
            label = { Text(stringResource(R.string.movies_search)) },
            singleLine = true,
        )
        // A category opened by id lists items, one opened by name (id below 1) categories.
        val all = if (items.value != null) items else byName
        if (query.value.isEmpty() && all.value == null) {
            LoadingIndicator(MaterialTheme.colorScheme.primary)
        } else {
            // The first commit's search results: every item while the query is empty, else the
            // found ones, in the category's grid (ContentGrids.show).
            SearchResultsContent(MoviesUiState(layoutMode), query, all, found, 1).invoke(PaddingValues(0.dp), currentComposer, 0)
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
