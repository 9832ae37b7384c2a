// CategoryRowLambda's variants 1 and 4 to 6, moved here unchanged: a navigation host entry's
// animated content (navigation internals nothing in the app constructs); the series page's season
// tabs (SeasonTabs.tab, SeasonClick), which the built series page draws with ComposeUtilsKt's
// selectableItem; the links' tiles (Tiles.linkTile, OpenAction) and an option list
// (Cards.optionItem, SelectAction): composables and classes that stand nowhere. This file stays out of the build (build-excludes.txt).
package app.compose.playlist

import android.content.Context
import anim.TransitionScope
import boxes.ListHandle
import cards.Cards
import category.CategoryKind
import clicks.OpenAction
import content.EntryContent
import core.UnitValue
import destinations.EntryProviders
import focus.FocusHandle
import functions.Fn1
import functions.Fn4
import grid.GridCellScope
import kotlin.jvm.internal.Lambda
import lambdas.LambdaFactory
import app.model.Category
import app.model.Episode
import model.MediaLink
import model.OptionItem
import app.model.Season
import navigation.RouteController
import navigation.RouteEntry
import ops.SelectAction
import rows.CategoryRows
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import saveable.StateHolder
import seasons.SeasonClick
import seasons.SeasonTabs
import state.MoviesUiState
import state.SeriesUiState
import tvlists.TvItemScope
import widgets.Tiles
// CategoryRowLambda.invoke:
            1 -> {
                val scope = first as TransitionScope
                var entry = second as RouteEntry?
                val composer = composerArg as Composer
                // When the flag is false, the entry is replaced by its equal in the back stack;
                // with no equal, nothing is drawn.
                if (!((state as MutableState<*>).value as Boolean)) {
                    val entries = (target as State<*>).value as List<*>
                    // The search walks backwards from the end, so the most recent matching entry
                    // is the one found.
                    val iterator = entries.listIterator(entries.size)
                    // Takes the newest entry in the back stack equal to the given one
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate as RouteEntry?) {
                            match = candidate
                            break
                        }
                    }
                    entry = match as RouteEntry?
                }
                if (entry != null) {
                    val block = LambdaFactory.composableLambdaInstance(-1263531443, composer, EntryContent(6, entry, scope))
                    // Content is provided only for a non-null entry, and it is saved under the
                    // given state holder.
                    EntryProviders.provide(entry, items as StateHolder, block, composer, 384)
                }
                return UnitValue.INSTANCE
            }

            4 -> {
                val itemScope = first as TvItemScope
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
                    val link = (items as List<*>)[index] as MediaLink
                    // Each tile gets its own open action bound to its link, so a click opens only
                    // that link.
                    Tiles.linkTile(link, OpenAction(target as RouteController, state as Context, link, 23), composer, 8)
                }
                return UnitValue.INSTANCE
            }

            5 -> {
                val itemScope = first as TvItemScope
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
                    val option = (items as List<*>)[index] as OptionItem
                    Cards.optionItem(
                        option,
                        (target as OptionItem).code == option.code,
                        SelectAction(10, state as ListHandle, option),
                        composer,
                        8
                    )
                }
                return UnitValue.INSTANCE
            }

            else -> {
                val itemScope = first as TvItemScope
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
                    val season = (items as List<*>)[index] as Season
                    val number = season.number
                    val selectedState: State<*> = state as MutableState<*>
                    val selected = selectedState.value as Season?
                    SeasonTabs.tab(
                        season,
                        number == (if (selected != null) selected.number else 0),
                        SeasonClick(season, target as FocusHandle, selectedState, 0),
                        composer,
                        8
                    )
                }
                return UnitValue.INSTANCE
            }
