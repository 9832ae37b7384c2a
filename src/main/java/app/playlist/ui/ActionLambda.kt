package app.playlist.ui

import app.playlist3.PlaylistStore
import app.playlist3.PlaylistViewModel3
import app.ui.helpers2.ComposeHelpersKt
import app.dispatch.W
import handlers.ClickHandler

/**
 * Every kind value runs the same validateAndSubmit call with the same captured arguments, so kind
 * changes nothing.
 */
class ActionLambda(
    private val model: PlaylistStore,
    private val stateFirst: W,
    private val stateSecond: W,
    private val stateThird: W,
    private val stateFourth: W,
    private val callback: PlaylistViewModel3,
    private val onAction: ClickHandler,
    private val kind: Int
) : () -> Unit {
    override fun invoke(): Unit = when (kind) {
        // All four W states pass through in fixed order; swapping two of them changes what
        // validateAndSubmit receives.
        0 -> ComposeHelpersKt.validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
        1 -> ComposeHelpersKt.validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
        else -> ComposeHelpersKt.validateAndSubmit(model, stateFirst, stateSecond, stateThird, stateFourth, callback, onAction)
    }
}
