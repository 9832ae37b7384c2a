package Z3

import androidx.compose.ui.text.TextStyle

/** a = tv-material3's LocalContentColor. */
object U {
    @JvmField
    val a = androidx.tv.material3.LocalContentColor
}

val F0_2.i: TextStyle get() = titleSmall
