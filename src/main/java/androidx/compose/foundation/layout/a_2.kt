package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The decompiled code's name for foundation-layout's padding modifiers (in dp). */
object a_2 {
    fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}
