/*
 * Replays one SeriesChip call from stored values; the Int field Card is the change mask, with bit
 * 1 forced on, and invoke's own changed argument is ignored.
 */
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.series.SeriesChip

// Recomposes SeriesChip with the captured arguments.
internal class ChipComposable(
    private val container: Modifier,
    private val w: Float,
    private val h: Long,
    private val Card: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        SeriesChip(container, w, h, composer, updateChangedFlags(Card or 1))
    }
}
