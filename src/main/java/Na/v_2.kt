package Na

import account.MessageType
import androidx.compose.runtime.MutableState
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * The pairing card's actions on the code state: 13 when the countdown ends (the code is dropped),
 * 14 on refresh (a new 5-symbol code, drawn as the form draws the first one). The plan pieces'
 * actions on the message type: 17 opens the code entry, 18 retries the pack load (back to the
 * free plan, whose effect reads them again), 19 leaves the code entry. 21 clears the search
 * screen's query.
 */
class v_2(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            17 -> return run { (state as MutableState<MessageType>).value = MessageType.CODE }
            18, 19 -> return run { (state as MutableState<MessageType>).value = MessageType.INFO }
            21 -> return run { (state as MutableState<String>).value = "" }
        }
        val code = state as MutableState<String>
        if (kind == 13) {
            code.value = ""
        } else {
            val codeRandom = SecureRandom().asKotlinRandom()
            code.value = (1..5).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random(codeRandom) }.joinToString("")
        }
    }
}
