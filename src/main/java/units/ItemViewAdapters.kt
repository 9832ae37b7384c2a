package units

/** Compose's Density. */
typealias DensityInfo = androidx.compose.ui.unit.Density

/** Compose's Dp. */
typealias DpValue = androidx.compose.ui.unit.Dp
