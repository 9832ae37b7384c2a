package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.Actor
import app.model.Movie
import app.ui.util.ViewUtils
import app.playlist3.DetailViewModel

// The pieces of the movie page: spinner, stars, cast, similar titles and the related movies.

@Composable
fun LoadingIndicator(color: Color) = CircularProgressIndicator(color = color)

/** [stars] of five stars filled. */
@Composable
fun RatingBar(stars: Int) {
    Row { repeat(5) { Text(if (it < stars) "★" else "☆", color = MaterialTheme.colorScheme.primary) } }
}

/** The actors, each the first commit's actor card (ViewUtils.ActorCard). */
@Composable
fun CastRow(cast: ArrayList<*>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(cast.filterIsInstance<Actor>()) { ViewUtils.ActorCard(it, currentComposer, 0) }
    }
}

@Composable
fun SimilarRow(similar: ArrayList<*>) = NamedRow(similar.map { it.toString() })

@Composable
private fun NamedRow(names: List<String>) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(names) { Text(it, color = MaterialTheme.colorScheme.onBackground) }
    }
}

/** The movies related to the shown one (the view model's refreshData), each the first commit's movie card (ViewUtils.VodCard), which opens its page. */
@Composable
fun SectionList(viewModel: DetailViewModel) {
    val related = androidx.work.D_2.k(viewModel.refreshData, null, currentComposer, 0).value.orEmpty().filterIsInstance<Movie>()
    LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        items(related, key = { it.id }) { movie -> ViewUtils.VodCard(Modifier.width(200.dp), movie, viewModel.playlistId, currentComposer, 0) }
    }
}
