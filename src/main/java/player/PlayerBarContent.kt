package player

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import b0.call

/** The bar's content (ViewUtils.PlayerStateHolderBar): the toggle and the size choice, then the track choice while the bar has the focus. */
class PlayerBarContent(
    private val showMenu: MutableState<Any?>, private val trackSelection: ComposableLambda, private val onToggle: ComposableLambda,
    private val sizeSelector: ComposableLambda
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        Row {
            onToggle.invoke(currentComposer, 0)
            sizeSelector.invoke(currentComposer, 0)
            if (showMenu.value == true) trackSelection.invoke(currentComposer, 0)
        }
    }
}
