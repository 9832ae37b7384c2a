/*
 * Waits three seconds and then sets loadingState to false; if the scope is cancelled during the
 * delay, the state is left unchanged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedResetCoroutine(val loadingState: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(3000L)
        loadingState.value = false
    }
}
