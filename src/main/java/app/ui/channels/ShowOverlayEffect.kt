package app.ui.channels

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the overlay once it is composed, so it slides in. */
class ShowOverlayEffect(private val isVisible: MutableState<Any?>, private val continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        isVisible.value = true
    }
}
