package i1

/** The decompiled code's name for Compose's Density. */
typealias b_2 = androidx.compose.ui.unit.Density
