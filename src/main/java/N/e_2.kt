package N

/** The decompiled code's name for Compose UI's Shape. */
typealias e_2 = androidx.compose.ui.graphics.Shape
