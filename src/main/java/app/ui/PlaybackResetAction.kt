/*
 * Resets playback to the primary display slot in one of three ways chosen by mode: it pushes a
 * track to the controller, clears its queue and lowers flagState. stateA and selectionState swap
 * roles. Modes 0 and 1 read the track from stateA and write the slot to selectionState, while
 * other modes read the slot from stateA and the track from selectionState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.player.PlayerSlot as DisplayMode
import app.model.MediaItem
import app.playlist3.PlayerStateViewModel

class PlaybackResetAction(
    private val controller: PlayerStateViewModel,
    private val stateA: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val selectionState: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {

        // Mode 0 does nothing while stateA is null; mode 1 below passes a null track through.
        if (mode == 0) {

            val stream = stateA.value as MediaItem?
            if (stream != null) {
                controller.setMutableTrack(stateA.value as MediaItem?)
                controller.setMutableQueue(null)
                flagState.value = false
                selectionState.value = DisplayMode.PRIMARY
            }

        } else if (mode == 1) {

            controller.setMutableTrack(stateA.value as MediaItem?)
            controller.setMutableQueue(null)
            flagState.value = false
            selectionState.value = DisplayMode.PRIMARY

        } else {

            // stateA must hold a PlayerSlot or null here, or the cast throws.
            val mode = stateA.value as DisplayMode?

            if (mode == DisplayMode.PRIMARY) {

                controller.setMutableQueue(null)
                flagState.value = false
                stateA.value = DisplayMode.PRIMARY

            } else {

                // A non-primary slot with no item selected leaves every state unchanged.
                val screenItem = selectionState.value as MediaItem?

                if (screenItem != null) {

                    controller.setMutableTrack(selectionState.value as MediaItem?)
                    controller.setMutableQueue(null)
                    flagState.value = false
                    stateA.value = DisplayMode.PRIMARY
                }
            }
        }
    }
}
