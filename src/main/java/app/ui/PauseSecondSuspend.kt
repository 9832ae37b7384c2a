package app.ui

import androidx.compose.runtime.MutableState
import app.model.MediaItem
import app.playback.PlayerRegistry

// Stops the second player when nothing is selected, else loads the selection into it.
suspend fun PauseSecondSuspend(
    player2State: MutableState<MediaItem?>,
    isPlaying2: MutableState<Boolean>
) {
    // A null selection stops the player without changing isPlaying2.
    if (player2State.value == null) {
        PlayerRegistry.player2.stop()
    } else {
        // The playing flag is cleared before the load.
        isPlaying2.value = false
        PlayerRegistry.player2.load(
            player2State.value!!
        )
    }
}
