package Ga

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.model.SeriesItem
import app.playlist.ListItemLambda
import app.ui.compose.drawPlaylistSection
import b0.call
import com.rallerel.model.Playlist

/** A filter chip's label (kind 10): the label's text. */
class E_2(private val label: String, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(label) }
}

/**
 * The search screen's results: the channels (TV), movies and series sections, each while its
 * filter is on and its list is loaded, every one matched against the query.
 */
@Suppress("UNCHECKED_CAST")
class h_2(
    private val tvFilter: State<*>, private val channels: State<*>, private val query: MutableState<Any?>,
    private val playlist: State<*>, private val movieFilter: State<*>, private val movies: State<*>,
    private val seriesFilter: State<*>, private val series: State<*>,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        scope as LazyListScope
        if (tvFilter.value == true && channels.value != null) scope.item {
            drawPlaylistSection(query.value as String, channels.value as List<*>, playlist.value as Playlist?, currentComposer, 0)
        }
        val text = query as MutableState<String>
        if (movieFilter.value == true && movies.value != null) scope.item {
            with(ListItemLambda(0, text, movies as MutableState<List<SeriesItem>?>)) { invoke() }
        }
        if (seriesFilter.value == true && series.value != null) scope.item {
            with(ListItemLambda(1, text, series as MutableState<List<SeriesItem>?>)) { invoke() }
        }
    }
}
