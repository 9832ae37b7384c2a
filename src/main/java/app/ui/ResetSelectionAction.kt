/*
 * Acts as a click handler that makes item the active track in its group through PlayerRegistry and
 * writes false to state. Variant 0 selects first and then clears the state, while any other
 * variant clears first.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.playback.PlayerRegistry
import app.playback.VideoTrack

class ResetSelectionAction(
    val item: VideoTrack,
    val state: MutableState<Boolean>,
    val variant: Int
) : Function0<Unit> {

    override fun invoke() {
        when (variant) {
            0 -> {
                val index = item.index
                PlayerRegistry.selectTrackActive(item.group, index)
                state.value = false
            }
            else -> {
                state.value = false
                PlayerRegistry.selectTrackActive(item.group, item.index)
            }
        }
    }
}
