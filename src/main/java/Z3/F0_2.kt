package Z3

import androidx.compose.material3.Typography

/** The decompiled code's name for tv-material3's Typography, its styles lettered in declaration order. */
typealias F0_2 = Typography

val F0_2.a get() = displayLarge
val F0_2.d get() = headlineLarge
val F0_2.g get() = titleLarge
val F0_2.h get() = titleMedium
val F0_2.j get() = bodyLarge
val F0_2.k get() = bodyMedium
val F0_2.l get() = bodySmall

/** a = LocalTypography. */
object G0_2 {
    @JvmField
    val a = androidx.tv.material3.LocalTypography
}
