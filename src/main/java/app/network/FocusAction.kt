package app.network

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** A tab's click (kind 24): the focus moves down, from the tab row into the chosen tab's content. */
class FocusAction(
    val focusManager: FocusManager,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
