package app.compose.playlist

import actions.ListBuilder
import androidx.compose.foundation.layout.FillElement
import androidx.recyclerview.widget.e0_2
import boxes.BoxMeasures
import boxes.Boxes
import boxes.PaddingSource
import brushes.Gradients
import collections.ListUtil
import core.UnitValue
import functions.Fn3
import graphics.ColorValue
import grids.ContentGrids
import helpers.NodeKeys
import kotlin.jvm.internal.Lambda
import lambdas.LambdaFactory
import lists.ScrollLists
import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierUtil
import node.NodeOps
import runtime.ComposeUtil
import runtime.MutableValue
import runtime.UiComposer
import state.MoviesUiState
import theme.ColorSet
import theme.ThemeLocals

/* ── Search Results Content ─────────────────────────────────── */

class SearchResultsContent : Lambda<Any?>, Fn3<Any?, Any?, Any?, Any?> {
    /**
     * Selects which body invoke runs: 0 shows the item grid, 1 builds the padded box, and any
     * other value draws the list with its fade edges.
     */
    @JvmField
    val variant: Int

    @JvmField
    val searchQuery: MutableValue<*>

    @JvmField
    val allItems: MutableValue<*>

    @JvmField
    val categoryState: MoviesUiState

    @JvmField
    val filteredItems: MutableValue<*>

    /**
     * This form always sets variant 2, so it builds the list with its top and bottom fades.
     */
    constructor(
        searchQuery: MutableValue<*>,
        allItems: MutableValue<*>,
        categoryState: MoviesUiState,
        filteredItems: MutableValue<*>
    ) : super(3) {
        variant = 2
        this.searchQuery = searchQuery
        this.allItems = allItems
        this.categoryState = categoryState
        this.filteredItems = filteredItems
    }

    /**
     * Takes the variant explicitly; variant 1 passes 0 here to build the nested grid body.
     */
    constructor(
        categoryState: MoviesUiState,
        searchQuery: MutableValue<*>,
        allItems: MutableValue<*>,
        filteredItems: MutableValue<*>,
        variant: Int
    ) : super(3) {
        this.variant = variant
        this.categoryState = categoryState
        this.searchQuery = searchQuery
        this.allItems = allItems
        this.filteredItems = filteredItems
    }

    /**
     * Returns the unit value in every branch, so callers treat it as a composable body with no
     * result.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                // The mask 0x51 keeps the stable and forced bits; a value of 16 with a skipping
                // composer means nothing changed, so the group is reused as it is.
                if ((flags and 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // An empty query shows every item, otherwise only the filtered ones
                    val items: List<*>
                    // Casting searchQuery's value to String throws if it holds null, so the query
                    // state must always hold a string.
                    if ((searchQuery.value as String).length == 0) {
                        // The double-bang throws on a null list, so allItems must be loaded before
                        // an empty query is shown.
                        items = (allItems.value as List<*>?)!!
                    } else {
                        items = filteredItems.value as List<*>
                    }
                    ContentGrids.show(items, categoryState.layoutMode, composer, 8)
                }
                return unit
            }

            1 -> {
                val padding = receiver as PaddingSource
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                // When the low bits are 0, the caller gave no state for the padding, so this
                // compares it here: 4 means changed and 2 means unchanged.
                val dirty = if ((0xe and flags) == 0) flags or (if (!composer.changed(padding)) 2 else 4) else flags
                // With mask 0x5b, the value 18 means the padding is unchanged and the call is not
                // forced, so the body can be skipped.
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Only the top and bottom insets become padding; the horizontal insets stay at
                    // 0.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                        EmptyModifier.INSTANCE, 0.0f, padding.top(), 0.0f, padding.bottom(), 5
                    )
                    val measureRules = BoxMeasures.measureRules(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierUtil.materialize(composer, paddedModifier)
                    val factory = NodeOps.createLayout
                    // Emits a layout node, creating it only while inserting
                    composer.startNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtil.setNodeProperty(NodeOps.setMeasureRules, composer, measureRules)
                    ComposeUtil.setNodeProperty(NodeOps.setLocalMap, composer, localMap)
                    val keySetter = NodeOps.setKeyHash
                    // The key hash is written again only when the node is new or the remembered
                    // hash differs, which avoids redundant updates.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeKeys.updateKeyHash(keyHash, composer, keyHash, keySetter)
                    }
                    ComposeUtil.setNodeProperty(NodeOps.setModifier, composer, materialized)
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
                    // This must pair with startNode; leaving it out would unbalance the composer's
                    // group stack.
                    composer.endGroup(true)
                }
                return unit
            }

            else -> {
                val scope = receiver as androidx.compose.foundation.layout.b_2
                val composer = composerArg as UiComposer
                val flags = (flagsArg as Number).toInt()
                // This follows the same changed-bit scheme as variant 1, applied to the scope
                // receiver.
                val dirty = if ((flags and 0xe) == 0) flags or (if (!composer.changed(scope)) 2 else 4) else flags
                if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val empty = EmptyModifier.INSTANCE
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Space of 12 and 120 around the list keeps the last items clear of the
                    // 52-high bottom fade.
                    val listPadding = androidx.compose.foundation.layout.a_2.c(12, 120, 5)
                    // The list is emitted before the two fade boxes so that the boxes draw on top
                    // of it.
                    ScrollLists.lazyColumn(
                        fill, null, listPadding, null, null, null, false,
                        ListBuilder(searchQuery, allItems, categoryState, filteredItems, 3),
                        composer, 390, 250
                    )
                    val topModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 16
                    )
                    val colorsLocal = ThemeLocals.colors
                    val themeColor = (composer.consume(colorsLocal) as ColorSet).backgroundColor
                    val themeValue = ColorValue(themeColor)
                    val fade = ColorValue.FADE
                    // Top edge: theme color fading out
                    Boxes.box(
                        composer,
                        scope.a(
                            androidx.compose.foundation.a_2.a(
                                topModifier,
                                Gradients.vertical(14, ListUtil.listOf(arrayOf(themeValue, ColorValue(fade)))),
                                null,
                                6
                            ),
                            Alignments.TOP_CENTER
                        )
                    )
                    // The bottom fade is 52 high against 16 at the top, which gives a longer fade
                    // over the bottom of the list.
                    val bottomModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(empty, 1.0f), 52
                    )
                    // Two fade stops come before the theme color, so the solid background only
                    // appears in the last third of the height.
                    val fadeStart = ColorValue(fade)
                    val fadeMiddle = ColorValue(fade)
                    // The colour is read again from the theme local, so the bottom edge follows a
                    // theme change just as the top does.
                    val bottomColor = (composer.consume(colorsLocal) as ColorSet).backgroundColor
                    // Bottom edge: fading into the theme color
                    Boxes.box(
                        composer,
                        scope.a(
                            androidx.compose.foundation.a_2.a(
                                bottomModifier,
                                Gradients.vertical(
                                    14,
                                    ListUtil.listOf(arrayOf(fadeStart, fadeMiddle, ColorValue(bottomColor)))
                                ),
                                null,
                                6
                            ),
                            Alignments.BOTTOM_CENTER
                        )
                    )
                }
                return unit
            }
        }
    }
}
