package Na

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.model.Category
import app.model.Item
import app.ui.screens.ScreenComposables
import app.ui.screens.playChannel
import b0.call
import com.rallerel.model.Playlist

/** What the stream browser does with a chosen stream (its caller's navigation). */
typealias w_2 = (Any?) -> Unit

/**
 * The stream browser's three dialogs' slots (a, b the first's title and text; c the second's
 * button, d, e its title and text; f, g the third's title and text): no caller tells what they
 * say or what opens them, so they draw nothing.
 */
object f_2 {
    @JvmField val a: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val b: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val c: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val d: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val e: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val f: (Composer, Int) -> Unit = { _, _ -> }
    @JvmField val g: (Composer, Int) -> Unit = { _, _ -> }
}

/** Streams as channel cards in columns; a chosen one plays, as on the channel screen. */
@Composable
private fun StreamGrid(streams: List<*>, columns: Int, context: Context, playlist: Playlist?) {
    LazyVerticalGrid(GridCells.Fixed(columns), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        items(streams.filterIsInstance<Item>()) { stream ->
            ScreenComposables.channelItem(stream, false, {
                playChannel(stream, context, playlist, true, null, true, null, {}, {}, {})
            }, currentComposer, 0)
        }
    }
}

/** The search results: the streams the query found. */
class s_2(
    private val navigation: w_2, private val columnCount: Int, private val selection: Any?, private val navController: Any?,
    private val results: State<*>, private val layout: State<*>, private val context: Context, private val session: Any?,
    private val playlist: State<*>, private val first: State<*>, private val second: State<*>, private val third: State<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        StreamGrid(results.value as List<*>? ?: emptyList<Any>(), columnCount, context, playlist.value as Playlist?)
    }
}

/** The pager: each page shows the selected streams of its tab's category ("All", id 0, shows them all). */
class u_2(
    private val pagerState: PagerState, private val navigation: w_2, private val columnCount: Int, private val selection: Any?,
    private val navController: Any?, private val tabs: State<*>, private val streams: State<*>, private val layout: State<*>,
    private val context: Context, private val session: Any?, private val playlist: State<*>, private val first: State<*>,
    private val second: State<*>, private val third: State<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        HorizontalPager(pagerState) { page ->
            val category = (tabs.value as List<*>)[page] as Category
            val all = (streams.value as List<*>).filterIsInstance<Item>()
            StreamGrid(if (category.id == 0) all else all.filter { category.id in it.categoryIds }, columnCount, context, playlist.value as Playlist?)
        }
    }
}
