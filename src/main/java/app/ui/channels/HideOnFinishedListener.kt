package app.ui.channels

import androidx.compose.runtime.MutableState

/** At the end of the slide animation: once the overlay has slid out, [onHide] removes it. */
class HideOnFinishedListener(private val onHide: () -> Unit, private val isVisible: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (isVisible.value != true) onHide()
    }
}
