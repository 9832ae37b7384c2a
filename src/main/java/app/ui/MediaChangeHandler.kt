/*
 * Receives a media item, a refresh flag and a playlist as untyped arguments and opens the item
 * through ScreenComposables.openMedia, passing it the repository's current query and three
 * callbacks. One of those callbacks is a mode-0 InputHandler built from the refresh flag, the
 * controller and the item. After openMedia returns, busyState is set to false.
 */
package app.ui

import android.content.Context
import app.compose.playlist.StateSetterAction
import app.dispatch.MutableState
import app.model.Item
import app.model.MediaItem
import app.playlist3.BuildConfigFlags
import app.playlist3.PlayerStateViewModel
import app.ui.screens.ScreenComposables
import com.rallerel.model.Playlist

class MediaChangeHandler(
    private val context: Context,
    private val repository: BuildConfigFlags,
    private val queryState: MutableState<*>,
    private val controller: PlayerStateViewModel,
    private val textState: MutableState<*>,
    private val modeState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val busyState: MutableState<Boolean>
) : (Any?, Any?, Any?) -> Unit {

    /**
     * The arguments are cast in the order item, refresh flag, playlist, so a wrong type in any
     * position throws ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        val item = p0 as MediaItem
        val refresh = p1 as Boolean
        val playlist = p2 as Playlist
        val itm = item as Item
        // The repository's query must hold a String when this runs, or the cast fails.
        val currentQuery = repository.query.value as String
        val onDispose = StateSetterAction(20, queryState)
        val y0 = InputHandler(refresh, controller, item, queryState, textState, modeState)
        val onError = StateSetterAction(21, secondaryState)
        ScreenComposables.openMedia(itm, context, playlist, false, currentQuery, false, ResultException.handler, onDispose, y0, onError)
        // This runs only after openMedia returns, so an exception from openMedia leaves busyState
        // true.
        busyState.value = false
    }
}
