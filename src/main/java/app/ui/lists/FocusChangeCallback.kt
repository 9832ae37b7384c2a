package app.ui.lists

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Keeps a row's focused state (23: a category row, 24: a channel row). */
class FocusChangeCallback(private val kind: Int, private val focused: MutableState<Any?>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }
}
