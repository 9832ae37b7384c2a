package app.focus.compose

import androidx.compose.ui.graphics.Color

/** Colours the screens use beside the theme's; dimText = the text of rows without focus, packed. */
object ThemeColors {
    @JvmField val dimText: Long = Color(0xFFB0B0B0).value.toLong()
}
