package Z3

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.Typography

/** a = tv-material3's LocalContentColor. */
object U {
    @JvmField
    val a = androidx.tv.material3.LocalContentColor
}

val Typography.i: TextStyle get() = titleSmall
