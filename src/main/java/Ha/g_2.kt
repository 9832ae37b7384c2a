package Ha

import androidx.compose.runtime.MutableState
import mb.i_2

/** The code entry's confirm button (kind 1): sends the typed code to the session, then onSuccess once the plan is active. */
class g_2(
    private val session: i_2,
    private val code: MutableState<Any?>,
    private val onSuccess: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = session.requestActivation(code.value as String) { onSuccess() }
}
