package focus

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Keeps [state] at whether the element has the focus (kind is the compiled form's, unused). */
class FocusStateUpdater(private val kind: Int, private val state: MutableState<Any?>) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        state.value = focus.hasFocus
    }
}
