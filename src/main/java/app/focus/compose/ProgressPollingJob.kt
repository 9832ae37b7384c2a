/*
 * Endless coroutine loop that waits delayMillis and then advances the auto-scroll state by the
 * current count. When pauseCount is above zero, it first suspends on a snapshot flow of that count
 * until the count reads 0 again. Each pass starts with yield, so other coroutines get a turn.
 */
package app.focus.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class ProgressPollingJob(
    val delayMillis: Long,
    val state: AutoScrollState,
    val countState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            yield()
            delay(delayMillis)
            if (state.pauseCount.intValue > 0) {
                snapshotFlow(ValueProvider(state, 0)).first { it == 0 }
            }
            state.advance((countState.value as Number).toInt())
        }
    }
}
