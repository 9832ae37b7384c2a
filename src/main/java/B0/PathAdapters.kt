package B0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.PathNode

/** The decompiled code's names for the vector path commands: M, C, s, S and z. */
typealias n_2 = PathNode.MoveTo
typealias k = PathNode.CurveTo
typealias x_2 = PathNode.RelativeReflectiveCurveTo
typealias p_2 = PathNode.ReflectiveCurveTo

object j_2 {
    @JvmField val c: PathNode = PathNode.Close
}

/** a = the non-zero fill type (e_2.a's default). */
object H_2 {
    const val a: Int = 0
}

/** e_2.a for a path built as an untyped list. */
@Suppress("UNCHECKED_CAST")
fun e_2.Companion.a(builder: e_2, pathData: ArrayList<Any>, fillType: Int, fill: Brush) =
    e_2.a(builder, pathData as List<PathNode>, fillType, fill)
