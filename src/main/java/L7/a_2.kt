package L7

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for an icon getter: D = the play arrow. */
object a_2 {
    fun D(): ImageVector = Icons.Filled.PlayArrow
}
