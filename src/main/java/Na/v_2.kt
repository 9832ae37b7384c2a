package Na

import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * The pairing card's actions on the code state: 13 when the countdown ends (the code is dropped),
 * 14 on refresh (a new 5-symbol code, drawn as the form draws the first one).
 */
class v_2(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val code = state as MutableState<String>
        if (kind == 13) {
            code.value = ""
        } else {
            val codeRandom = SecureRandom().asKotlinRandom()
            code.value = (1..5).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random(codeRandom) }.joinToString("")
        }
    }
}
