/*
 * Builds the search results content in two stages chosen by variant. Variant 1 takes the scaffold
 * padding, emits a layout node using its top and bottom values, and nests in it a variant 0 lambda
 * built from the same captured values. Variant 0 picks the list from the shared query, all-items
 * and filtered-items states and passes it with the layout mode to ContentGrids.show. Both stages
 * read these MutableState values during composition, so a change to the query or either list
 * recomposes the grid.
 */
package app.compose.playlist

import androidx.recyclerview.widget.e0_2
import boxes.BoxMeasures
import androidx.compose.foundation.layout.PaddingValues
import boxes.bottom
import boxes.top
import core.UnitValue
import functions.Fn3
import grids.ContentGrids
import helpers.NodeKeys
import kotlin.jvm.internal.Lambda
import lambdas.LambdaFactory
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierUtil
import node.NodeOps
import runtime.ComposeUtil
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import runtime.endGroup
import runtime.isSkipping
import app.dispatch.currentLocalMap
import state.MoviesUiState

/* ── Search Results Content ─────────────────────────────────── */

class SearchResultsContent : Lambda<Any?>, Fn3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    /**
     * Must hold a String; only its length decides which list is shown.
     */
    @JvmField
    val searchQuery: MutableState<*>

    /**
     * Read only when the query is empty, and must then hold a non-null List.
     */
    @JvmField
    val allItems: MutableState<*>

    @JvmField
    val categoryState: MoviesUiState

    /**
     * Read when the query is not empty, and cast to List without a null check.
     */
    @JvmField
    val filteredItems: MutableState<*>

    constructor(
        categoryState: MoviesUiState,
        searchQuery: MutableState<*>,
        allItems: MutableState<*>,
        filteredItems: MutableState<*>,
        variant: Int
    ) : super(3) {
        this.variant = variant
        this.categoryState = categoryState
        this.searchQuery = searchQuery
        this.allItems = allItems
        this.filteredItems = filteredItems
    }

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // Skips when the masked flags equal 16 and the composer allows it: flags 0x10 pass
                // this test, while flags 0 do not, so that call always draws.
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty query shows every item, otherwise only the filtered ones
                    val items: List<*>
                    if ((searchQuery.value as String).length == 0) {
                        items = (allItems.value as List<*>?)!!
                    } else {
                        items = filteredItems.value as List<*>
                    }
                    ContentGrids.show(items, categoryState.layoutMode, composer, 8)
                }
                return unit
            }

            1 -> {
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                // When bits 0xe are clear, the composer is asked whether the padding changed (4 if
                // so, 2 if not). Flags 0x10 with unchanged padding give 0x12 = 18 and can skip,
                // while flags 0 give 2 and always draw.
                val dirty = if ((0xe and flags) == 0) flags or (if (!composer.changed(padding)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The padding's top and bottom go in as the second and fourth values, with
                    // zero in the first and third, over EmptyModifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        EmptyModifier.INSTANCE, 0.0f, padding.top(), 0.0f, padding.bottom(), 5
                    )
                    val measureRules = BoxMeasures.measureRules(Alignments.TOP_START, false)
                    // Key hash, local map and materialized modifier are read before startNode, so
                    // they come from the enclosing group.
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierUtil.materialize(composer, paddedModifier)
                    val factory = NodeOps.createLayout
                    // Emits a layout node, creating it only while inserting
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtil.setNodeProperty(NodeOps.setMeasureRules, composer, measureRules)
                    ComposeUtil.setNodeProperty(NodeOps.setLocalMap, composer, localMap)
                    val keySetter = NodeOps.setKeyHash
                    // The key hash is written only for a new node or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    ComposeUtil.setNodeProperty(NodeOps.setModifier, composer, materialized)
                    // The nested content is a variant 0 SearchResultsContent wrapped by
                    // LambdaFactory.composableLambda under a fixed key, sharing this lambda's
                    // states.
                    e0_2.b(
                        null,
                        LambdaFactory.composableLambda(
                            529197923,
                            composer,
                            SearchResultsContent(categoryState, searchQuery, allItems, filteredItems, 0)
                        ),
                        composer,
                        48,
                        1
                    )
                    // Closes the node opened by startNode; leaving it out would unbalance the
                    // composer's groups.
                    composer.endGroup(true)
                }
                return unit
            }

            // Variant 2, the list of ListBuilder kind 3 with its top and bottom fades, and its
            // constructor are in SearchResultsContentPending.kt, out of the build: ListBuilder stands
            // nowhere.
        }
        return unit
    }
}
