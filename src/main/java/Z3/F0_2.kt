package Z3

import androidx.compose.material3.Typography

/** The decompiled code's names for Typography's styles, lettered in declaration order. */
val Typography.a get() = displayLarge
val Typography.d get() = headlineLarge
val Typography.g get() = titleLarge
val Typography.h get() = titleMedium
val Typography.j get() = bodyLarge
val Typography.k get() = bodyMedium
val Typography.l get() = bodySmall

/** a = LocalTypography. */
object G0_2 {
    @JvmField
    val a = androidx.tv.material3.LocalTypography
}
