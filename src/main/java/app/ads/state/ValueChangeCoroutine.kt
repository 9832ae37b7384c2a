/*
 * Moves a player toward a target value with the motion spec currently held in specState, which may
 * be null. When moveTo returns, it hands the player's current value to the listener read from
 * listenerState. Nothing happens when the player's target state already equals the requested
 * target. Both states are read at invoke time, not at construction.
 */
package app.ads.state

import kotlinx.coroutines.CoroutineScope
import runtime.ObservableState

class ValueChangeCoroutine(
    val target: Any?,
    val player: StreamPlayer,
    val specState: ObservableState,
    val listenerState: ObservableState
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val value = player.targetState.getValue()
        if (target == value) {
            return
        }
        val defaults = AnimationDefaults.defaultSpring
        val spec = specState.getValue() as MotionSpec?
        player.moveTo(target, spec)
        val defaultsAfter = AnimationDefaults.defaultSpring
        // Report the value reached to the listener, if one is set
        val listener = listenerState.getValue() as ((Any?) -> Any?)?
        if (listener != null) {
            listener.invoke(player.currentValue())
        }
    }
}
