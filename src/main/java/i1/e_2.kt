package i1

import androidx.compose.ui.unit.Dp

/** The decompiled code's name for Compose's Dp; a = its value. */
typealias e_2 = Dp

val e_2.a: Float get() = value
