package Xa

import androidx.compose.runtime.MutableState

/** A text field's change callback: kind 7 writes the new text into the state. */
class d_2(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
