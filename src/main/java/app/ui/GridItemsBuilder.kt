/*
 * Fills a LazyGridScope with one entry per element of items. Each entry pairs a GridItemCell of
 * the same variant with a GridItemsContent as its content type, and that GridItemsContent gives
 * null for every index.
 */
package app.ui

import app.dispatch.MutableState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.runtime.Function2Lambda
import java.util.ArrayList

class GridItemsBuilder(
    val items: ArrayList<Any?>,
    val state: MutableState<Boolean>,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = p1 as LazyGridScope
                // items.size is read when the scope is filled, so elements added later are not
                // counted until this builder runs again.
                scope.items(items.size, null, null, GridItemsContent(0, items), Function2Lambda(699646206, GridItemCell(items, state, 0), true))
                return Unit
            }
            1 -> {
                val scope = p1 as LazyGridScope
                scope.items(items.size, null, null, GridItemsContent(1, items), Function2Lambda(699646206, GridItemCell(items, state, 1), true))
                return Unit
            }
            // Variants 2, 3 and else (lazy-layout placement and the TV grid) are in
            // GridItemsBuilderPending.kt, out of the build.
            else -> return Unit

        }
    }
}
