package O

import androidx.compose.runtime.MutableState

/** A filter chip's click (kind 20): the checked state flips and onCheckedChange gets the new value. */
fun z_2(kind: Int, onCheckedChange: (Any?) -> Unit, state: MutableState<Any?>): () -> Unit = {
    val checked = !(state.value as Boolean)
    state.value = checked
    onCheckedChange(checked)
}
