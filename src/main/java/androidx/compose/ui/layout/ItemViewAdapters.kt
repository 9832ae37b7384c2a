@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** The decompiled code's name for Compose UI's layout modifiers. */
object a_2 {
    /** onSizeChanged, the callback receiving the IntSize. */
    fun d(modifier: Modifier, onSize: (Any?) -> Unit): Modifier = modifier.onSizeChanged { onSize(it) }
}
