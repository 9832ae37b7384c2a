/*
 * Compose screens for a channel browser and media pages: an overlay with a category column beside
 * a filtered channel list that moves in and out by an animated offset, focus-aware category and
 * channel rows, a pack card, a details pager, a series screen, an episode card, and a helper that
 * fills in player callbacks from a bit mask. The overlay creates its state holders once and hands
 * the same holders to the effect classes it builds, such as FilterChannelsEffect and
 * ScrollToItemJob. Selection, filtering and scrolling therefore all read and write one set of
 * values. The overlay, row and episode composables keep values across runs in composer slots. The
 * value returned by composer.M() is reused unless it is the b0.k.a sentinel; in that case a new
 * one is built and passed to composer.g0. Every composable except SearchScreen ends by giving
 * composer.u()'s scope, when it is non-null, a lambda that calls the same function again with the
 * same arguments and changed or 1.
 */
package app.ui.screens

import android.os.Build
import android.graphics.PorterDuffColorFilter
import app.model.Category
import com.rallerel.model.Pack
import app.model.Item as Channel
import app.player.CategoryItems
import app.ui.channels.ChannelClickAction
import app.ui.channels.FilterChannelsEffect
import app.ui.channels.HideOnFinishedListener
import app.ui.channels.LoadChannelsEffect
import app.ui.ScrollBoundsJob
import app.ui.ScrollToItemJob
import app.ui.channels.SelectCategoryEffect
import app.ui.channels.ShowOverlayEffect
import app.ui.actions.StateActions
import app.ui.lists.FocusChangeCallback
import app.focus.compose.ThemeColors
import app.playlist3.PlaylistViewModel4 as ChannelListViewModel
import app.playlist3.PlayerStateViewModel as PlayerViewModel
import b0.*
import i1.a
import Z3.g
import Z3.k
import Z3.o
import Z3.j
import Z3.m
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.recyclerview.widget.E
import androidx.recyclerview.widget.F
import app.media.MediaDetails as MovieInfo
import app.media.SeasonSummary as SeasonInfo
import app.media.TvDetails as SeriesInfo
import app.model.ChannelEntry as MediaDetails
import app.model.Movie as MediaItem
import app.model.Season
import app.model.Episode
import app.player.PlayerCallbacks
import app.player.PlayerLambdas
import com.rallerel.model.Playlist
import app.playlist3.DetailViewModel
import app.playlist3.ItemDetailViewModel as SeriesViewModel
import app.ui.details.DetailsLambdas
import app.ui.details.DetailsPageContent
import app.compose.playlist.DisposableWindowEffect as WindowEffect
import a.m
import U3.e
import L7.m
import Y.a
import o0.e
import o0.i
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.l
import androidx.recyclerview.widget.w
import androidx.recyclerview.widget.y
import W0.b
import Y.l
import locals.AppLocals

abstract class ScreenComposables {

    abstract fun filterByQuery(query: String, items: List<String>): List<String>

