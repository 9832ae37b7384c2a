package app.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.model.ChannelEntry
import app.model.Movie
import app.model.SeriesItem
import v4.PosterImage

/**
 * The grid of a movies or series category: each item's poster card with its name under it;
 * choosing one calls [onClick] with it.
 */
@Composable
fun ItemGrid(items: List<SeriesItem>, onClick: (SeriesItem) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Adaptive(124.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(items, key = { it.id }) { item ->
            Column(Modifier.clickable { onClick(item) }) {
                val poster = when (item) {
                    is Movie -> item.poster
                    is ChannelEntry -> item.cover
                    else -> ""
                }
                PosterImage(poster, item.name, Modifier.fillMaxWidth().aspectRatio(0.67f), ContentScale.Crop)
                Text(item.name, maxLines = 2, color = MaterialTheme.colorScheme.onBackground)
            }
        }
    }
}
