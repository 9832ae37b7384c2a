package Z3

import androidx.compose.ui.text.TextStyle

/** tv-material3's ColorScheme.onTertiary, packed (the getter after j, tertiary). */
fun O_2.k(): Long = onTertiary.value.toLong()

/** tv-material3's Typography.labelSmall (the last style, after n). */
val F0_2.o: TextStyle get() = labelSmall
