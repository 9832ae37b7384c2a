package Z3

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme

/** tv-material3's ColorScheme.onTertiary, packed (the getter after j, tertiary). */
fun ColorScheme.k(): Long = onTertiary.value.toLong()

/** tv-material3's Typography.labelSmall (the last style, after n). */
val Typography.o: TextStyle get() = labelSmall
