package app.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.host.entryViewModel
import app.model.Category
import app.playlist3.CategoryViewModel3
import app.ui.components.LoadingIndicator
import app.ui.playlist.PlaylistListContent
import com.rallerel.R

/**
 * The SeriesCategory route: the filter field above the first commit's series grid
 * (PlaylistListContent: all of the category's series while the query is empty, the filtered ones
 * otherwise); a series opens its page. The view model reads the route's arguments from the entry.
 */
@Composable
private fun SeriesCategoryContent(category: Category, viewModel: CategoryViewModel3) {
    val tracks = androidx.work.D_2.k(viewModel.tracks, null, currentComposer, 0) as MutableState<*>
    val filtered = androidx.work.D_2.k(viewModel.filteredTracks, null, currentComposer, 0) as MutableState<*>
    val query = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(category.categoryName, style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(
            query.value,
            onValueChange = { query.value = it; viewModel.filter(it) },
            label = { Text(stringResource(R.string.movies_search)) },
            singleLine = true,
        )
        if ((if (query.value.isEmpty()) tracks else filtered).value == null) {
            LoadingIndicator(MaterialTheme.colorScheme.primary)
        } else {
            PlaylistListContent(viewModel, query, tracks, filtered, 1).invoke(PaddingValues(0.dp), currentComposer, 0)
        }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun SeriesCategoryScreen(category: Category, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        SeriesCategoryContent(category, entryViewModel(CategoryViewModel3::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
