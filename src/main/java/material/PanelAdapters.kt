package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import b0.call
import b0.content

/** The action button's and "No wifi" panel's names (app/ui/panels/A_2.kt) for material3's colour scheme. */
typealias ColorScheme = androidx.compose.material3.ColorScheme

/** The text colour on the screen's background, by the name the panel reads. */
val ColorScheme.bodyMedium: Long get() = onBackground.value.toLong()

object ColorSchemes {
    @JvmField
    val LocalColorScheme = Y.I_2.a
}

/** material3's OutlinedButton in its R8 shape (elevation removed); defaults bit 2: enabled. */
object Buttons {
    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: Any?, border: BorderStroke?,
        contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        OutlinedButton(onClick, modifier, enabled || (defaults and 4) != 0, shape, border = border, contentPadding = contentPadding) {
            currentComposer.content(content, this)
        }
    }
}

/** The action button's restart: the button again with the caller's arguments. */
class ActionButtonRestart(private val text: String, private val onClick: () -> Unit, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.ui.panels.A_2.c(text, onClick, composer, b0.d_2.Y(changed or 1))
}
