/*
 * Closes the current contour of a Compose path through its Android path. The size and layout
 * direction are not used.
 */
package app.io

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

object CloseLambda : (Path, Size, LayoutDirection) -> Unit {

    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        (path as AndroidPath).internalPath.close()
    }
}
