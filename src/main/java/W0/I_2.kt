package W0

/** The decompiled code's name for Compose UI's TextStyle. */
typealias I_2 = androidx.compose.ui.text.TextStyle
