/*
 * One Function1 type carries five lambdas chosen by mode: LazyColumn list content (0), placement
 * of column children (1), lazy grid content with an optional empty-category header (2), drawer
 * anchor updates and placement (3), and TV lazy list content (4). Each public constructor fixes
 * the mode and stores its arguments in the generic fields, and invoke casts them back, so what a
 * field holds depends on mode. Modes 0 and 4 hand each row to a PlaylistItemLambda wrapped as a
 * composable lambda.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MapDraggableAnchors
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.tv.foundation.lazy.list.TvLazyListScope
import app.columns.ColumnSpanLambda
import app.detail.RuntimeBadgeContent
import app.empty.EmptyGridContent
import app.grid.GridSpanLambda
import app.model.Category
import app.playlist3.FavoritesViewModel
import app.tv.TvItemsLookup
import feature.playlist.LazyItemsLookup
import app.ui.screen.GridItemHelper

/**
 * index holds selectedIndex in modes 0 and 4, crossAxisSize in mode 1, columns in mode 2 and width
 * in mode 3; the other four fields are listed at each constructor.
 */
class ScreenLambda private constructor(
    private val mode: Int,
    private val index: Int,
    private val layoutState: Any?,
    private val stateHolder: Any?,
    private val listState: Any?,
    private val extra: Any?
) : Function1<Any?, Unit> {

    /**
     * Mode 3: layoutState is the anchors-initialized flag, stateHolder the drawer state, listState
     * the placeables and extra the min-value state.
     */
    constructor(
        drawerState: DrawerState,
        width: Int,
        placeables: ArrayList<Placeable>,
        anchorsInitialized: MutableState<Boolean>,
        minValue: MutableFloatState
    ) : this(3, width, anchorsInitialized, drawerState, placeables, minValue)

    /**
     * Mode 0: layoutState holds the items, stateHolder the playlist, listState the navigation
     * state and extra the click handler.
     */
    constructor(
        itemsState: MutableState<*>,
        selectedIndex: Int,
        playlistState: MutableState<*>,
        clickHandler: ItemClickHandler,
        navState: MutableState<*>
    ) : this(0, selectedIndex, itemsState, playlistState, navState, clickHandler)

    /**
     * Mode 4: layoutState holds the items, stateHolder the playlist, listState the pager items and
     * extra the view model.
     */
    constructor(
        itemsState: MutableState<*>,
        pagerItems: List<Any?>,
        viewModel: FavoritesViewModel,
        selectedIndex: Int,
        playlistState: MutableState<*>
    ) : this(4, selectedIndex, itemsState, playlistState, pagerItems, viewModel)

    /**
     * Mode 2: layoutState is the state tested for emptiness, stateHolder holds the grid items,
     * listState the category and extra the click callback.
     */
    constructor(
        category: Category?,
        emptyState: MutableState<*>,
        columns: Int,
        itemsState: MutableState<*>,
        onItemClick: (Any?) -> Unit
    ) : this(2, columns, emptyState, itemsState, category, onItemClick)

    /**
     * Mode 1: layoutState holds the placeables, stateHolder the policy, listState the measure
     * scope and extra the main-axis positions.
     */
    constructor(
        placeables: Array<Placeable?>,
        policy: ColumnMeasurePolicy,
        crossAxisSize: Int,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray
    ) : this(1, crossAxisSize, placeables, policy, measureScope, mainAxisPositions)

    override fun invoke(p1: Any?) {

        if (mode == 0) {

            val scope = p1 as LazyListScope
            val items = (layoutState as MutableState<*>).value as List<Any?>
            val count = items.size

            val key = LazyItemsLookup(items, 12)

            val lambda = PlaylistItemLambda(
                items,
                index,
                stateHolder as MutableState<*>,
                extra as ItemClickHandler,
                listState as MutableState<*>
            )

            // The null fills the key argument, so rows are keyed by position, and the lookup
            // supplies the content type.
            scope.items(
                count,
                null,
                key,
                composableLambdaInstance(-1091073711, true, lambda)
            )

        } else if (mode == 1) {

            val scope = p1 as Placeable.PlacementScope
            val measurables = layoutState as Array<Placeable?>

            // Place each child at its cross-axis position
            for (i in measurables.indices) {
                // Every slot of the array must be filled by placement time, or this line throws.
                val placeable = measurables[i]!!
                val parentData = placeable.parentData as? RowColumnParentData
                val direction = (listState as MeasureScope).layoutDirection
                val handle = stateHolder as ColumnMeasurePolicy
                val crossAxisAlignment = parentData?.crossAxisAlignment
                // A child's own alignment wins over the column's; for example, crossAxisSize 300,
                // width 100 and centering give x = 100 either way.
                val x = if (crossAxisAlignment != null) {
                    crossAxisAlignment.align(index - placeable.width, direction)
                } else {
                    handle.horizontalAlignment.align(0, index - placeable.width, direction)
                }
                with(scope) {
                    placeable.place(x, (extra as IntArray)[i])
                }
            }

        } else if (mode == 2) {

            val scope = p1 as LazyGridScope

            // The header appears only for a non-null root category whose emptiness state holds an
            // empty list; the grid items are read separately below.
            val category = listState as Category?

            if (category != null
                && category.isRootCategory
                && ((layoutState as MutableState<*>).value as List<*>).isEmpty()
            ) {

                GridItemHelper.drawCategoryHeader(
                    scope,
                    FunctionInvoker(index, 1),
                    EmptyGridContent.emptyIcon
                )
            }

            val items = (stateHolder as MutableState<*>).value as List<Any?>
            val span = ColumnSpanLambda(index, 4)
            val count = items.size

            val keyLookup = LazyItemsLookup(items, 20)

            val spanLambda = GridSpanLambda(18, span, items)

            val itemKey = LazyItemsLookup(items, 21)

            // The arguments are, in order, count, per-item key, span, content type and content;
            // ColumnSpanLambda receives the column count.
            scope.items(
                count,
                keyLookup,
                spanLambda,
                itemKey,
                composableLambdaInstance(
                    1229287273,
                    true,
                    RuntimeBadgeContent(items, extra as (Any?) -> Unit, 1)
                )
            )

        } else if (mode == 3) {

            val scope = p1 as Placeable.PlacementScope

            // Refresh the drawer anchors when the measured width changes
            val anchoredState = (stateHolder as DrawerState).anchoredDraggableState
            val closed = DrawerValue.Closed
            val offset = anchoredState.anchors.positionOf(closed)
            val state = layoutState as MutableState<Boolean>

            // The closed anchor sits one drawer width to the left, so width 320 gives -320f, and
            // the open anchor is at 0.
            val key2 = -index.toFloat()

            // Anchors are rebuilt on the first placement and whenever the closed position no
            // longer matches the width; otherwise the current ones are kept.
            if (!state.value || offset != key2) {

                if (!state.value) {
                    state.value = true
                }

                val minValue = extra as MutableFloatState
                minValue.floatValue = key2

                val map = LinkedHashMap<DrawerValue, Float>()

                map[closed] = minValue.floatValue
                map[DrawerValue.Open] = 0f

                val anchors = MapDraggableAnchors(map)
                // The drawer keeps its nearest position: an offset of -300 with anchors -320 and 0
                // targets Closed, and with no valid offset the previous target stands.
                val target = if (!anchoredState.offset.isNaN()) {
                    anchors.closestAnchor(anchoredState.offset) ?: anchoredState.targetValue
                } else {
                    anchoredState.targetValue
                }
                anchoredState.updateAnchors(anchors, target)
            }

            val list = listState as ArrayList<Placeable>
            for (i in list.indices) {
                with(scope) {
                    // All children share the origin and are placed relative to it, so the layout
                    // direction is honored.
                    list[i].placeRelative(0, 0)
                }
            }

        } else {

            val scope = p1 as TvLazyListScope

            val items = (layoutState as MutableState<*>).value as List<Any?>
            val count = items.size

            // TvLazyListScope.items takes count, key, content type and content, so the first
            // lookup supplies keys and the second supplies content types.
            val key = TvItemsLookup(items, 17)
            val itemKey = TvItemsLookup(items, 18)

            val lambda = PlaylistItemLambda(
                items,
                listState as List<Any?>,
                extra as FavoritesViewModel,
                index,
                stateHolder as MutableState<*>
            )

            scope.items(
                count,
                key,
                itemKey,
                composableLambdaInstance(-522110153, true, lambda)
            )
        }
    }
}
