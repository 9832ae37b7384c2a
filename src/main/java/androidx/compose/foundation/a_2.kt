package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The decompiled code's name for foundation's background and clickable modifiers. */
object a_2 {
    // defaults 6: shape and alpha take their defaults.
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, defaults: Int): Modifier = modifier.background(brush)

    // defaults bits 2-4: enabled, label and role take their defaults.
    fun d(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled = defaults and 4 != 0 || enabled, onClick = onClick)

    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    // defaults bit 0: enabled takes its default, true.
    fun e(modifier: Modifier, enabled: Boolean, role: Any?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = defaults and 1 != 0 || enabled, onClick = onClick)
}
