/*
 * Runs a playlist submission in two ordered steps: addPlaylistCoroutine in the caller's scope,
 * then setStateCoroutine2 on the main thread.
 */
package app.playlist3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class CodeSubmitCoroutine(
    private val lastTimestamp: Ref.LongRef,
    private val viewModel: PlaylistStore,
    private val currentState: AddPlaylistState,
    private val onSuccess: (Int) -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch { addPlaylistCoroutine(lastTimestamp, viewModel, currentState) }
        // Waiting for the child job means the main-thread step starts only after the first
        // finishes, sharing the same LongRef.
        job.join()
        withContext(Dispatchers.Main) {
            setStateCoroutine2(viewModel, onSuccess, lastTimestamp)
        }
    }
}
