package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ScreenRotation
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for material-icons' icons; F = the landscape notice's icon. */
object a_2 {
    fun F(): ImageVector = Icons.Filled.ScreenRotation
}
