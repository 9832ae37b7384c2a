package content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** The action button's content (kind 2): its text. */
class ButtonContent(private val text: String, private val changed: Int, private val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        material.Texts.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}
