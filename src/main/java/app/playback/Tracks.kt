package app.playback

import androidx.media3.common.TrackGroup

/** A video rendition the player offers; isSelected marks the one whose size is on screen. */
class VideoTrack(
    val id: String?,
    val width: Int,
    val height: Int,
    val group: TrackGroup,
    val index: Int,
) {
    var isSelected: Boolean = false
}

/** An audio track the player offers, with its label and whether it is selected. */
data class AudioTrack(
    val label: String,
    val trackGroup: TrackGroup,
    val trackIndex: Int,
    val isSelected: Boolean,
)

/** The name the track lists give an audio track they let the user choose. */
typealias SelectableTrack = AudioTrack
