/*
 * Keeps the arguments of one SeriesItemCard call so Compose can replay it; the selected field
 * serves as the change mask, and bit 1 is forced on.
 */
package app.ui.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.SeriesItem
import app.ui.card.SeriesItemCard

// Recomposes SeriesItemCard with the captured arguments.
internal class CardComposable(
    private val item: SeriesItem,
    private val hasFocus: Boolean,
    private val w: Int,
    private val h: Int,
    private val hasOverlay: Long,
    private val h2: Boolean,
    private val isTvDevice: Boolean,
    private val selected: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is ignored, and defaults goes to the card unchanged.
        SeriesItemCard(item, hasFocus, w, h, hasOverlay, h2, isTvDevice, composer, updateChangedFlags(selected or 1), defaults)
    }
}
