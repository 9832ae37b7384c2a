package app.ui

import androidx.compose.runtime.MutableState
import app.model.MediaItem
import app.playback.PlayerRegistry

// Stops the first player when nothing is selected, else loads the selection into it.
suspend fun PauseAllSuspend(
    player1State: MutableState<MediaItem?>,
    isPlaying1: MutableState<Boolean>
) {
    // A null selection stops the player without changing isPlaying1.
    if (player1State.value == null) {
        PlayerRegistry.player1.stop()
    } else {
        // The playing flag is cleared before the load, so the UI shows the paused state while the
        // item loads.
        isPlaying1.value = false
        PlayerRegistry.player1.load(
            player1State.value!!
        )
    }
}
