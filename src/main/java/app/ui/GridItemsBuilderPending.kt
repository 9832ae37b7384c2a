// GridItemsBuilder's variants 2, 3 and else, moved here unchanged: lazy-layout placement and the
// TV grid's interval, library internals that nothing in the player calls. This file stays out of
// the build (build-excludes.txt).
package app.ui

import app.lazy.LazyRow
import app.measure.LazyCell
import app.measure.LazyItemScope
import app.staggered.LazyGrid
import app.tv.TvLazyGridItem
import app.tv.TvLazyGridItemType
import app.tv.TvLazyGridScope
import app.unit.Offsets

// GridItemsBuilder.invoke:
            2 -> {
                val parentScope = p1 as LazyItemScope
                items.forEach { obj ->
                    val row = obj as LazyRow
                    // A row that has not been positioned still has Int.MIN_VALUE as its size;
                    // placing it would produce garbage, so this throws instead.
                    if (row.layoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    row.placeables.forEachIndexed { index, item ->
                        val cell = item as LazyCell
                        // The main-axis extent is height for vertical rows and width for
                        // horizontal ones.
                        val constraints = if (row.isVertical) cell.height else cell.width
                        val i = row.offset
                        // The animator is updated for every placeable before it is placed.
                        row.animator.update(index, row.key)
                        val constraintsValue = Offsets.plus(i, row.visualOffset)
                        // Vertical rows use absolute placement; horizontal rows use relative
                        // placement, which mirrors in right-to-left layouts.
                        if (row.isVertical) LazyItemScope.placeAtOffset(parentScope, cell, constraintsValue) else LazyItemScope.placeRelativeAtOffset(parentScope, cell, constraintsValue)
                    }
                }
                // Reading state here subscribes this placement to changes, so it runs again when
                // the value changes.
                val dummy = state.value
                return Unit
            }
            3 -> {
                val parentScope = p1 as LazyItemScope
                items.forEach { obj ->
                    val grid = obj as LazyGrid
                    if (grid.layoutSize == Int.MIN_VALUE) throw IllegalArgumentException("position() should be called first")
                    grid.placeables.forEachIndexed { index, item ->
                        val cell = item as LazyCell
                        // placeableOffsets stores x and y next to each other, so placeable i uses
                        // slots 2i and 2i+1.
                        val posXY = androidx.recyclerview.widget.e0_2.d(grid.placeableOffsets[index * 2], grid.placeableOffsets[index * 2 + 1])
                        // In reverse layout the position is mirrored along the main axis
                        val finalPos = if (grid.reverseLayout) androidx.recyclerview.widget.e0_2.d(
                            if (grid.isVertical) (posXY shr 32).toInt() else grid.layoutSize - (posXY shr 32).toInt() - (if (grid.isVertical) cell.height else cell.width),
                            if (grid.isVertical) grid.layoutSize - (posXY and 0xFFFFFFFFL).toInt() - (if (grid.isVertical) cell.height else cell.width) else (posXY and 0xFFFFFFFFL).toInt()
                        ) else posXY
                        val constraintsValue = Offsets.plus(finalPos, grid.visualOffset)
                        if (grid.isVertical) LazyItemScope.placeAtOffset(parentScope, cell, constraintsValue) else LazyItemScope.placeRelativeAtOffset(parentScope, cell, constraintsValue)
                    }
                }
                val dummy = state.value
                return Unit
            }
            else -> {
                val scope = p1 as TvLazyGridScope
                // The TV grid shows VideoTrack rows through GridItemCell variant 2.
                scope.intervals.addInterval(items.size, TvLazyGridItem(TvLazyGridItemType.defaultSpan, GridItemsContent(7, items), Function2Lambda(-1358692764, GridItemCell(items, state, 2), true)))
                return Unit
            }