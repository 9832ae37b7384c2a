// SearchResultsContent's variant 2 and its constructor, moved here unchanged: a lazy column whose
// items ListBuilder (kind 3) builds, between two fades; ListBuilder stands nowhere and no caller
// tells what it lists. This file stays out of the build (build-excludes.txt).
package app.compose.playlist

import actions.ListBuilder
import androidx.compose.foundation.layout.FillElement
import androidx.recyclerview.widget.e0_2
import boxes.BoxMeasures
import boxes.Boxes
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import state.MoviesUiState
import theme.ColorSet
import theme.ThemeLocals

// SearchResultsContent's constructor:
    /**
     * This form always sets variant 2, so it builds the list with its top and bottom fades.
     */
    constructor(
        searchQuery: MutableState<*>,
        allItems: MutableState<*>,
        categoryState: MoviesUiState,
        filteredItems: MutableState<*>
    ) : super(3) {
        variant = 2
        this.searchQuery = searchQuery
        this.allItems = allItems
        this.categoryState = categoryState
        this.filteredItems = filteredItems
    }

// SearchResultsContent.invoke:
            else -> {
                val scope = receiver as androidx.compose.foundation.layout.b_2
                val composer = composerArg as Composer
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
