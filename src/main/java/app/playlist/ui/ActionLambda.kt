/*
 * Wraps a store, four pieces of state, an optional view model and a navigation controller into a
 * no-argument action. Invoking it hands all seven to validateAndSubmit in that same order.
 */
package app.playlist.ui

import app.playlist3.PlaylistStore
import app.playlist3.PlaylistViewModel3
import app.ui.helpers2.validateAndSubmit
import app.dispatch.W
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

class ActionLambda(
    private val model: PlaylistStore,
    private val stateFirst: State<*>,
    private val stateSecond: W<Boolean>,
    private val stateThird: W<Boolean>,
    private val stateFourth: W<Boolean>,
    private val callback: PlaylistViewModel3?,
    private val onAction: NavHostController,
    private val kind: Int
) : () -> Unit {
    /**
     * Every value of kind, including any outside 0 and 1, leads to the identical call.
     */
    override fun invoke(): Unit = when (kind) {
        0 -> validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
        1 -> validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
        else -> validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
    }
}
