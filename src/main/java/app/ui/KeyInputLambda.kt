package app.ui

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import kotlin.jvm.internal.Lambda

/**
 * Holds one callback, and kind chooses how p1 is interpreted before reaching it.
 */
class KeyInputLambda(
    private val kind: Int,
    private val onCharInput: (Any?) -> Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The number is forwarded unchanged, as an Int.
                val current = (p1 as Number).toInt()
                onCharInput(current)
                return kotlin.Unit
            }
            1 -> {
                val keyEvent = p1 as KeyEvent
                val nativeEvent = keyEvent.nativeKeyEvent
                var result = false
                // Only key-down events that produce a letter or digit are forwarded.
                if (keyEvent.type == KeyEventType.KeyDown) {
                    // unicodeChar is 0 for keys that produce no character, and 0 is not a letter
                    // or digit, so those keys are dropped.
                    val ret = nativeEvent.unicodeChar.toChar()
                    if (Character.isLetterOrDigit(ret)) {
                        onCharInput(ret.toString())
                        result = true
                    }
                }
                // Returns false for key-up events and for non-alphanumeric keys, so other handlers
                // can still consume them.
                return java.lang.Boolean.valueOf(result)
            }
            2 -> {
                val rawOffset = p1 as m0.l_2
                val placed = run {
                    // The read and the increment happen under one lock, so concurrent callers
                    // never get the same number.
                    synchronized(m0.n_2.b) {
                        var tmp = m0.n_2.d
                        val n = tmp
                        tmp = tmp + 1
                        m0.n_2.d = tmp
                        n
                    }
                }
                return m0.g_2(placed, rawOffset, onCharInput)
            }
            3 -> {
                val cellH = (p1 as i1.k).a
                // The Long packs two Ints, with the high 32 bits taken as colD and the low 32 bits
                // as rowD. Only colD goes through the callback, and rowD is kept.
                val colD = (cellH shr 32).toInt()
                val rowD = (cellH and 0xffffffffL).toInt()
                val stepRow = (onCharInput(colD) as Number).toInt()
                return i1.k(
                    androidx.room.h_2.c(stepRow, rowD)
                )
            }
            else -> {
                val cellH = (p1 as i1.k).a
                val colD = (cellH shr 32).toInt()
                val rowD = (cellH and 0xffffffffL).toInt()
                val stepRow = (onCharInput(colD) as Number).toInt()
                return i1.k(
                    androidx.room.h_2.c(stepRow, rowD)
                )
            }
        }
    }
}
