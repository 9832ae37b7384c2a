@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package buttons

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.util.ViewUtils

/** Recomposes ViewUtils.ClickableIconButton with its captured arguments. */
class IconButtonRestart(
    private val modifier: Modifier, private val isSelected: Boolean, private val onClick: () -> Unit, private val icon: ComposableLambda,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ViewUtils.ClickableIconButton(modifier, isSelected, onClick, icon, composer, updateChangedFlags(changed or 1))
}
