package F

/** The decompiled code's name for foundation's MutableInteractionSource. */
typealias k = androidx.compose.foundation.interaction.MutableInteractionSource
