package app.ui.state

import androidx.compose.runtime.MutableState

/** An item menu's action: the chosen item goes into its screen's state (play, share or delete), which the screen acts on. */
class StateLambda(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (state as MutableState<Any?>).value = item
    }
}
