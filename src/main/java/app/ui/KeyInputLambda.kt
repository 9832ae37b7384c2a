/*
 * Adapts a single callback, onCharInput, to two kinds of input: kind 0 forwards a number as an
 * Int, and any other kind filters key events down to typed letters and digits.
 */
package app.ui

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.jvm.internal.Lambda

class KeyInputLambda(
    private val kind: Int,
    private val onCharInput: (Any?) -> Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val current = (p1 as Number).toInt()
                onCharInput(current)
                return kotlin.Unit
            }
            // Kind 1 (kinds 2 to 4 stand in KeyInputLambdaPending.kt, out of the build).
            else -> {
                val keyEvent = p1 as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                var result = false
                // Only key-down events that produce a letter or digit are forwarded.
                if (keyEvent.type == KeyEventType.KeyDown) {
                    // Keys with no printable character give a unicodeChar of 0, which fails the
                    // letter-or-digit test. For example, pressing 'a' forwards "a" and returns
                    // true, while a space or an arrow key returns false.
                    val ret = nativeEvent.unicodeChar.toChar()
                    if (Character.isLetterOrDigit(ret)) {
                        onCharInput(ret.toString())
                        result = true
                    }
                }
                return java.lang.Boolean.valueOf(result)
            }
        }
    }
}
