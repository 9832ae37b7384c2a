package app.ui

import H.j
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Moves the list to the given item index.
class DelaySuspend(val controller: H.x_2, val index: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index is passed on unchecked.
        H.x_2.j(controller, index)
    }
}
