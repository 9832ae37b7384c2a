/*
 * A composable item-content lambda with three modes chosen by kind. Kinds 0 and 1 come from the
 * list constructor and render the item at the lazy position. Kind 0 renders it as a SeriesItemCard
 * in a grid cell, and kind 1 renders it as a SeriesRowCard sized to the parent width. Kind 2 comes
 * from the MutableState constructor and draws a TabIndicator at the selected tab's rectangle.
 * state holds either the list or the Boolean state, and index holds either a card parameter or the
 * selected tab, so their meaning depends on kind.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpRect
import androidx.recyclerview.widget.ScreenLayout
import app.model.SeriesItem
import app.ui.card.SeriesItemCard
import app.ui.row.SeriesRowCard
import app.ui.style.TabIndicatorStyle
import app.ui.tabs.TabIndicator

internal class LazyItemContent : Function4<Any?, Any?, Composer, Int, Unit> {
    /**
     * Only the Boolean-state constructor sets 2; the list constructor copies the caller's value,
     * which GridSectionBuilder passes as 0 or 1.
     */
    private val kind: Int
    private val state: Any
    private val index: Int

    constructor(index: Int, selected: MutableState<Boolean>) {
        kind = 2
        this.index = index
        state = selected
    }

    // The third argument is not stored.
    constructor(list: List<SeriesItem>, index: Int, extra: Int, kind: Int) {
        this.kind = kind
        state = list
        this.index = index
    }

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val position = (index as Number).toInt()
                var dirty = changed
                // Bits masked by 6 describe the scope; when the caller left them zero, the
                // composer is asked, giving 4 for changed and 2 for unchanged.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(scope)) 4 else 2) or changed
                }
                // The same check for the position uses the 0x30 slot, giving 32 for changed and 16
                // for unchanged.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                // Skip when neither the scope nor the position changed.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = state as List<SeriesItem>
                    // position is below the count given to items, which GridSectionBuilder sets to
                    // this same list's size.
                    val item = list[position]
                    // Only item and this.index vary between calls; every other argument is a
                    // constant.
                    SeriesItemCard(
                        item,
                        false,
                        0,
                        this.index,
                        0L,
                        false,
                        false,
                        composer,
                        0,
                        118
                    )
                }
            }
            1 -> {
                val itemScope = scope as LazyItemScope
                val position = (index as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(position)) 32 else 16)
                }
                // Same skip rule as kind 0: nothing is recomposed when neither the scope nor the
                // position changed.
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val list = state as List<SeriesItem>
                    val item = list[position]
                    val wide = ScreenLayout.isWide(composer)
                    // Wide layouts show three items per row width.
                    if (wide) {
                        // Each branch has its own group key, so Compose treats the two card
                        // variants as separate groups when the layout switches.
                        composer.startReplaceGroup(269238952)
                        SeriesRowCard(with(itemScope) { Modifier.fillParentMaxWidth(0.33f) }, item, this.index, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(269239117)
                        SeriesRowCard(with(itemScope) { Modifier.fillParentMaxWidth(1.0f) }, item, this.index, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
            }
            else -> {
                // In this mode the scope argument carries the tab positions, and the index
                // argument is unused.
                val tabPositions = scope as List<*>
                val selectedIndex = this.index
                // A negative index or one past the end draws nothing; with 3 tabs, index 3 shows
                // no indicator.
                if (selectedIndex >= 0 && tabPositions.size > selectedIndex) {
                    TabIndicator(
                        tabPositions[selectedIndex] as DpRect,
                        null,
                        0L,
                        0L,
                        (state as MutableState<Boolean>).value,
                        TabIndicatorStyle,
                        composer,
                        0
                    )
                }
            }
        }
    }
}
