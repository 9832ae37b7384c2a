/*
 * Provides item content for lazy lists and takes the item scope, index, composer and changed flags
 * as four untyped arguments. Kind 0 draws one entry of a LazyItemScope list and picks one of two
 * item renderers by the current category's type. Kind 1 draws one Category row of a
 * TvLazyListScope list through renderCategoryPager. ScreenLambda builds both kinds, and the scope
 * and navState fields hold different objects per kind, as the two constructors show.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.renderCategoryPager
import androidx.tv.foundation.lazy.list.TvLazyListItemScope
import app.enums.CategoryType
import app.model.Category
import app.model.Item
import app.playlist3.FavoritesViewModel
import app.ui.actions.LambdaDispatcher
import app.ui.compose.ComposeScreens
import app.ui.helpers.UiUtils
import app.player.ui.ComposeSlotLambda
import com.rallerel.model.Playlist
import kotlin.jvm.functions.Function4

/**
 * scope holds the click handler for kind 0 and the FavoritesViewModel for kind 1; navState holds
 * the navigation state or the pager item list respectively.
 */
class PlaylistItemLambda private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val selectedIndex: Int,
    private val playlistState: MutableState<*>,
    private val scope: Any?,
    private val navState: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    constructor(
        items: List<Any?>,
        selectedIndex: Int,
        playlistState: MutableState<*>,
        clickHandler: ItemClickHandler,
        navState: MutableState<*>
    ) : this(0, items, selectedIndex, playlistState, clickHandler, navState)

    constructor(
        items: List<Any?>,
        pagerItems: List<Any?>,
        viewModel: FavoritesViewModel,
        selectedIndex: Int,
        playlistState: MutableState<*>
    ) : this(1, items, selectedIndex, playlistState, viewModel, pagerItems)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {

        if (kind == 0) {

            val `$this$items` = p1 as LazyItemScope
            val idx = (p2 as Number).toInt()
            val composer = p3 as Composer
            val flags = (p4 as Number).toInt()

            // Bits 2 and 4 mark the item scope as unchanged or changed; if the caller left both at
            // 0, the composer is asked, so flags 0 with an unchanged scope give 2.
            val changed =
                if ((flags and 6) == 0) (flags or if (composer.changed(`$this$items`)) 4 else 2)
                else flags

            // Bits 16 and 32 do the same for the index, so the example goes from 2 to 18.
            val finalFlags =
                if ((changed and 48) == 0)
                    changed or if (composer.changed(idx)) 32 else 16
                else
                    changed

            // Skipping needs bit 1 clear and bits 2, 16 and 128 all set, that is (finalFlags and
            // 147) == 146, plus a composer that is skipping; the example value 18 masks to 18 and
            // recomposes, while 146 would skip.
            if ((finalFlags and 147) != 146 || !composer.skipping) {

                // idx must lie within items, and a non-Item entry makes the cast throw.
                val item = items[idx] as Item
                val playlist = playlistState.value as Category

                if (playlist.categoryType == CategoryType.EVENTS) {

                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching category type replaces the content instead of reusing slots laid
                    // down by the other renderer.
                    composer.startReplaceableGroup(-1363531912)
                    ComposeScreens.drawStreamItem(
                        item,
                        ComposeSlotLambda(scope, item, navState, 3),
                        composer,
                        8
                    )
                    composer.endReplaceableGroup()

                } else {

                    composer.startReplaceableGroup(-1363531784)

                    // The entry is drawn as selected only when its index equals selectedIndex.
                    UiUtils.renderStreamItem(
                        item,
                        idx == selectedIndex,
                        LambdaDispatcher(scope, item, navState, 2),
                        composer,
                        8
                    )

                    composer.endReplaceableGroup()
                }

            } else {
                composer.skipToGroupEnd()
            }

        } else {

            val `$this$items` = p1 as TvLazyListItemScope
            val idx = (p2 as Number).toInt()
            val composer = p3 as Composer
            val flags = (p4 as Number).toInt()

            val changed =
                if ((flags and 6) == 0) (flags or if (composer.changed(`$this$items`)) 4 else 2)
                else flags

            val finalFlags =
                if ((changed and 48) == 0)
                    changed or if (composer.changed(idx)) 32 else 16
                else
                    changed

            if ((finalFlags and 147) != 146 || !composer.skipping) {

                // Kind 1 expects Category entries and a Playlist or null in playlistState, and
                // passes navState on as the pager item list.
                val item = items[idx] as Category
                val playlist = playlistState.value as Playlist?

                renderCategoryPager(
                    item,
                    navState as List<Any?>,
                    scope as FavoritesViewModel,
                    selectedIndex,
                    playlist,
                    composer,
                    584
                )

            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
