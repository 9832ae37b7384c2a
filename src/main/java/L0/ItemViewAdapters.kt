package L0

/** The decompiled code's name for Compose UI's MeasurePolicy. */
typealias P_2 = androidx.compose.ui.layout.MeasurePolicy
