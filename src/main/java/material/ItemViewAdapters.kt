@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import b0.call
import b0.content

// Material 3 under the names ViewUtils' cards call it by.

object ColorSchemeLocal {
    @JvmField val key: CompositionLocal<ColorScheme> = androidx.tv.material3.LocalColorScheme
}

object TypeScaleLocal {
    @JvmField val key: CompositionLocal<Typography> = androidx.tv.material3.LocalTypography
}

object Themes {
    fun colorsOf(composer: Composer): ColorScheme = composer.call { MaterialTheme.colorScheme }
    fun typographyOf(composer: Composer): Typography = composer.call { MaterialTheme.typography }
}

/** A colour given as a Color or packed in a Long; [unset] (the defaults bit) leaves it unspecified. */
internal fun colorOf(color: Any?, unset: Boolean): Color = when {
    unset -> Color.Unspecified
    color is Color -> color
    else -> Color((color as Long).toULong())
}

object Texts {
    /**
     * Material's Text in its compiled shape: bit 1 of defaults leaves the modifier, bit 2 the colour
     * at its default; overflow 2 is ellipsis; maxLines 0 is no limit; a null style is the current one.
     */
    fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: Any?, letterSpacing: Long, textDecoration: Any?,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        Text(
            text, modifier ?: Modifier, colorOf(color, defaults and 4 != 0),
            overflow = if (overflow == 2) TextOverflow.Ellipsis else TextOverflow.Clip,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            style = style ?: LocalTextStyle.current
        )
    }
}

object Icons {
    /** Material's Icon: bit 2 of defaults leaves the modifier, bit 3 the tint at its default. */
    fun icon(icon: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.call {
            Icon(icon, description, if (defaults and 4 != 0) Modifier else modifier ?: Modifier, colorOf(tint, defaults and 8 != 0))
        }
}

object Tags {
    /** A tag: the content on a rounded surface of [color]. */
    fun tag(modifier: Modifier?, color: Color, contentColor: Long, content: Any, composer: Composer, changed: Int) = composer.call {
        Surface(modifier ?: Modifier, shape = RoundedCornerShape(50), color = color) {
            androidx.compose.foundation.layout.Box(Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) { (content as @Composable () -> Unit)() }
        }
    }
}

object BottomSheets {
    fun rememberSheetState(composer: Composer, changed: Int, defaults: Int): SheetState = composer.call { rememberModalBottomSheetState() }

    /** Material's modal bottom sheet: dismissed through [onDismiss], in [containerColor], with the column content. */
    fun bottomSheet(
        onDismiss: () -> Unit, modifier: Modifier?, state: SheetState, maxWidth: Float, shape: Any?, containerColor: Color, contentColor: Long,
        elevation: Float, scrimColor: Long, dragHandle: Any?, insets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) = composer.call {
        ModalBottomSheet(onDismiss, modifier ?: Modifier, state, containerColor = containerColor) { currentComposer.content(content, this) }
    }
}
