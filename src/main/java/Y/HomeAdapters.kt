@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import b0.call

/** material3's ColorScheme: p = surface, packed. */
val G_2.p: Long get() = surface.value.toLong()

/** material3's Typography and LocalTypography; styles lettered in declaration order. */
typealias w3_2 = Typography

val w3_2.h get() = titleMedium
val w3_2.i get() = titleSmall
val w3_2.k get() = bodyMedium

object x3_2 {
    @JvmField
    val a = androidx.compose.material3.LocalTypography
}

/**
 * material3's Text in its R8 shape (three parameters removed); the defaults mask counts the real
 * Text's parameters: bit 1 modifier, 2 color, 9 overflow, 11 maxLines, 13 style.
 */
object p3_2 {
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
        textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = composer.call {
        Text(
            text,
            if (defaults and 2 != 0) Modifier else modifier!!,
            if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()),
            overflow = if (defaults and 0x200 != 0) TextOverflow.Clip else TextOverflow.Ellipsis,
            maxLines = if (defaults and 0x800 != 0) Int.MAX_VALUE else maxLines,
            style = if (defaults and 0x2000 != 0) LocalTextStyle.current else style!!
        )
    }
}

/** material3's TextFieldColors and TextFieldDefaults.colors: the three container colours and the indicator and cursor colour. */
typealias c3_2 = TextFieldColors

object G1_2 {
    @JvmField val a = this

    fun c(focused: Long, unfocused: Long, disabled: Long, indicator: Long, unused: Long, composer: Composer, defaults: Int): TextFieldColors =
        composer.call {
            TextFieldDefaults.colors(
                focusedContainerColor = Color(focused.toULong()),
                unfocusedContainerColor = Color(unfocused.toULong()),
                disabledContainerColor = Color(disabled.toULong()),
                cursorColor = Color(indicator.toULong()),
                focusedIndicatorColor = Color(indicator.toULong()),
            )
        }
}

/** material3's TextField in its R8 shape: the value, its change callback, label and placeholder slots, keyboard options, one line, the colours. */
object M1_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, readOnly: Boolean, textStyle: Any?,
        label: Any?, leadingIcon: Any?, placeholder: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, changed2: Int
    ) = composer.call {
        TextField(
            value, onValueChange as (String) -> Unit, modifier ?: Modifier,
            label = label as (@Composable () -> Unit)?, placeholder = placeholder as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions, singleLine = maxLines == 1, colors = colors
        )
    }
}
