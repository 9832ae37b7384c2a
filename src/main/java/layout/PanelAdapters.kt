package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** PaddingValues(start, top, end, bottom) in dp. */
fun Padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The Column measure policy (G.u_2.a). */
object Columns {
    fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.u_2.a(vertical, horizontal, composer, changed)
}
