package app.ui

import androidx.compose.runtime.MutableState
import app.playback.PlayerRegistry
import app.player.PlayerSlot

// Mutes the player that is not the selected slot.
suspend fun VolumeSuspend(primaryState: MutableState<PlayerSlot>) {
    // Exactly one player is audible at a time, and the other is set to volume 0.
    if (primaryState.value == PlayerSlot.PRIMARY) {
        PlayerRegistry.player2.setVolume(0f)
        PlayerRegistry.player1.setVolume(1f)
    } else {
        PlayerRegistry.player1.setVolume(0f)
        PlayerRegistry.player2.setVolume(1f)
    }
}
