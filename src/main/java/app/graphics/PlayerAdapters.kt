package app.graphics

import androidx.compose.ui.graphics.Color

/** The track rows' colours: the chosen track's icon is white, the others grey. */
object Colors {
    val selectedColor = Color.White
    val unselectedColor = Color.Gray
}
