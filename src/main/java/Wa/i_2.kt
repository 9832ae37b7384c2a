package Wa

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** A card's focus change (kind 1): keeps its focused flag, and runs its focus action when it gains focus. */
class i_2(private val onFocused: (() -> Unit)?, private val focused: MutableState<Boolean>, private val kind: Int) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
        if (state.isFocused) onFocused?.invoke()
    }
}
