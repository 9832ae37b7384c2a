package b1

import androidx.compose.ui.text.font.FontWeight

/** The decompiled code's name for FontWeight's companion; e = W500 (its fields lettered in declaration order, W100 first). */
object l_2 {
    @JvmField val e: FontWeight = FontWeight.W500
}
