package Md

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for a merged icon and list helper class; D = the play icon (Icons.Filled.PlayArrow). */
object d_2 {
    fun D(): ImageVector = Icons.Filled.PlayArrow
}
