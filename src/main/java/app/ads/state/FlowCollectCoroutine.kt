/*
 * Takes target values from a channel one at a time and, for each, launches a ValueChangeCoroutine
 * in the given scope that moves the player and notifies the listener.
 */
package app.ads.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import runtime.ObservableState

class FlowCollectCoroutine(
    val channel: Channel<Any?>,
    val player: StreamPlayer,
    val specState: ObservableState,
    val listenerState: ObservableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loop ends only when the channel is closed, and launch does not wait, so several
        // value changes may run at once.
        for (value in channel) {
            // Skip ahead to the newest queued target, if there is one
            val latest = channel.tryReceive().getOrNull() ?: value
            scope.launch(block = ValueChangeCoroutine(latest, player, specState, listenerState))
        }
    }
}
