package Y

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import b0.call

/** The decompiled code's name for material3's ButtonColors (container, content, disabled container, disabled content), as packed colours. */
typealias z_2 = ButtonColors

fun z_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): ButtonColors =
    ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

val z_2.a: Long get() = containerColor.value.toLong()
val z_2.b: Long get() = contentColor.value.toLong()
val z_2.c: Long get() = disabledContainerColor.value.toLong()
val z_2.d: Long get() = disabledContentColor.value.toLong()

/** material3's ButtonDefaults: a = ContentPadding; a(colorScheme) = the default button colours of that scheme. */
object A_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    fun a(scheme: G_2): ButtonColors = ButtonColors(scheme.primary, scheme.onPrimary,
        scheme.onSurface.copy(alpha = 0.12f), scheme.onSurface.copy(alpha = 0.38f))
}

/** b = material3's Button (defaults bit 2: enabled). */
object N0_2 {
    @Suppress("UNCHECKED_CAST")
    fun b(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
          border: BorderStroke?, contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Button(onClick, modifier ?: Modifier, enabled || (defaults and 4) != 0, shape, colors, elevation, border, contentPadding,
                content = content as @androidx.compose.runtime.Composable RowScope.() -> Unit)
        }
}
