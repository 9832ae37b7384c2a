/*
 * Adapts one callback to a dialog: depending on type, it reacts either to a Boolean or to edited
 * text, updates two states and forwards the value to isChecked.
 */
package app.ui

import app.dispatch.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.input.annotated
import app.material.DrawerValue

/**
 * Routes dialog events: type 0 handles a Boolean toggle, others handle an TextFieldValue.
 */
class DialogEventHandler(
    val isChecked: (Any?) -> Unit,
    val thinking: MutableState<Any?>,
    val displayedQuery: MutableState<Any?>,
    val type: Int
) : (Any?) -> Unit {

    override operator fun invoke(p1: Any?): Unit {
        when (type) {

            0 -> {
                val checked = p1 as Boolean
                // A false value sets thinking to DrawerValue.Open and displayedQuery to true
                // before the callback runs. A true value is forwarded without touching either
                // state.
                if (!checked) {
                    thinking.value = DrawerValue.Open
                    displayedQuery.value = true
                }
                isChecked (checked)
            }

            else -> {
                val date = p1 as TextFieldValue
                thinking.value = date
                // The callback fires only when the plain text differs from the previous
                // displayedQuery. If the text is unchanged, for example "ab" to "ab", thinking is
                // still updated but nothing is called.
                val selected = displayedQuery.value == date.annotated.text
                displayedQuery.value = date.annotated.text
                if (!selected) {
                    isChecked(date.annotated.text)
                }
            }
        }
    }
}
