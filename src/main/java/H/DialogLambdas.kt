package H

import androidx.compose.runtime.MutableState

/** A dialog's dismissal (kinds 25, 27, 28: the stream browser's three dialogs): its flag goes off. */
class j_2(private val kind: Int, private val visible: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}
