/*
 * Renders content for the captured DetailViewModel, and caseIndex picks which. Values 0 and 1
 * render CloseableKt.DetailHeader, and any other value, including negatives, renders
 * AdDescriber.DetailActions.
 */
package app.compose.playlist

import detail.CloseableKt
import items.AdDescriber
import kotlin.jvm.internal.Lambda
import app.playlist3.DetailViewModel

// The middle constructor argument is not used.
class SlotStateLambda(
    @JvmField val state: DetailViewModel,
    flags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(2), Function2<b0.o_2, Int, Unit> {
    override fun invoke(composer: b0.o_2, changed: Int) {
        // The changed argument is ignored in every branch. Each call receives the fixed flags
        // b0.d_2.Y(1), so the caller's flags have no effect on what is rendered.
        when (caseIndex) {
            0 -> {
                val changed0 = b0.d_2.Y(1)
                CloseableKt.DetailHeader(state, composer, changed0)
                return Unit
            }
            1 -> {
                val changed0 = b0.d_2.Y(1)
                CloseableKt.DetailHeader(state, composer, changed0)
                return Unit
            }
            2 -> {
                val changed0 = b0.d_2.Y(1)
                AdDescriber.DetailActions(state, composer, changed0)
                return Unit
            }
            else -> {
                val changed0 = b0.d_2.Y(1)
                AdDescriber.DetailActions(state, composer, changed0)
                return Unit
            }
        }
    }
}
