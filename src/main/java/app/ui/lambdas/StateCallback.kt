package app.ui.lambdas

import androidx.compose.runtime.MutableState

/** An item menu left without a choice: its share state is cleared. */
class StateCallback(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
