/*
 * Composes one SeriesChip for each list index. The chip is coloured with selectedColor when the
 * index equals selectedIndex and with color otherwise.
 */
package app.ui.lazy

import androidx.compose.runtime.Composer
import app.ui.series.SeriesChip

internal class ItemCaptionLambda(
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val color: Long,
    private val alpha: Float,
    private val flags: Int
) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller did not supply the index's change state, the composer is asked: 32 means
        // changed and 16 means unchanged.
        if ((changed and 0x70) == 0) {
            dirty = changed or (if (composer.changed(index)) 32 else 16)
        }
        // Skip when the index did not change.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val itemColor = if (index == this.selectedIndex) this.selectedColor else this.color
            // Bits 16 to 18 of flags are moved into the 0x70 slot to form the chip's change mask.
            SeriesChip(null, this.alpha, itemColor, composer, this.flags shr 12 and 0x70)
        }
    }
}
