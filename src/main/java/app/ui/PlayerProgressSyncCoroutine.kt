/*
 * Loops until its coroutine is cancelled, copying the shared player's duration and position into
 * Compose state once a second and deriving their ratio. While loadingState is true or no player is
 * registered, the states keep their last values.
 */
package app.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.playback.PlayerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import w2.I
import w2.N

class PlayerProgressSyncCoroutine(
    val loadingState: MutableState<Boolean>,
    val durationState: MutableLongState,
    val positionState: MutableLongState,
    val progressRatioState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Polls the shared player once a second while updates are not held back
        while (true) {
            if (PlayerRegistry.player1.player != null && !loadingState.value) {
                durationState.longValue = PlayerRegistry.player1.player!!.N()
                positionState.longValue = PlayerRegistry.player1.player!!.I()
                // Example: position 30000 and duration 120000 give a ratio of 0.25.
                progressRatioState.floatValue = positionState.longValue.toFloat() / durationState.longValue
            }
            // The delay runs on every pass, including skipped ones, and is where cancellation
            // stops the loop.
            delay(1000L)
        }
    }
}
