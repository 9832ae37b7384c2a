package app.graphics

import androidx.compose.ui.graphics.Color

/** The track rows' colours: the chosen track's icon is white, the others grey. */
object Colors {
    val selectedColor = Color.White
    val unselectedColor = Color.Gray
}

/** The notice's accept label colour (packed), a light accent that reads on the dark background. */
val Colors.labelColor: Long get() = Color(0xFF90CAF9).value.toLong()
