/*
 * Supplies initial values for remembered state, chosen by modeSel when invoked. Each call creates
 * a fresh state object, so two remember sites using the same instance still get separate states.
 */
package app.playlist

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Supplies initial values for remembered state.
 */
internal class StateInitLambda(private val modeSel: Int = 0) : Function0<Any> {
    override fun invoke(): Any {
        // Modes 0 to 2 give a Boolean state that starts true, mode 3 gives an empty String state,
        // and any other value returns Unit. All states use structural equality.
        return when (modeSel) {
            0 -> mutableStateOf(true, structuralEqualityPolicy())
            1 -> mutableStateOf(true, structuralEqualityPolicy())
            2 -> mutableStateOf(true, structuralEqualityPolicy())
            3 -> mutableStateOf("", structuralEqualityPolicy())
            4 -> Unit
            else -> Unit
        }
    }

    /**
     * unitInitA and unitInitB both return Unit, because modes 4 and 5 fall into the same result.
     */
    companion object {
        val textInit = StateInitLambda(3)
        val unitInitA = StateInitLambda(4)
        val unitInitB = StateInitLambda(5)
        val flagInitialA = StateInitLambda(0)
        val flagInitialB = StateInitLambda(1)
        val flagInitialC = StateInitLambda(2)
    }
}
