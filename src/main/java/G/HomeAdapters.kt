package G

/** The decompiled code's name for the Row measure policy's type. */
typealias Y_2 = androidx.compose.ui.layout.MeasurePolicy
