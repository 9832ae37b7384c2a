@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import b0.call

/** The decompiled code's name for foundation-layout's Arrangement, its fields lettered in declaration order. */
object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    fun g(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** a = the Row measure policy (the one the inlined Row calls). */
object W {
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { rowMeasurePolicy(horizontal, vertical) }
}

/** a = the RowScope the inlined Row's content runs in. */
object Z_2 {
    @JvmField val a: RowScope = RowScopeInstance
}

/** a = the Column measure policy (the one the inlined Column calls). */
object u_2 {
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { columnMeasurePolicy(vertical, horizontal) }
}

/** a = Spacer(modifier). */
object c_2 {
    fun a(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}

/** e = the Box measure policy (the one the inlined Box calls). */
object q_2 {
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}
