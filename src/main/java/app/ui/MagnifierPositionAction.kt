/*
 * Turns layout measurements into dp values kept in a shared position state and builds the
 * magnifier modifier, with the kind index picking the branch. Kinds 0 to 3 write positionState and
 * return Unit. The last branch returns a MagnifierElement whose size callback is a kind 3 instance
 * sharing the same state.
 */
package app.ui

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import app.ui.magnifier.SourceCenterLambda
import kotlin.jvm.internal.Lambda

/**
 * Callbacks that store measured sizes in a state, and the factory for the magnifier modifier.
 */
public class MagnifierPositionAction(
    private val density: i1.b_2,
    private val positionState: app.dispatch.W<Any?>,
    private val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // width in dp
            0 -> {
                val coordinates = arg as L0.w_2
                // The high 32 bits of coordinates.h() are taken as width, and kind 2 takes the low
                // 32 bits as height: for (300 shl 32) or 500 the width is 300 and the height is
                // 500.
                val width = (coordinates.h() shr 32).toInt()
                positionState.value = i1.e_2(density.M(width))
            }
            // width in dp, minus 80
            1 -> {
                val coordinates = arg as L0.w_2
                val width = (coordinates.h() shr 32).toInt()
                positionState.value = i1.e_2(density.M(width) - 80)
            }
            // height in dp, minus 60
            2 -> {
                val coordinates = arg as L0.w_2
                val height = (coordinates.h() and 0xffffffffL).toInt()
                positionState.value = i1.e_2(density.M(height) - 60)
            }
            // size converted to dp
            3 -> {
                val packed = (arg as i1.h_2).a
                val width = i1.h_2.b(packed)
                // Each half of the packed size passes through density.B before the two halves are
                // combined.
                val size = androidx.room.h_2.c(density.B(width), density.B(i1.h_2.a(packed)))
                positionState.value = i1.k(size)
            }
            // magnifier modifier centered by the given callback
            else -> {
                @Suppress("UNCHECKED_CAST")
                val center = arg as () -> Any?
                val modifier = o0.n_2.a
                val sourceCenter = SourceCenterLambda(center, 1)
                val onSizeChanged = MagnifierPositionAction(density, positionState, 3)
                // This throws on devices where B.s0_2.a() is false, before any factory is chosen.
                if (!B.s0_2.a()) {
                    throw UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.")
                }
                // API 28 gets B.E0_2.b, and every other level gets B.E0_2.c.
                val factory = if (Build.VERSION.SDK_INT == 28) B.E0_2.b else B.E0_2.c
                return if (B.s0_2.a()) MagnifierElement(sourceCenter, onSizeChanged, factory) else modifier
            }
        }
        return Unit
    }
}
