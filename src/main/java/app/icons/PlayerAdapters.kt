package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for material-icons' checked radio button. */
object SelectedIcon {
    fun create(): ImageVector = Icons.Filled.RadioButtonChecked
}
