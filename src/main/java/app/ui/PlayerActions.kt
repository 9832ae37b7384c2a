/*
 * Shared no-argument actions selected by kind. Kinds 0 to 2 do nothing, and kind 3 flips
 * playWhenReady on the secondary player attached to the registry's first player. Any other kind
 * returns a new MutableState holding false, and the companion keeps one ready instance per kind.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import app.playback.PlayerRegistry

class PlayerActions(arity: Int, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {

            0 -> Unit
            1 -> Unit
            2 -> Unit
            3 -> {
                // Toggle playback of the secondary player
                val primary = PlayerRegistry.player1
                val secondary = primary.secondaryVideoPlayer
                // Without a secondary player the toggle does nothing.
                if (secondary != null) {
                    secondary.playWhenReady = !secondary.playWhenReady
                }
                Unit
            }

            else -> {
                // Each call creates a fresh state object, so no two callers share one.
                mutableStateOf(false)
            }
        }
    }

    companion object {
        @JvmField
        val NO_OP_1 = PlayerActions(0, 0)

        @JvmField
        val NO_OP_2 = PlayerActions(0, 1)

        @JvmField
        val NO_OP_3 = PlayerActions(0, 2)

        @JvmField
        val TOGGLE_SECONDARY_PLAYBACK = PlayerActions(0, 3)

        @JvmField
        val NEW_FALSE_STATE = PlayerActions(0, 4)
    }
}
