/*
 * Forwards a string to onError and stores it in state. Variants 0 and 1 call onError first and the
 * others write first, so only in the latter case can onError already read the new value from
 * state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ErrorStateUpdater(
    val onError: (String) -> Unit,
    val state: MutableState<String>,
    val variant: Int
) : (String) -> Unit {

    override fun invoke(str: String) {
        when (variant) {
            0 -> {
                onError(str)
                state.value = str
            }
            1 -> {
                onError(str)
                state.value = str
            }
            else -> {
                state.value = str
                onError(str)
            }
        }
    }
}
