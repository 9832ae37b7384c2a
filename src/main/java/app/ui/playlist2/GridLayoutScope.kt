/*
 * Serves as one function object for two unrelated jobs, chosen by kind. When built for a lazy grid
 * (kind 0), invoke adds an optional full-width empty-state header and then one cell per entry of
 * the items state. Each cell is composed by GridSectionContent from the same list snapshot that
 * sets the cell count. When built for placement (kind 1), invoke computes x and y offsets for the
 * parts named navigation, title and actions within a given height, and passes each part with its
 * offsets to Y_2.g. Both secondary constructors set kind and store their arguments in shared
 * untyped fields, which invoke casts back, so a field's meaning depends on the constructor used.
 */
package app.ui.playlist2

import L0.S_2
import L0.Y_2
import L0.Z_2
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.model.Category
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.ui.common.SpanProvider
import app.ui.header.HeaderSpan
import app.ui.lambdas.ContentTypeLambda
import app.ui.lazy.ItemSpanLambda
import app.ui.lazygrid.spannedItem

/**
 * Kind 0 fills the playlist grid; kind 1 places the three parts of a top bar
 * and reuses the same fields for its placeables and constraints.
 */
class GridLayoutScope private constructor(@JvmField
                                          val kind: Int,
                                          @JvmField
                                          val category: Any?,
                                          @JvmField
                                          val columns: Int,
                                          @JvmField
                                          val loadedItems: Any?,
                                          @JvmField
                                          val items: Any?,
                                          @JvmField
                                          val id: Long,
                                          @JvmField
                                          val gridState: Any?,
                                          @JvmField
                                          val scope: Any?,
                                          @JvmField
                                          val onItemClick: Any?) : (Any?) -> Unit
{
    // Kind 1 maps navigation to category, height to columns, title to loadedItems, titleHorizontal
    // to items, constraints to id, actions to gridState, measureScope to scope and titleVertical
    // to onItemClick.
    constructor(navigation: Z_2, height: Int, title: Z_2, titleHorizontal: G.e_2, constraints: Long, actions: Z_2,
                measureScope: S_2, titleVertical: G.f_2, flags: Int) :
            this(1, navigation, height, title, titleHorizontal, constraints, actions, measureScope, titleVertical)

    // Kind 0 keeps each argument in the field of the same name, so invoke reads loadedItems and
    // items as MutableState values holding lists.
    constructor(category: Category?, loadedItems: MutableState<*>, gridState: b0.a0_2, items: MutableState<*>, id: Long,
                scope: FavoritesViewModel, columns: Int, onItemClick: (Item) -> Unit) :
            this(0, category, columns, loadedItems, items, id, gridState, scope, onItemClick)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val gridScope = p1 as LazyGridScope
                val gridState = this.gridState as b0.a0_2
                val category = this.category as Category?
                // A root category without loaded items gets a full-width empty state
                if (category != null && category.isRootCategory() && ((loadedItems as MutableState<*>).value as List<*>).isEmpty()) {
                    spannedItem(gridScope, HeaderSpan(gridState, 2), EmptyState.content)
                }
                // The items state is read once, so the count, span, content type and cell content
                // all index this same list even if the state later holds another one.
                val list = (items as MutableState<*>).value as List<Any?>
                val spanProvider = SpanProvider(gridState, 16)
                val size = list.size
                val span = ItemSpanLambda(21, spanProvider, list)
                val contentType = ContentTypeLambda(list, 22)
                @Suppress("UNCHECKED_CAST")
                val content = GridSectionContent(list, this.category as Category?, id, scope as FavoritesViewModel, columns,
                        onItemClick as (Item) -> Unit)
                // No key function is passed, so cells are keyed by position; the constant given to
                // composableLambdaInstance identifies this cell lambda across recompositions.
                gridScope.items(size, null, span, contentType, composableLambdaInstance(699646206, true, content))
            }
            else -> {
                val placementScope = p1 as Y_2
                val navigation = category as Z_2
                val navigationHeight = navigation.b
                val height = columns
                // Navigation is centered vertically: with height 56 and navigationHeight 24,
                // navigationY is (56 - 24) / 2 = 16, and integer division drops any odd pixel.
                val navigationY = (height - navigationHeight) / 2
                var titleY = 0
                Y_2.g(placementScope, navigation, 0, navigationY)
                val center = G.j_2.e
                val titleHorizontal = items as G.e_2
                val centered = titleHorizontal == center
                val title = loadedItems as Z_2
                val actions = gridState as Z_2
                val constraints = id
                var titleX: Int
                if (centered) {
                    val maxWidth = i1.a_2.h(constraints)
                    val titleWidth = title.a
                    // With maxWidth 400 and titleWidth 200, titleX starts at 100.
                    titleX = (maxWidth - titleWidth) / 2
                    val navigationWidth = navigation.a
                    // Keep the centered title clear of the navigation and action parts
                    if (titleX < navigationWidth) {
                        // The shift moves titleX exactly onto navigationWidth: with titleX 20 and
                        // navigationWidth 48 the shift is 28 and titleX becomes 48. Only one of
                        // the two checks applies per call.
                        val shift = navigationWidth - titleX
                        titleX += shift
                    } else if (titleWidth + titleX > i1.a_2.h(constraints) - actions.a) {
                        // The shift is negative here and brings the title's right edge onto the
                        // left edge of actions. With maxWidth 400, actions.a 120, titleWidth 200
                        // and titleX 100, the right edge 300 exceeds 280, so the shift is -20 and
                        // titleX becomes 80.
                        val shift = i1.a_2.h(constraints) - actions.a - (title.a + titleX)
                        titleX += shift
                    }
                } else if (titleHorizontal == G.j_2.b) {
                    // When titleHorizontal equals G.j_2.b, the title ends where actions begins: x
                    // is maxWidth minus the title's width minus actions.a.
                    titleX = i1.a_2.h(constraints) - title.a - actions.a
                } else {
                    val inset = Y.t.b
                    // Any other titleHorizontal value starts the title at the larger of
                    // scope.B(inset) and navigation.a, so it never starts left of navigation.a.
                    titleX = Math.max((scope as S_2).B(inset), navigation.a)
                }
                val titleVertical = onItemClick as G.f_2
                // titleVertical is compared with center, the same G.j_2.e value used for the
                // horizontal test. A match centers the title in height, G.j_2.d sets titleY to
                // height minus title.b, and any other value leaves titleY at 0.
                if (titleVertical == center) {
                    titleY = (height - title.b) / 2
                } else if (titleVertical == G.j_2.d) {
                    titleY = height - title.b
                }
                Y_2.g(placementScope, title, titleX, titleY)
                // Actions sits at x equal to maxWidth minus actions.a and is centered vertically
                // the same way as navigation.
                Y_2.g(placementScope, actions, i1.a_2.h(constraints) - actions.a, (height - actions.b) / 2)
            }
        }
    }
}
