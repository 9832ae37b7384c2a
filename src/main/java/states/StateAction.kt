package states

import androidx.compose.runtime.MutableState

/** Resets [state]: kind 9 clears the chosen season (null), kind 10 closes the sheet (false). */
class StateAction(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = if (kind == 9) null else false
    }
}
