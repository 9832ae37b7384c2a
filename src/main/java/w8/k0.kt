package w8

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The decompiled code's name for an icon getter: z = the right arrow. */
object k0 {
    fun z(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
