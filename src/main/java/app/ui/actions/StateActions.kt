package app.ui.actions

import androidx.compose.runtime.MutableState

/** Actions on a screen state (3: back hides the channel overlay, which then slides out). */
class StateActions(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
