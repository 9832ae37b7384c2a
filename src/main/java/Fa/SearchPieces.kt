package Fa

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.model.Item
import com.rallerel.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import b0.call

/**
 * A filter chip's leading icon (kind 16): a check mark while the chip is checked; the stream
 * browser's first and third dialogs' button (kinds 8, 9): OK, which closes the dialog.
 */
class Q_2(private val kind: Int, private val state: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        if (kind == 16) {
            if (state.value == true) Icon(Icons.Filled.Check, null)
        } else {
            TextButton({ state.value = false }) { Text(stringResource(R.string.button_ok)) }
        }
    }
}

/** The stream browser's streams (kind 5): those of the selection (the favorites' ids). */
class J_2(private val selection: State<*>, private val streams: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val ids = selection.value as List<*>? ?: emptyList<Any>()
        return (streams.value as List<*>? ?: emptyList<Any>()).filter { (it as Item).id in ids }
    }
}
