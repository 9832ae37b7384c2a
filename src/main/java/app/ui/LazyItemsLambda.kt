/*
 * Draws one category row for a lazy list from the item scope, index, Composer and changed flags
 * that the list passes in. Kind 0 takes a LazyItemScope and draws a header; any other kind takes a
 * TV list scope and draws a categoryItem, marked as chosen when its categoryId matches the
 * selected one. Both kinds fill in missing changed bits, skip when allowed, and otherwise attach a
 * SelectItemLambda that stores the clicked category.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import app.model.Category
import app.ui.compose.drawCategoryHeader
import app.ui.screens.ScreenComposables
import kotlin.jvm.internal.Lambda

class LazyItemsLambda(
    private val items: List<Category>,
    private val selectedState: MutableState<Category?>,
    private val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            0 -> {
                val group = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var bitsResult = flags
                // When the caller left the scope bits (mask 6) empty, the Composer decides, with 4
                // for changed and 2 for unchanged; mask 48 does the same for the index, with 32
                // and 16.
                if (flags and 6 == 0) {
                    bitsResult =
                        flags or (if (composer.changed(group)) 4 else 2)
                }
                // Example: flags 128 with both values reported unchanged gives 128|2|16 = 146,
                // which equals 146 under mask 147, so the row is skipped. If the scope changed,
                // 128|4|16 = 148 masks to 144, and the row is drawn.
                var changedFlags = bitsResult
                if (flags and 48 == 0) {
                    changedFlags =
                        bitsResult or (if (composer.changed(index)) 32 else 16)
                }
                // Skips when neither the scope nor the index changed.
                if (changedFlags and 147 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items[index] throws for an index outside items; ListBuilderLambda passes
                    // items.size as the count together with this same list.
                    val item = items[index]
                    drawCategoryHeader(
                        item,
                        SelectItemLambda(item, selectedState, 0),
                        composer,
                        8
                    )
                }
                return kotlin.Unit
            }
            else -> {
                val group = p1 as TvLazyListItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var bitsResult = flags
                if (flags and 6 == 0) {
                    bitsResult =
                        flags or (if (composer.changed(group)) 4 else 2)
                }
                var changedFlags = bitsResult
                if (flags and 48 == 0) {
                    changedFlags =
                        bitsResult or (if (composer.changed(index)) 32 else 16)
                }
                // Skips when neither the scope nor the index changed.
                if (changedFlags and 147 == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = items[index]
                    val value = selectedState.value
                    // The TV list's category row is ScreenComposables' categoryItem (a category,
                    // whether it is the chosen one, and its click).
                    ScreenComposables.categoryItem(
                        item,
                        value != null && value.categoryId == item.categoryId,
                        SelectItemLambda(item, selectedState, 1),
                        composer,
                        8
                    )
                }
                return kotlin.Unit
            }
        }
    }
}
