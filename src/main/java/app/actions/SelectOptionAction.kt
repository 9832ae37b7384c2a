package app.actions

import androidx.compose.runtime.MutableState
import app.playback.PlayerRegistry
import app.playback.SelectableTrack

/** Choosing an audio track in the track list: the player plays it and the list closes. */
class SelectOptionAction(
    val kind: Int,
    val item: SelectableTrack,
    val state: MutableState<Boolean>
) : Function0<Unit> {

    override fun invoke() {
        PlayerRegistry.selectTrackActive(item.trackGroup, item.trackIndex)
        state.value = false
    }
}
