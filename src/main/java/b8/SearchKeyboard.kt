package b8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import b0.call

/**
 * The search screen's on-screen keyboard: letters and digits, the given shortcut keys (blank
 * ones left out) and a clear key. A key gives its text to onKey; the first key takes the focus
 * requester; moving down from the last row calls onMoveFocus (the flag is not read).
 */
fun o_2.r(
    modifier: Modifier, focusRequester: FocusRequester, keys: List<*>, flag: Boolean, onClear: () -> Unit,
    onMoveFocus: () -> Unit, onKey: (Any?) -> Unit, composer: Composer, changed: Int,
) = composer.call {
    val letters = "abcdefghijklmnopqrstuvwxyz1234567890".map { it.toString() }
    val rows = letters.chunked(9) + listOf(keys.map { it.toString() }.filter { it.isNotEmpty() })
    Column(modifier, Arrangement.spacedBy(2.dp)) {
        rows.forEachIndexed { rowIndex, row ->
            val last = rowIndex == rows.size - 1
            Row(
                Modifier.onPreviewKeyEvent {
                    (last && it.type == KeyEventType.KeyDown && it.key == Key.DirectionDown).also { down -> if (down) onMoveFocus() }
                },
                Arrangement.spacedBy(2.dp),
            ) {
                row.forEachIndexed { index, key ->
                    TextButton({ onKey(key) }, if (rowIndex == 0 && index == 0) Modifier.focusRequester(focusRequester) else Modifier) {
                        Text(key)
                    }
                }
                if (last) TextButton(onClear) { Text("Clear") }
            }
        }
    }
}
