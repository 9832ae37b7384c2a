/*
 * Suspend block run with a coroutine scope: when the accessibility service is enabled it first
 * calls b() on the press handler, then always runs AccessibilityEffectBody over the handler and
 * the start and end states.
 */
package app.focus.compose

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class AccessibilityEffect(
    val accessibilityManager: AccessibilityManager,
    val pressHandler: t0.n_2,
    val scrollState: z.g_2?,
    val startState: State<*>,
    val endState: State<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isEnabled = accessibilityManager.isEnabled
        if (isEnabled) {
            pressHandler.b()
        }
        AccessibilityEffectBody(
            pressHandler, startState, endState
        ).invoke()
    }
}
