package Qa

import androidx.compose.ui.graphics.Color

/** The app's colours; a = the landscape notice's icon (white on the player). */
object a_2 {
    @JvmField val a: Long = Color.White.value.toLong()
}
