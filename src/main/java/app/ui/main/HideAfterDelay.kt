/*
 * Suspends for five seconds, then sets the given visibility state to false.
 */
package app.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun hideAfterDelay(visibleState: MutableState<Boolean>) {
    delay(5000)
    visibleState.value = false
}