    companion object {
        /** The phone's PairTv route (app/search/PairTvContent.kt), with the caller's composer. */
        @JvmStatic
        fun SearchScreen(changed: Int, composer: b0.o_2) = composer.call { app.search.PairTvContent() }

        // Builds the channel overlay around currentChannel. It obtains a ChannelListViewModel from
        // the current ViewModelStoreOwner and draws nothing until both the channels and the
        // categories it exposes are non-null. Once both lists exist, the selected category drives
        // FilterChannelsEffect, which fills filteredChannels for the channel list. isVisible,
        // which starts false, picks the target of the animated offset. reloadKey reaches only
        // LoadChannelsEffect, and onHide reaches only HideOnFinishedListener, which is the
        // finished listener of that offset animation.
        @JvmStatic
        fun channelListOverlay(modifier: o0.q_2, currentChannel: Channel, reloadKey: Int, playerViewModel: PlayerViewModel, onHide: () -> Unit,
                composer: b0.o_2, changed: Int) {
            composer.Y(1837643977)
            val emptyModifier = o0.n_2.a
            composer.X(1890788296)
            // With no ViewModelStoreOwner available the overlay cannot start at all: the elvis
            // branch throws IllegalStateException before any state is created.
            val owner = i2.b_2.a(composer)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            // Owners that are androidx.lifecycle.j_2 supply their own default creation extras; any
            // other owner falls back to h2.a_2.b.
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val createdViewModel = androidx.work.D_2.x(ChannelListViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            // The cast has no check, so the factory must produce a ChannelListViewModel, or a
            // ClassCastException is thrown here.
            val channelListViewModel = createdViewModel as ChannelListViewModel
            val channels = androidx.work.D_2.j(channelListViewModel.channels, composer)
            val categories = androidx.work.D_2.j(channelListViewModel.categories, composer)
            var selectedSlot = composer.M()
            val empty = b0.k.a
            val structural = app.dispatch.Q_2.f
            // The selection starts as null, meaning no category is chosen. The same holder goes to
            // FilterChannelsEffect, SelectCategoryEffect, B3.t, CategoryItems and
            // ScrollBoundsJob's call, so all of them see a single selection.
            if (selectedSlot === empty) {
                selectedSlot = b0.d_2.N(null, structural)
                composer.g0(selectedSlot)
            }
            val selectedCategory = selectedSlot as app.dispatch.W<Any?>
            // LoadChannelsEffect is built from the view model and reloadKey and handed to b0.d_2.e
            // before the null check below. It is therefore set up on the loading path as well as
            // on the drawn one.
            b0.d_2.e(LoadChannelsEffect(channelListViewModel, reloadKey, null), composer, Unit)
            // Both lists must be non-null before any overlay state is created. If either is still
            // null, control drops to the restart registration at the end and nothing is drawn. For
            // example, loaded channels with null categories give an empty overlay until a later
            // run sees both.
            if ((channels.getValue() as List<*>?) != null && (categories.getValue() as List<*>?) != null) {
                var filteredSlot = composer.M()
                if (filteredSlot === empty) {
                    // filteredChannels starts as an empty list. FilterChannelsEffect receives it
                    // together with the full channels, the selection, currentChannel and
                    // scrollIndex, and the channel list below renders only from this holder
                    // through C3.l_2.
                    filteredSlot = b0.d_2.N(emptyList<Any?>(), structural)
                    composer.g0(filteredSlot)
                }
                val filteredChannels = filteredSlot as app.dispatch.W<Any?>
                var channelsFocusSlot = composer.M()
                if (channelsFocusSlot === empty) {
                    // Two separate t0.n_2 objects are made, one per column. channelsFocus is
                    // attached to the channel list, and categoriesFocus is attached to the
                    // category column and also passed to B3.t.
                    channelsFocusSlot = t0.n_2()
                    composer.g0(channelsFocusSlot)
                }
                val channelsFocus = channelsFocusSlot as t0.n_2
                var categoriesFocusSlot = composer.M()
                if (categoriesFocusSlot === empty) {
                    categoriesFocusSlot = t0.n_2()
                    composer.g0(categoriesFocusSlot)
                }
                val categoriesFocus = categoriesFocusSlot as t0.n_2
                var visibleSlot = composer.M()
                if (visibleSlot === empty) {
                    // isVisible starts false, so on the first run the target offset is 250 and the
                    // panel starts out of place. ShowOverlayEffect, which holds this same state,
                    // is handed to b0.d_2.e at the end of this branch.
                    visibleSlot = b0.d_2.N(java.lang.Boolean.FALSE, structural)
                    composer.g0(visibleSlot)
                }
                val isVisible = visibleSlot as app.dispatch.W<Any?>
                var indexSlot = composer.M()
                if (indexSlot === empty) {
                    // scrollIndex starts at 0 and is passed to FilterChannelsEffect. Its h() value
                    // is read twice further down for ScrollBoundsJob and for b0.d_2.f.
                    indexSlot = b0.d_2.L(0)
                    composer.g0(indexSlot)
                }
                val scrollIndex = indexSlot as b0.a0_2
                val selected = selectedCategory.getValue() as Category?
                b0.d_2.e(FilterChannelsEffect(selectedCategory, channels, filteredChannels, currentChannel, scrollIndex, null), composer, selected)
                // categoryList is reused for SelectCategoryEffect and for the index given to
                // ScrollToItemJob, which comes from indexOf on categoryList.orEmpty(). With
                // categories [A, B, C] and B selected the index is 1. With no selection, or with a
                // category absent from the list, it is -1.
                val categoryList = categories.getValue() as List<*>?
                b0.d_2.e(SelectCategoryEffect(null, selectedCategory, categories, currentChannel), composer, categoryList)
                // The panel slides in from an offset of 250 while hidden.
                val offset = if (isVisible.getValue() as Boolean) 0f else 250f
                val animationSpec = A.e_2.s(500, 0, null, 6)
                // or on Booleans does not short-circuit, so composer.f runs for both isVisible and
                // onHide on every pass. The listener is rebuilt when either check is true or when
                // the slot holds the sentinel.
                val finishedInvalid = composer.f(isVisible) or composer.f(onHide)
                var finishedSlot = composer.M()
                if (finishedInvalid || finishedSlot === empty) {
                    finishedSlot = HideOnFinishedListener(onHide, isVisible, 0)
                    composer.g0(finishedSlot)
                }
                // The offset animation's current value feeds panelModifier below through the a
                // field of its i1.e_2 value. Flipping isVisible moves the target between 0 and
                // 250, and HideOnFinishedListener is attached as the finished listener.
                val offsetAnimation = A.i_2.a(offset, animationSpec, "", finishedSlot as (Any?) -> Unit, composer, 432, 0)
                val scopeSlot = composer.M()
                // The scope holder is reused from its slot when present; otherwise d.l_2.k builds
                // one from b0.d_2.z(composer). The a field of that b0.v_2 is the CoroutineScope
                // shared by B3.t, ScrollBoundsJob and ScrollToItemJob.
                val coroutineScope = ((if (scopeSlot === empty) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot) as b0.v_2).a
                // Each column gets its own list state. channelsListState serves the channel list
                // and ScrollBoundsJob; categoriesListState serves the category column, B3.t and
                // ScrollToItemJob.
                val channelsListState = Y3.n_2.a(composer)
                val categoriesListState = Y3.n_2.a(composer)
                val backInvalid = composer.f(isVisible)
                var backSlot = composer.M()
                if (backInvalid || backSlot === empty) {
                    // StateActions(3, isVisible) is rebuilt only when composer.f(isVisible) is
                    // true or the slot is empty. It is handed to bb.g_2.a with false as the first
                    // argument.
                    backSlot = StateActions(3, isVisible)
                    composer.g0(backSlot)
                }
                bb.g_2.a(false, backSlot as () -> Unit, composer, 0, 1)
                // The caller's modifier passes through c_2.d with 1.0f and c_2.c with 0.5f. It
                // then reaches a_2.i with 0f and the current animated value, which is 250 at the
                // hidden target and 0 at the shown one.
                val panelModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(modifier,
                        1.0f), 0.5f), 0f, (offsetAnimation.getValue() as i1.e_2).a)
                // There are two stops: v0.u_2.j at fraction 0.05, and at 0.2 the v0.u_2.b color
                // given to v0.u_2.b with 0.3f.
                val gradient = u8.k.e(arrayOf(Pair(0.05f, v0.u_2(v0.u_2.j)), Pair(0.2f, v0.u_2(v0.u_2.b(v0.u_2.b, 0.3f)))))
                val background = androidx.compose.foundation.a_2.a(panelModifier, gradient, null, 6)
                val horizontalPadding = 32f
                // 32 goes to the first and third arguments, and 48 and 4 go to the second and
                // fourth.
                val padded = androidx.compose.foundation.layout.a_2.n(background, horizontalPadding, 48f, horizontalPadding, 4f)
                val rowPolicy = G.W.a(G.j_2.a, o0.b_2.j, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val rowModifier = o0.a_2.d(composer, padded)
                val constructor = N0.j_2.b
                composer.a0()
                // The composer.O branch either creates the node with N0.j_2.b or takes
                // composer.j0. In both cases the measure policy, locals and modifier are then set
                // through b0.d_2.U. The composite key hash is set only when composer.O is true or
                // composer.M() differs from it. The same sequence recurs for every row, column and
                // box in this file.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                b0.d_2.U(N0.j_2.f, composer, rowPolicy)
                b0.d_2.U(N0.j_2.e, composer, localMap)
                val setCompositeKeyHash = N0.j_2.g
                if (composer.O || composer.M() != compositeKeyHash) {
                    q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                b0.d_2.U(N0.j_2.d, composer, rowModifier)
                // The category column gets c_2.q with 150 and categoriesFocus. a_2.d then adds the
                // callback from B3.t, which takes the scope, the selection, the categories, the
                // category list state and categoriesFocus.
                val categoriesModifier = androidx.compose.ui.focus.a_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.ui.focus.a_2.b(emptyModifier,
                        categoriesFocus), 150f), B3.t(coroutineScope, selectedCategory, categories, categoriesListState, categoriesFocus, 3))
                val spacing = 8f
                val arrangement = G.j_2.g(spacing)
                val itemsInvalid = composer.f(categories) or composer.f(selectedCategory)
                var itemsSlot = composer.M()
                if (itemsInvalid || itemsSlot === empty) {
                    // CategoryItems is rebuilt when composer.f reports a change in categories or
                    // the selection, or when the slot is empty; both checks run on every pass.
                    itemsSlot = CategoryItems(categories, selectedCategory, 2)
                    composer.g0(itemsSlot)
                }
                c4.a_2.o(categoriesModifier, categoriesListState, null, arrangement, null, false, null, itemsSlot as (Any?) -> Unit, composer, 24576, 236)
                // A spacer built with the same 8 as the item spacing in both lists separates the
                // category column from the channel list.
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, spacing))
                // The channel items come from C3.l_2 over filteredChannels, currentChannel and
                // playerViewModel. Unlike CategoryItems, this is built anew on every run rather
                // than kept in a slot.
                c4.a_2.o(androidx.compose.ui.focus.a_2.b(emptyModifier, channelsFocus), channelsListState, null, G.j_2.g(spacing), null, false, null,
                        C3.l_2(filteredChannels, currentChannel, playerViewModel, 14), composer, 24576, 236)
                composer.q(true)
                // ScrollBoundsJob captures the h() value read at this moment, along with the
                // channel list state, the scope and filteredChannels. b0.d_2.f receives the
                // selection and that same h() value as its first two arguments.
                b0.d_2.f(selectedCategory.getValue() as Category?, scrollIndex.h(),
                        ScrollBoundsJob(scrollIndex.h(), channelsListState, coroutineScope, filteredChannels, null) as suspend CoroutineScope.() -> Unit, composer)
                // The chosen category scrolls into view in its column.
                b0.d_2.e(ScrollToItemJob(categoryList.orEmpty().indexOf(selected), coroutineScope, categoriesListState, null) as suspend CoroutineScope.() -> Unit, composer, selected)
                val showInvalid = composer.f(isVisible)
                var showSlot = composer.M()
                if (showInvalid || showSlot === empty) {
                    // ShowOverlayEffect holds isVisible and is rebuilt only when
                    // composer.f(isVisible) is true or the slot is empty. It is passed to b0.d_2.e
                    // with Unit.
                    showSlot = ShowOverlayEffect(isVisible, null)
                    composer.g0(showSlot)
                }
                b0.d_2.e(showSlot as suspend CoroutineScope.() -> Unit, composer, Unit)
                val shownScope = composer.u()
                if (shownScope != null) {
                    shownScope.updateScope { c, _ ->
                        channelListOverlay(modifier, currentChannel, reloadKey, playerViewModel, onHide, c as b0.o_2, changed or 1)
                    }
                }
                // Returning here skips the registration below, so each run gives the scope exactly
                // one restart lambda.
                return
            }
            // This point is reached only while channels or categories is null. The overlay draws
            // nothing but still registers itself, so it is called again with changed or 1.
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    channelListOverlay(modifier, currentChannel, reloadKey, playerViewModel, onHide, c as b0.o_2, changed or 1)
                }
            }
        }

        // Draws one category row: its name, and an icon from w8.k0.z() while the row is focused.
        // focused starts false and is given to FocusChangeCallback, which the focus modifier calls
        // with a t0.t value. Clicks go through M5.v4_2 wrapping onClick. selected affects only the
        // text color.
        @JvmStatic
        fun categoryItem(category: Category, selected: Boolean, onClick: () -> Any?, composer: b0.o_2, changed: Int) {
            composer.Y(927662707)
            var focusedSlot = composer.M()
            val empty = b0.k.a
            if (focusedSlot === empty) {
                focusedSlot = b0.d_2.N(java.lang.Boolean.FALSE, app.dispatch.Q_2.f)
                composer.g0(focusedSlot)
            }
            val focused = focusedSlot as app.dispatch.W<Any?>
            val interactionSlot = composer.M()
            // The interaction source is reused from its slot, or obtained from B.n_2.n(composer)
            // on the first run; it is passed to the clickable modifier.
            val interactionSource = (if (interactionSlot === empty) B.n_2.n(composer) else interactionSlot) as F.k
            val emptyModifier = o0.n_2.a
            val fullWidth = androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f)
            val focusInvalid = composer.f(focused)
            var focusSlot = composer.M()
            if (focusInvalid || focusSlot === empty) {
                focusSlot = FocusChangeCallback(23, focused)
                composer.g0(focusSlot)
            }
            // The focus callback wraps the full-width modifier, and the clickable wraps that, so
            // focus and clicks apply to the same whole-row area.
            val withFocus = androidx.compose.ui.focus.a_2.d(fullWidth, focusSlot as (t0.t) -> Unit)
            val clickInvalid = composer.f(onClick)
            var clickSlot = composer.M()
            if (clickInvalid || clickSlot === empty) {
                clickSlot = M5.v4_2(onClick, 29)
                composer.g0(clickSlot)
            }
            val rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(withFocus, interactionSource, null, false, null,
                    clickSlot as () -> Unit, 28), 0.0f, 4f, 1)
            val rowPolicy = G.W.a(G.j_2.f, o0.b_2.k, composer, 54)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = o0.a_2.d(composer, rowModifier)
            val constructor = N0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(N0.j_2.f, composer, rowPolicy)
            b0.d_2.U(N0.j_2.e, composer, localMap)
            val setCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            b0.d_2.U(N0.j_2.d, composer, materialized)
            val name = category.name
            composer.X(-454137996)
            // selected is tested before focused, so a row that is both keeps the color from the
            // scheme's o() rather than white. Only a row that is neither uses ThemeColors.dimText.
            // Example: selected false and focused true gives v0.u_2.e.
            val textColor = if (selected) {
                (composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).o()
            } else if (focused.getValue() as Boolean) {
                v0.u_2.e
            } else {
                ThemeColors.dimText
            }
            composer.q(false)
            Z3.E0_2.b(name, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            composer.X(-594940099)
            // The 20-size icon exists only while focused is true, so the row gains and loses this
            // element as focus moves.
            if (focused.getValue() as Boolean) {
                val icon = w8.k0.z()
                val white = v0.u_2.e
                Z3.Y_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 20f), white, composer, 3504, 0)
            }
            composer.q(false)
            composer.q(true)
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    categoryItem(category, selected, onClick, c as b0.o_2, changed or 1)
                }
            }
        }

        // Draws one channel as a row inside a clickable box. It shows a white icon when focused or
        // the tinted channel logo otherwise, then the name and a subtitle. onClick, an O.z_2,
        // reaches the click handler only through ChannelClickAction. The subtitle comes from the
        // description extension at the end of the file, which returns show.
        @JvmStatic
        fun channelItem(channel: Channel, selected: Boolean, onClick: O.z_2, composer: b0.o_2, changed: Int) {
            composer.Y(101354310)
            var focusedSlot = composer.M()
            val empty = b0.k.a
            if (focusedSlot === empty) {
                focusedSlot = b0.d_2.N(java.lang.Boolean.FALSE, app.dispatch.Q_2.f)
                composer.g0(focusedSlot)
            }
            val focused = focusedSlot as app.dispatch.W<Any?>
            val interactionSlot = composer.M()
            val interactionSource = (if (interactionSlot === empty) B.n_2.n(composer) else interactionSlot) as F.k
            val emptyModifier = o0.n_2.a
            val focusInvalid = composer.f(focused)
            var focusSlot = composer.M()
            if (focusInvalid || focusSlot === empty) {
                focusSlot = FocusChangeCallback(24, focused)
                composer.g0(focusSlot)
            }
            val withFocus = androidx.compose.ui.focus.a_2.d(emptyModifier, focusSlot as (t0.t) -> Unit)
            val clickInvalid = composer.f(onClick)
            var clickSlot = composer.M()
            if (clickInvalid || clickSlot === empty) {
                clickSlot = ChannelClickAction(onClick, 0)
                composer.g0(clickSlot)
            }
            val clickable = androidx.compose.foundation.a_2.d(withFocus, interactionSource, null, false, null, clickSlot as () -> Unit, 28)
            val boxPolicy = G.q_2.e(o0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = o0.a_2.d(composer, clickable)
            val constructor = N0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = N0.j_2.f
            b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
            val setLocals = N0.j_2.e
            b0.d_2.U(setLocals, composer, boxLocals)
            val setCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.M() != boxHash) {
                q1.c_2.F(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            val setModifier = N0.j_2.d
            b0.d_2.U(setModifier, composer, boxModifier)
            val centerVertically = o0.b_2.k
            val rowPolicy = G.W.a(G.j_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowModifier = o0.a_2.d(composer, emptyModifier)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
            b0.d_2.U(setLocals, composer, rowLocals)
            if (composer.O || composer.M() != rowHash) {
                q1.c_2.F(rowHash, composer, rowHash, setCompositeKeyHash)
            }
            b0.d_2.U(setModifier, composer, rowModifier)
            val rowScope = G.Z_2.a
            // The focused and unfocused branches open different groups, so the icon and the logo
            // each keep their own slots when focus flips.
            if (focused.getValue() as Boolean) {
                composer.X(1054602540)
                val icon = L7.a_2.D()
                val white = v0.u_2.e
                Z3.Y_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 32f), white, composer, 3504, 0)
                composer.q(false)
            } else {
                composer.X(1054602695)
                val logo = channel.logo
                // The tint is v0.u_2.e given to v0.u_2.b with 0.3f. From SDK 29 the filter comes
                // from v0.n_2.a.a(tint, 9). Below 29, a platform PorterDuffColorFilter is built
                // from v0.M_2.H(tint) and v0.M_2.K(9). Both paths pass the same tint and the same
                // 9 to v0.l_2.
                val tint = v0.u_2.b(v0.u_2.e, 0.3f)
                val colorFilter = v0.l_2(tint, 9,
                        if (Build.VERSION.SDK_INT >= 29) v0.n_2.a.a(tint, 9) else PorterDuffColorFilter(v0.M_2.H(tint), v0.M_2.K(9)))
                v4.t.c(logo, null, androidx.compose.foundation.layout.c_2.m(emptyModifier, 28f), null, colorFilter, composer, 432, 3832)
                composer.q(false)
            }
            // The spacer widths pair with the image sizes: 32 + 12 and 28 + 16 both come to 44, so
            // the space before the name is the same in both states.
            G.c_2.a(composer,
                    androidx.compose.foundation.layout.c_2.q(emptyModifier, if (focused.getValue() as Boolean) 12f else 16f))
            val name = channel.name
            val nameStyle: W0.I_2
            // Focus alone picks the name style, typography g when focused and k otherwise;
            // selected plays no part here.
            if (focused.getValue() as Boolean) {
                composer.X(1054603382)
                nameStyle = (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).g
            } else {
                composer.X(1054603423)
                nameStyle = (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).k
            }
            composer.q(false)
            composer.X(1054603459)
            // This uses the same priority as categoryItem: selected first, then focused, then
            // ThemeColors.dimText.
            val nameColor = if (selected) {
                (composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).o()
            } else if (focused.getValue() as Boolean) {
                v0.u_2.e
            } else {
                ThemeColors.dimText
            }
            composer.q(false)
            Z3.E0_2.b(name, B.n_2.C(rowScope, emptyModifier, 2.0f), nameColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, nameStyle, composer, 0, 3072, 57336)
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(emptyModifier, 16f))
            composer.X(1054603734)
            val description = channel.description
            // Only a zero-length show falls back to the string resource. Any other text, including
            // spaces only, is shown as it is.
            val subtitle = if (description.length == 0) I5.a_2.X(2131886535, composer) else description
            composer.q(false)
            val subtitleStyle = (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).k
            // The subtitle color ignores selected: it is white when focused and dimText otherwise,
            // so a selected but unfocused row shows a scheme-colored name over a dim subtitle.
            val subtitleColor = if (focused.getValue() as Boolean) v0.u_2.e else ThemeColors.dimText
            Z3.E0_2.b(subtitle, B.n_2.C(rowScope, emptyModifier, 4.0f), subtitleColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0,
                    3072, 57336)
            composer.q(true)
            composer.q(true)
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    channelItem(channel, selected, onClick, c as b0.o_2, changed or 1)
                }
            }
        }

        // Draws a full-width pack card, clipped with N.f_2.a(10), filled with the scheme's m() and
        // padded by 8. A column holds the title and a line formatted with item.devices, followed
        // by the price. Unlike the other rows, it can skip its body instead of always drawing.
        @JvmStatic
        fun packItem(item: Pack, composer: b0.o_2, changed: Int) {
            composer.Y(1960506294)
            // With changed 0 and composer.f(item) false, 0 or 2 is 2, and 2 and 0xb is 2, so
            // composer.D() decides whether the composer.Q() branch runs. When composer.f(item) is
            // true, 4 and 0xb is 0 and the card is drawn. With changed 1 the value is 5 or 3,
            // never 2, so restart runs always draw.
            if (((changed or (if (composer.f(item)) 4 else 2)) and 0xb) == 2 && composer.D()) {
                composer.Q()
            } else {
                val emptyModifier = o0.n_2.a
                val clipped = bb.g_2.g(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), N.f_2.a(10))
                val colorScheme = Z3.Q_2.a
                val padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(clipped,
                        (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).m(), v0.M_2.a), 8f)
                val centerVertically = o0.b_2.k
                val rowPolicy = G.W.a(G.j_2.f, centerVertically, composer, 54)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = o0.a_2.d(composer, padded)
                val constructor = N0.j_2.b
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = N0.j_2.f
                b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
                val setLocals = N0.j_2.e
                b0.d_2.U(setLocals, composer, rowLocals)
                val setCompositeKeyHash = N0.j_2.g
                if (composer.O || composer.M() != rowHash) {
                    q1.c_2.F(rowHash, composer, rowHash, setCompositeKeyHash)
                }
                val setModifier = N0.j_2.d
                b0.d_2.U(setModifier, composer, rowModifier)
                val rowScope = G.Z_2.a
                // The info column and the price get 2.0f and 1.0f from B.n_2.C in the same row
                // scope.
                val infoModifier = B.n_2.C(rowScope, emptyModifier, 2.0f)
                val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
                val columnHash = composer.P
                val columnLocals = composer.m()
                val columnModifier = o0.a_2.d(composer, infoModifier)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
                b0.d_2.U(setLocals, composer, columnLocals)
                if (composer.O || composer.M() != columnHash) {
                    q1.c_2.F(columnHash, composer, columnHash, setCompositeKeyHash)
                }
                b0.d_2.U(setModifier, composer, columnModifier)
                val title = item.title
                val typography = Z3.G0_2.a
                val titleStyle = (composer.k(typography) as androidx.compose.material3.Typography).g
                Z3.E0_2.b(title, null, (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).j(), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120,
                        55290)
                // The second line is formatted from a string resource with item.devices as its
                // only format argument. Its color argument is 0L, while the title passes the
                // scheme's j().
                Z3.E0_2.b(I5.a_2.Y(2131886226, arrayOf<Any?>(item.devices), composer), null, 0L, 0L, null, 0L, null, 0L, 2,
                        false, 1, 0, null, (composer.k(typography) as androidx.compose.material3.Typography).j, composer, 0, 3120, 55294)
                composer.q(true)
                // The price is a literal dollar sign, escaped as \$ in the template, followed by
                // item.price as text. A price of 4.99 shows as $4.99; nothing here rounds it or
                // adds a currency format.
                val price = "\$" + item.price
                val priceStyle = (composer.k(typography) as androidx.compose.material3.Typography).g
                val priceColor = (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).o()
                Z3.E0_2.b(price, B.n_2.C(rowScope, emptyModifier, 1.0f), priceColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, priceStyle, composer, 0, 0, 65528)
                composer.q(true)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    packItem(item, c as b0.o_2, changed or 1)
                }
            }
        }

        // Shows a media item as a pager. K.J_2.b receives 0 and DetailsLambdas.pageCount, and
        // every page is produced by DetailsPageContent. That content gets the item, an image-size
        // path segment, movieInfo (which may be null), the coroutine scope, the pager state,
        // onPlayClick, changed and the DetailViewModel passed as playerViewModel.
        @JvmStatic
        fun mediaDetailsPager(item: MediaItem, movieInfo: MovieInfo?, playerViewModel: DetailViewModel, onPlayClick: () -> Unit, composer: b0.o_2, changed: Int) {
            composer.Y(17309238)
            val pagerState = K.J_2.b(0, DetailsLambdas.pageCount, composer, 390)
            // The segment is /w780/ when e0_2.F(composer) is true and /w500/ otherwise. It is only
            // passed on to DetailsPageContent.
            val imageSize = if (androidx.recyclerview.widget.e0_2.F(composer)) "/w780/" else "/w500/"
            val scopeSlot = composer.M()
            val coroutineScope = ((if (scopeSlot === b0.k.a) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot) as b0.v_2).a
            a.a_2.m(pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, null, null, false, null, null,
                    j0.b_2.b(785325510, composer, DetailsPageContent(item, imageSize, movieInfo, coroutineScope, pagerState, onPlayClick, changed, playerViewModel)),
                    composer, 48)
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    mediaDetailsPager(item, movieInfo, playerViewModel, onPlayClick, c as b0.o_2, changed or 1)
                }
            }
        }

        // Shows a series page. It takes the series view model from the argument or from the
        // ViewModelStoreOwner, and draws a background box while details are null. Once details
        // exist, it copies season names and overviews from seriesInfo onto the seasons, then
        // passes everything to one of two functions chosen by e0_2.E(composer). LocalContext must
        // be an Activity, because its window is taken through a cast.
        @JvmStatic
        fun seriesScreen(viewModel: SeriesViewModel?, composer: b0.o_2, changed: Int) {
            composer.Y(-2113135119)
            var seriesViewModel = viewModel
            // With changed 0 the test value is 2, so composer.D() decides whether to skip. With
            // changed 1 it is 3, so restart runs never skip here.
            if (((changed or 2) and 0xb) == 2 && composer.D()) {
                composer.Q()
            } else {
                composer.S()
                // When bit 1 of changed is set and composer.B() is false, composer.Q() runs and
                // the argument is kept. Otherwise a new SeriesViewModel from the owner replaces
                // the argument, and a missing owner throws IllegalStateException. On the kept path
                // the argument must be non-null, since seriesViewModel!! below throws otherwise.
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                } else {
                    composer.X(1890788296)
                    val owner = i2.b_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = b1.b_2.O(owner, composer)
                    composer.X(1729797275)
                    val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
                    val createdViewModel = androidx.work.D_2.x(SeriesViewModel::class.java, owner, factory, extras, composer)
                    composer.q(false)
                    composer.q(false)
                    seriesViewModel = createdViewModel as SeriesViewModel
                }
                composer.r()
                composer.X(-280137408)
                // When LocalView is in edit mode, navigator stays null and AppLocals.navController
                // is not read. Otherwise the local is read and may itself be null.
                val navigator = if ((composer.k(LocalView) as View).isInEditMode) {
                    null
                } else {
                    composer.k(AppLocals.navController) as B3.J_2?
                }
                composer.q(false)
                val details = androidx.work.D_2.j(seriesViewModel!!.details, composer)
                val seriesInfo = androidx.work.D_2.j(seriesViewModel.seriesInfo, composer)
                // seasons starts as an empty list, so the loop below sees zero seasons until the
                // view model supplies some. details and seriesInfo have no such start value and
                // can be null.
                val seasons = androidx.work.D_2.k(seriesViewModel.seasons, emptyList<Any?>(), composer, 56)
                composer.X(-280137114)
                // While details are null, a full-width box with the Y.I_2.a background and
                // sc.b_2.c is drawn. The function then returns early, registering a restart lambda
                // that passes along the current seriesViewModel.
                if ((details.getValue() as MediaDetails?) == null) {
                    val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.d(o0.n_2.a, 1.0f),
                            (composer.k(Y.I_2.a) as Y.G_2).a, v0.M_2.a)
                    val boxPolicy = G.q_2.e(o0.b_2.e, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val boxModifier = o0.a_2.d(composer, background)
                    val constructor = N0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(N0.j_2.f, composer, boxPolicy)
                    b0.d_2.U(N0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b0.d_2.U(N0.j_2.d, composer, boxModifier)
                    sc.b_2.c(0L, composer, 0, 1)
                    composer.q(true)
                    composer.q(false)
                    val loadingScope = composer.u()
                    if (loadingScope != null) {
                        loadingScope.updateScope { c, _ ->
                            seriesScreen(seriesViewModel, c as b0.o_2, changed or 1)
                        }
                    }
                    return
                }
                composer.q(false)
                val context = composer.k(LocalContext) as Context
                // The cast throws ClassCastException for any LocalContext that is not an Activity.
                // The window goes into WindowEffect with 1, which is handed to b0.d_2.c with Unit.
                val window = (context as Activity).window
                b0.d_2.c(Unit, WindowEffect(window, 1), composer)
                if ((seriesInfo.getValue() as SeriesInfo?) != null) {
                    val size = (seasons.getValue() as List<*>).size
                    // Copies the names and overviews of matching seasons onto the season list.
                    for (index in 0 until size) {
                        // seriesInfo cannot be null here because the loop sits inside the null
                        // check. The Season objects are changed in place on every run while
                        // seriesInfo exists. Example: with seasons numbered 1 and 2 and info
                        // listing only num 2, season 1 is left as it was and season 2 gets its
                        // name and overview. If num 2 appears twice in the info, firstOrNull takes
                        // the first match.
                        val info = (seriesInfo.getValue() as SeriesInfo?)!!
                        val match = info.seasons.firstOrNull {
                            (it as SeasonInfo).num == ((seasons.getValue() as List<*>)[index] as Season).number
                        } as SeasonInfo?
                        if (match != null) {
                            val season = (seasons.getValue() as List<*>)[index] as Season
                            val name = match.name
                            season.name = name
                            val sameSeason = (seasons.getValue() as List<*>)[index] as Season
                            val overview = match.overview
                            sameSeason.overview = overview
                        }
                    }
                }
                // Both branches pass the same details, view model, navigator, series info, seasons
                // and 37448; only the target function differs.
                if (androidx.recyclerview.widget.e0_2.E(composer)) {
                    composer.X(-280136236)
                    // The !! holds because the null-details case has already returned above.
                    val value = (details.getValue() as MediaDetails?)!!
                    U3.i_2.e(value, seriesViewModel, navigator, seriesInfo.getValue() as SeriesInfo?, seasons.getValue() as List<*>, composer, 37448)
                    composer.q(false)
                } else {
                    composer.X(-280136138)
                    val value = (details.getValue() as MediaDetails?)!!
                    L7.a_2.m(value, seriesViewModel, navigator, seriesInfo.getValue() as SeriesInfo?, seasons.getValue() as List<*>, composer, 37448)
                    composer.q(false)
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    seriesScreen(seriesViewModel, c as b0.o_2, changed or 1)
                }
            }
        }

        // Draws an episode card: an image in a box clipped with N.f_2.a(6) with a
        // season-by-episode label over it, then the episode name and overview. A tap anywhere on
        // the column calls onEpisodeClick with item through A.f_2. season supplies only the number
        // shown in the label.
        @JvmStatic
        fun episodeItem(item: Episode, season: Season, onEpisodeClick: (Episode) -> Unit, composer: b0.o_2, changed: Int) {
            composer.Y(905211057)
            val emptyModifier = o0.n_2.a
            // The click action is rebuilt when composer.f reports a change in either
            // onEpisodeClick or item, so a recycled card never reports the previous episode.
            val clickInvalid = composer.f(onEpisodeClick) or composer.f(item)
            var clickSlot = composer.M()
            if (clickInvalid || clickSlot === b0.k.a) {
                clickSlot = A.f_2(16, onEpisodeClick, item)
                composer.g0(clickSlot)
            }
            val clickable = androidx.compose.foundation.a_2.e(emptyModifier, false, null, clickSlot as () -> Unit, 7)
            val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = o0.a_2.d(composer, clickable)
            val constructor = N0.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = N0.j_2.f
            b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
            val setLocals = N0.j_2.e
            b0.d_2.U(setLocals, composer, columnLocals)
            val setCompositeKeyHash = N0.j_2.g
            if (composer.O || composer.M() != columnHash) {
                q1.c_2.F(columnHash, composer, columnHash, setCompositeKeyHash)
            }
            val setModifier = N0.j_2.d
            b0.d_2.U(setModifier, composer, columnModifier)
            val imageClip = bb.g_2.g(emptyModifier, N.f_2.a(6))
            val boxPolicy = G.q_2.e(o0.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = o0.a_2.d(composer, imageClip)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
            b0.d_2.U(setLocals, composer, boxLocals)
            if (composer.O || composer.M() != boxHash) {
                q1.c_2.F(boxHash, composer, boxHash, setCompositeKeyHash)
            }
            b0.d_2.U(setModifier, composer, boxModifier)
            val boxScope = androidx.compose.foundation.layout.boxScopeInstance
            // The tmdb.org check is case-sensitive and applies only at SDK 23 or lower.
            // String.replace then changes every occurrence of https in the string, not only the
            // scheme. Any other host, or SDK 24 and up, keeps the string unchanged.
            val image = item.image
            // Older devices load these images over plain http.
            val imageUrl = if (Build.VERSION.SDK_INT <= 23 && image.contains("tmdb.org", false)) image.replace("https", "http") else image
            val cropScale = L0.o_2.d
            v4.t.c(imageUrl, null,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.d(emptyModifier, 1.0f), 2.0f), cropScale,
                    null, composer, 1573296, 4024)
            // The label is the season number, the letter x, then the episode number: season 2,
            // episode 5 gives 2x5. There is no zero padding, so episode 10 gives 2x10.
            val label = "${season.number}x${item.number}"
            val white = v0.u_2.e
            // The label sits in the image box at o0.b_2.i, over a v0.u_2.b background given 0.5f,
            // with 4f and 0f passed as padding.
            Y.p3_2.b(label,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(boxScope.a(emptyModifier, o0.b_2.i),
                    v0.u_2.b(v0.u_2.b, 0.5f), v0.M_2.a), 4f, 0f), white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    131064)
            composer.q(true)
            // The spacer heights come from e0_2.y and e0_2.w rather than fixed numbers.
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, androidx.recyclerview.widget.e0_2.y(composer)))
            val typography = Y.x3_2.a
            val titleStyle = W0.I_2.b((composer.k(typography) as Y.w3_2).k, 0L, 0L, b1.l_2.e, null, 0L, null, 0L, null, null, 16777211)
            Y.p3_2.b(item.name, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, titleStyle, composer, 0, 3120, 55294)
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(emptyModifier, androidx.recyclerview.widget.e0_2.w(composer)))
            val overviewStyle = (composer.k(typography) as Y.w3_2).l
            Y.p3_2.b(item.overview, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, overviewStyle, composer, 0, 3120, 55294)
            composer.q(true)
            val scope = composer.u()
            if (scope != null) {
                scope.updateScope { c, _ ->
                    episodeItem(item, season, onEpisodeClick, c as b0.o_2, changed or 1)
                }
            }
        }

        // Fills in default callbacks from the defaults bit mask and calls playChannel. Bit 0x20
        // becomes the Boolean sixth argument, and 0x80, 0x100 and 0x200 swap in the default
        // onStart, onEnd and onError. A callback whose bit is clear is unwrapped with !!, so a
        // null there throws NullPointerException. Example: 0x180 passes false, both defaults, and
        // needs a non-null onError. onAction, playlist and code pass through unchanged.
        @JvmStatic
        fun playChannelWithDefaults(item: Channel, context: Context, playlist: Playlist?, primaryFlag: Boolean, code: String?, onAction: (() -> Unit)?,
                onStart: (() -> Unit)?, onEnd: ((Any?) -> Unit)?, onError: (() -> Unit)?, defaults: Int) {
            playChannel(item, context, playlist, primaryFlag, code, (defaults and 0x20) != 0, onAction,
                    if ((defaults and 0x80) != 0) PlayerCallbacks.defaultOnStart else onStart!!,
                    if ((defaults and 0x100) != 0) PlayerLambdas.defaultOnEnd else onEnd!!,
                    if ((defaults and 0x200) != 0) PlayerCallbacks.defaultOnError else onError!!)
        }
    }
}

/** A channel row's description: the show it is on now. */
private val Channel.description: String get() = show
