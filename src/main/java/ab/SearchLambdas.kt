package ab

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import app.playlist3.PlaylistViewModel2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search screen's saved states at first: i the query (empty), h, f, g the TV, movie and series filters (on). */
object h_2 {
    @JvmField val i: () -> Any = { mutableStateOf("") }
    @JvmField val h: () -> Any = { mutableStateOf(true) }
    @JvmField val f: () -> Any = { mutableStateOf(true) }
    @JvmField val g: () -> Any = { mutableStateOf(true) }
}

/** The search screen's first effect: the playlist's channels are loaded unless they are. */
class e_2(private val viewModel: PlaylistViewModel2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChannelsIfEmpty()
}

/** The keyboard's way out (kind 0): the focus moves to the given requester. */
class f_2(private val focus: FocusRequester, private val kind: Int) : () -> Unit {
    override fun invoke() = focus.requestFocus()
}
