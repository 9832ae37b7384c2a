/*
 * Supplies the per-item content for lazy lists and grids, choosing its body by variant: variants 0
 * and 2 draw a category section for movies or series, and variant 3 draws an episode card. Each
 * call gets the item scope, index, Composer and changed flags, works out dirty bits for the scope
 * and index, and skips the body when those bits show no change and the composer allows skipping.
 * What items, state and target hold depends on the variant, so each branch casts them back to what
 * its constructor stored.
 */
package app.compose.playlist

import functions.Fn4
import kotlin.jvm.internal.Lambda
import app.model.Category
import app.model.Episode
import app.model.Season
import app.ui.screens.ScreenComposables.Companion as Cards
import functions.Fn1
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridCellScope
import app.routes.Route as CategoryKind
import rows.CategoryRows
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import runtime.changedInt
import runtime.isSkipping
import state.MoviesUiState
import state.SeriesUiState
import core.UnitValue

class CategoryRowLambda : Lambda<Any?>, Fn4<Any?, Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val items: Any?

    @JvmField
    val state: Any?

    @JvmField
    val target: Any?

    constructor(items: Any?, state: MutableState<*>, target: Any?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.state = state
        this.target = target
    }

    /**
     * Variants 0 and 2 cast state back to a MutableState holding a List, so that is what this
     * constructor must receive there.
     */
    constructor(items: List<*>, target: Any?, state: Any?, variant: Int) : super(4) {
        this.variant = variant
        this.items = items
        this.target = target
        this.state = state
    }

    /**
     * Variant is set to 3 whatever the argument is, so a lambda built this way always draws
     * episode cards: the season goes into target and the click callback into state.
     */
    constructor(items: List<*>, season: Season, onClick: Fn1<*, *>, variant: Int) : super(4) {
        this.variant = 3
        this.items = items
        this.target = season
        this.state = onClick
    }


    override fun invoke(first: Any?, second: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = first as androidx.compose.foundation.lazy.a_2
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val dirty: Int
                // When the caller left bits 6 clear, the composer is asked about the scope: 4 if
                // it changed, 2 if not.
                if ((flags and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                // Bits 0x30 do the same for the index with 32 or 16. Skipping needs exactly 146:
                // flags 0x80 with both inputs unchanged give 0x80|2|16 = 146 and skip, while flags
                // 0 give 18, so the body runs.
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val category = (items as List<*>)[index] as Category
                    // The full category list is read from state at each composition; a null value
                    // makes the non-null assertion throw.
                    val allCategories = ((state as MutableState<*>).value as List<*>?)!!
                    val moviesState = target as MoviesUiState
                    val kind = CategoryKind.MoviesCategory
                    CategoryRows.section(allCategories, category, moviesState.layoutMode, kind, composer, 3144)
                }
                return UnitValue.INSTANCE
            }

            2 -> {
                val itemScope = first as androidx.compose.foundation.lazy.a_2
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Same path as variant 0, but with the series UI state's layout mode and the
                    // series route kind.
                    val category = (items as List<*>)[index] as Category
                    val allCategories = ((state as MutableState<*>).value as List<*>?)!!
                    val seriesState = target as SeriesUiState
                    val kind = CategoryKind.SeriesCategory
                    CategoryRows.section(allCategories, category, seriesState.layoutMode, kind, composer, 3144)
                }
                return UnitValue.INSTANCE
            }

            3 -> {
                val cellScope = first as GridCellScope
                val index = (second as Number).toInt()
                val composer = composerArg as Composer
                val flags = (flagsArg as Number).toInt()
                val dirty: Int
                if ((flags and 6) == 0) {
                    dirty = (if (composer.changed(cellScope)) 4 else 2) or flags
                } else {
                    dirty = flags
                }
                if (((if ((flags and 0x30) == 0) dirty or (if (composer.changedInt(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The item at index must be an Episode; it is drawn with the captured season
                    // and the callback held in state.
                    Cards.episodeItem((items as List<*>)[index] as Episode, target as Season, state as Fn1<Episode, Unit>, composer, 64)
                }
                return UnitValue.INSTANCE
            }


            // Variants 1 and 4 to 6 (a navigation host entry's content; the series page's season tabs,
            // the links' tiles and an option list, whose composables stand nowhere) are in
            // CategoryRowLambdaPending.kt, out of the build.
        }
        // Any other variant draws nothing.
        return UnitValue.INSTANCE
    }
}
