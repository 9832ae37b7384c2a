package U3

import androidx.compose.ui.graphics.vector.ImageVector

/** Where the decompiled code keeps the refresh icon once built. */
object i_2 {
    @JvmField
    var j: ImageVector? = null
}
