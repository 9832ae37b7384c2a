package G

/** The decompiled code's names for foundation-layout's PaddingValues and Compose UI's MeasurePolicy. */
typealias S_2 = androidx.compose.foundation.layout.PaddingValues
typealias v_2 = androidx.compose.ui.layout.MeasurePolicy
