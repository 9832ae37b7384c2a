// GridItemsContent's variants 2, 3, 5, 6, 10, 11, 12 and else, moved here unchanged: lazy-layout
// placement and list builders that nothing in the player calls. This file stays out of the build
// (build-excludes.txt).
package app.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.measure.LazyCell
import app.measure.LazyItemScope
import app.runtime.Function2Lambda
import app.tv.GridRow
import app.tv.TvLazyGridItem
import app.tv.TvLazyGridItemType
import app.tv.TvLazyGridScope
import feature.playlist.ItemsListContent

// GridItemsContent.invoke:
            2 -> {
                val scope = p1 as LazyItemScope
                // Each element must be a LazyCell, otherwise the cast throws ClassCastException.
                items.forEach { LazyItemScope.placeWithLayer(scope, it as LazyCell, 0, 0) }
                return Unit
            }
            3 -> {
                val scope = p1 as LazyItemScope
                items.forEach { LazyItemScope.placeRelative(scope, it as LazyCell, 0, 0) }
                return Unit
            }
            5 -> {
                val scope = p1 as LazyGridScope
                // Registers one grid item per list entry; the key and span lambdas are null, so
                // the defaults apply.
                scope.items(items.size, null, null, GridItemsContent(4, items), Function2Lambda(699646206, ItemsListContent(0, items), true))
                return Unit
            }
            6 -> {
                val scope = p1 as LazyItemScope
                items.forEach { obj ->
                    val row = obj as GridRow
                    // Placement before position() has set layoutSize would use a meaningless
                    // offset, so it fails fast instead.
                    if (row.layoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    row.placeables.forEachIndexed { index, cell ->
                        val xy = row.offset
                        row.computeOffset(index)
                        val pos = row.computedOffset
                        // Offsets are packed with x in the high 32 bits and y in the low 32 bits
                        val posX = (xy shr 32).toInt() + (pos shr 32).toInt()
                        val posY = (xy and 0xFFFFFFFFL).toInt() + (pos and 0xFFFFFFFFL).toInt()
                        LazyItemScope.placeAtOffset(scope, cell as LazyCell, androidx.recyclerview.widget.e0_2.d(posX, posY))
                    }
                }
                return Unit
            }
            10 -> {
                val scope = p1 as TvLazyGridScope
                // The TV grid appends one interval covering every entry, using the default span.
                scope.intervals.addInterval(items.size, TvLazyGridItem(TvLazyGridItemType.defaultSpan, GridItemsContent(9, items), Function2Lambda(-1358692764, ItemsListContent(1, items), true)))
                return Unit
            }
            11 -> {
                val scope = p1 as LazyItemScope
                items.forEach { LazyItemScope.place(scope, it as LazyCell, 0, 0) }
                return Unit
            }
            12 -> {
                val scope = p1 as LazyItemScope
                val lastIndex = items.lastIndex
                // Indexing up to lastIndex on an empty list runs zero iterations, because the
                // range 0..-1 is empty.
                for (i in 0..lastIndex) LazyItemScope.place(scope, items[i] as LazyCell, 0, 0)
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScope
                items.forEach { LazyItemScope.placeRelative(scope, it as LazyCell, 0, 0) }
                return Unit
            }