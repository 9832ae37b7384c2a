/*
 * Renders content for the captured CategoryViewModel, and caseIndex picks which. Values 0 and 1
 * render UiUtils.CategoryHeader, and any other value renders CategoryHelpers.CategoryFooter.
 */
package app.compose.playlist

import helpers.CategoryHelpers
import kotlin.jvm.internal.Lambda
import app.ui.helpers.UiUtils
import viewmodel.CategoryViewModel

// The middle constructor argument is not used.
class SlotContentLambda(
    @JvmField val content: CategoryViewModel,
    flags: Int,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(2), Function2<b0.o_2, Int, Unit> {
    override fun invoke(composer: b0.o_2, changed: Int) {
        // The incoming changed flags are never read. Every branch passes b0.d_2.Y(1) instead, so
        // the caller's flags do not reach the header or the footer.
        when (caseIndex) {
            0 -> {
                val changed0 = b0.d_2.Y(1)
                UiUtils.CategoryHeader(content, composer, changed0)
                return Unit
            }
            1 -> {
                val changed0 = b0.d_2.Y(1)
                UiUtils.CategoryHeader(content, composer, changed0)
                return Unit
            }
            2 -> {
                val changed0 = b0.d_2.Y(1)
                CategoryHelpers.CategoryFooter(content, composer, changed0)
                return Unit
            }
            else -> {
                val changed0 = b0.d_2.Y(1)
                CategoryHelpers.CategoryFooter(content, composer, changed0)
                return Unit
            }
        }
    }
}
