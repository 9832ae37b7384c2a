package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object BoxMeasurePolicies {
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = G.q_2.e(alignment, propagateMinConstraints)
}

object ColumnMeasurePolicies {
    fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        G.u_2.a(vertical, horizontal, composer, changed)
}

object RowMeasurePolicies {
    fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        G.W.a(horizontal, vertical, composer, changed)
}

object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = G.c_2.a(composer, modifier)
}
