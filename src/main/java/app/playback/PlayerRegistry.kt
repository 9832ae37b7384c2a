package app.playback

import app.player.PlayerSlot

import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.ExoPlayer

import java.util.ArrayList

/**
 * Holds the two stream players and forwards playback calls to them by slot.
 */
object PlayerRegistry {

    var enabled: Boolean = false
    lateinit var player1: StreamPlayer
    lateinit var player2: StreamPlayer

    /** Returns the ExoPlayer of the primary slot */
    fun getActiveExoPlayer(): ExoPlayer? {
        // The slot is fixed to PRIMARY, so only player1 is ever used; the other branches are never
        // taken.
        return when (PlayerSlot.PRIMARY) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.exoPlayer else null
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.exoPlayer else null
            PlayerSlot.BOTH -> null
        }
    }

    /** Returns the playlist of the primary slot */
    fun getActivePlaylist(): ArrayList<VideoTrack> {
        // When player1 is not initialized, a new empty list is returned, and changes to it are not
        // kept.
        return when (PlayerSlot.PRIMARY) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.playlist else ArrayList()
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.playlist else ArrayList()
            PlayerSlot.BOTH -> ArrayList()
        }
    }

    /** Seek on the primary player */
    fun seekActive(positionMs: Long) {
        when (PlayerSlot.PRIMARY) {
            // Seeks inside the current window; nothing happens if player1 or its ExoPlayer is
            // missing.
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.exoPlayer?.seekTo(positionMs)
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.exoPlayer?.seekTo(positionMs)
            PlayerSlot.BOTH -> {}
        }
    }

    /** Select a track on the primary player */
    fun selectTrackActive(group: TrackGroup, trackIndex: Int) {
        val slot = PlayerSlot.PRIMARY
        when (slot) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.selectTrack(group, trackIndex)
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.selectTrack(group, trackIndex)
            PlayerSlot.BOTH -> {}
        }
    }

    /**
     * Reload all registered players.
     */
    fun reloadAll() {
        // BOTH reloads each player that has been initialized, in order player1 then player2.
        val slot = PlayerSlot.BOTH
        when (slot) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.reload()
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.reload()
            PlayerSlot.BOTH -> {
                if (::player1.isInitialized) player1.reload()
                if (::player2.isInitialized) player2.reload()
            }
        }
    }

    /**
     * Clears the playlist of the player(s) in the given slot, unless disabled by [enabled].
     */
    fun refreshPlaylists(slot: PlayerSlot, hashKey: String) {
        // When enabled is true, playlists are never refreshed; an uninitialized player is skipped.
        // hashKey is not used.
        if (enabled) return
        when (slot) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.refreshPlaylist()
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.refreshPlaylist()
            PlayerSlot.BOTH -> {
                if (::player1.isInitialized) player1.refreshPlaylist()
                if (::player2.isInitialized) player2.refreshPlaylist()
            }
        }
    }

    /**
     * Pauses the player(s) in the given slot; an uninitialized player is skipped.
     */
    fun pause(slot: PlayerSlot) {
        when (slot) {
            PlayerSlot.PRIMARY -> if (::player1.isInitialized) player1.pause()
            PlayerSlot.SECONDARY -> if (::player2.isInitialized) player2.pause()
            PlayerSlot.BOTH -> {
                if (::player1.isInitialized) player1.pause()
                if (::player2.isInitialized) player2.pause()
            }
        }
    }
}
