package B0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The decompiled code's name for Compose's ImageVector. */
typealias f_2 = ImageVector

/** ImageVector.Builder in the decompiled constructor shape (sizes in dp; tint and blend mode default); b = build. */
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int
) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        /** Adds a filled path with the default (non-zero) fill type. */
        fun a(builder: e_2, pathData: List<PathNode>, fillType: Int, fill: Brush) {
            builder.builder.addPath(pathData, fill = fill)
        }
    }
}
