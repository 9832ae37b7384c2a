package Xa

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.model.SeriesItem

/**
 * A text field's change callback: kind 7 writes the new text into the state, 10-12 a filter
 * chip's value; 9 adds a keyboard key to the query; 8 and 13 are the movie and series search
 * rows' content, the result pages side by side.
 */
class d_2(private val kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            8, 13 -> (value as LazyListScope).items(state.value as List<*>) { page ->
                Column { (page as List<*>).forEach { Text((it as SeriesItem).name) } }
            }
            9 -> state.value = (state.value as String) + value
            else -> state.value = value
        }
    }
}
