/*
 * Configures a media3 PlayerView on each call by turning off its controller and controller
 * auto-show. On a call where the view has no player yet, it also sets the resize mode and
 * buffering display, attaches the StreamPlayer's ExoPlayer, and installs state and position
 * listeners on the player.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView
import app.model.Item
import app.model.MediaItem
import app.playback.StreamPlayer
import kotlin.jvm.internal.Lambda

class PlayerViewSetup(
    private val source: MediaItem?,
    private val resizeMode: Int,
    private val player: StreamPlayer,
    private val onPlayerChanged: (String) -> Unit,
    private val pendingState: MutableState<String>,
    private val onError: (Any?) -> Unit,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as PlayerView
        val rawEvent = source
        // Both branches turn off the same two settings, so the type of source does not change the
        // outcome.
        if (rawEvent != null && rawEvent !is Item) {
            view.controllerAutoShow = false
            view.useController = false
        } else {
            view.setControllerAutoShow(false)
            view.setUseController(false)
        }
        // The player is attached only once.
        if (view.player == null) {
            view.resizeMode = resizeMode
            // 0 is PlayerView's never-show-buffering mode.
            view.setShowBuffering(0)
            view.player = player.exoPlayer
            player.stateListener = ErrorStateUpdater(onPlayerChanged, pendingState, 0)
            // Position updates reach onError unchanged, as an Int.
            player.positionListener = { onError(it) }
        }
        return kotlin.Unit
    }
}
