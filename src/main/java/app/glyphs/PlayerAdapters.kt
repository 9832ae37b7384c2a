package app.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for material-icons' unchecked radio button. */
object UnselectedIcon {
    fun create(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
