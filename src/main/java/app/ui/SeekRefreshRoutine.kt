/*
 * Seeks the active player to the saved position in playerState, then launches MovieRecordDeleter
 * on IO in the repository's scope for the selected item and the value of playlistState. With no
 * saved progress it returns before either step.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.model.MediaItem
import app.model.ProgressItem
import app.playback.PlayerRegistry
import app.playlist3.MovieRecordDeleter
import app.playlist3.ProgressRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SeekRefreshRoutine(
    private val scope: ProgressRepository,
    private val playerState: MutableState<ProgressItem?>,
    private val playlistState: MutableState<Int>,
    private val seekState: MutableState<MediaItem?>
) {

    suspend fun run() {

        val data = playerState.value ?: return

        // Seconds times 1000, e.g. 3 gives 3000; the value is passed as milliseconds.
        val millis = data.seconds * 1000L

        PlayerRegistry.seekActive(millis)

        // lang is used in the next call
        val lang = playlistState.value

        // seekState must hold an item by this point, or the !! throws.
        val selectedId = seekState.value!!.id

        // launch returns at once, so run finishes right after the seek without waiting for the
        // deleter.
        @Suppress("UNCHECKED_CAST")
        scope.viewModelScope.launch(Dispatchers.IO, block = MovieRecordDeleter(scope, selectedId, lang, null) as suspend CoroutineScope.() -> Unit)
    }
}
