package boxes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The decompiled code's names for PaddingValues' top and bottom (in dp) and the Box measure policy. */
fun PaddingValues.top(): Float = calculateTopPadding().value
fun PaddingValues.bottom(): Float = calculateBottomPadding().value

object BoxMeasures {
    fun measureRules(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = G.q_2.e(alignment, propagateMinConstraints)
}
