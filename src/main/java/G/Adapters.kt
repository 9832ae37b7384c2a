@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import b0.call

/** The decompiled code's name for foundation-layout's Arrangement, its fields lettered in declaration order. */
object j_2 {
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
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
