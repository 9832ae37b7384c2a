/*
 * Defines five UI functions: a clickable titled section with an icon, a spinning arc, a screen
 * that lists playlist items and categories, a banner that hosts a view, and a focusable item card.
 * Each function takes a composer plus `changed` and `defaults` ints, and builds a dirty mask from
 * them and from the composer's `f`/`e`/`g`/`d` checks. When that mask matches its pattern and
 * `composer.D()` is true, the function calls `composer.Q()` and draws nothing; otherwise it
 * resolves omitted arguments and draws. Objects that must persist are read with `composer.M()` and
 * rebuilt and stored with `g0` only when a key changed or `M()` returned the `b0.k.a` marker.
 * Every function ends by storing, in the `d` field of the scope from `composer.u()`, a lambda that
 * carries its resolved arguments.
 */
@file:JvmName("h_2")

package app.category

import A.C_2
import A.h
import A.p
import A.q
import A.E_2
import A.K_2
import A.P_2
import B3.J_2
import G.S_2
import Y.A_2
import Y.G_2
import Y.I_2
import Y.N0_2
import Y.z_2
import Z3.E0_2
import androidx.compose.material3.Typography
import Z3.G0_2
import androidx.compose.material3.ColorScheme
import androidx.lifecycle.c0_2
import androidx.work.D_2
import app.dispatch.Q_2
import app.dispatch.W
import app.dispatch.g0_2
import app.dispatch.d
import app.dispatch.k0
import b0.*
import Y.a
import Y.b
import Y.c
import Y.d
import Y.o
import Z3.j
import Z3.l
import c4.a
import c4.b
import app.model.Category
import app.model.Item
import app.model.SeriesItem
import app.playlist3.FavoritesViewModel
import app.playlist3.PlaylistViewModel2

/**
 * Draws `N0_2.b` with `onClick` and a content lambda from `wa.a_2` built from title, icon, shape
 * and flags. Bit 8 of `defaults` marks the icon as omitted. In the defaults branch the modifier,
 * radius and shape become `o0.n_2.a`, 8f and `N.f_2.a(20)` whatever was passed; the passed values
 * survive only in the other branch.
 */
fun titledSection(
    modifier: o0.q_2?,
    cornerRadius: Float,
    title: String,
    icon: B0.f_2?,
    shape: N.e_2?,
    onClick: Zc.a_2,
    composer: b0.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(1271462213)
    // Worked value: with `changed` 0 and a title change reported this is 0x36 or 256, which is
    // 310; with no change it is 0x36 or 128, which is 182.
    val titleFlags = changed or 0x36 or (if (composer.f(title)) 256 else 128)
    val iconDefault = defaults and 8
    val iconFlags: Int
    var currentIcon: B0.f_2?
    if (iconDefault != 0) {
        iconFlags = titleFlags or 0xc00
        currentIcon = icon
    } else {
        currentIcon = icon
        iconFlags = titleFlags or (if (composer.f(icon)) 2048 else 1024)
    }
    // The 0x16000 bits are always set here; `onClick` then adds 1048576 if `composer.h` reports a
    // change, otherwise 524288.
    val dirty = iconFlags or 0x16000 or (if (composer.h(onClick)) 1048576 else 524288)
    var currentModifier: o0.q_2?
    var currentShape: N.e_2?
    var currentRadius = cornerRadius
    // Skipping needs both the masked pattern and `composer.D()`; the modifier and shape are then
    // kept exactly as passed, and the scope below still gets its lambda.
    if ((0x2db6db and dirty) == 599186 && composer.D()) {
        composer.Q()
        currentModifier = modifier
        currentShape = shape
    } else {
        composer.S()
        val contentFlags: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            currentShape = shape
            // Both branches clear the 0x70000 bits the same way, so the content lambda never sees
            // those flag bits.
            contentFlags = dirty and 0x70000.inv()
            currentModifier = modifier
        } else {
            currentModifier = o0.n_2.a
            currentRadius = 8f
            currentIcon = if (iconDefault != 0) null else currentIcon
            currentShape = N.f_2.a(20)
            contentFlags = dirty and 0x70000.inv()
        }
        composer.r()
        val contentPadding: S_2 = androidx.compose.foundation.layout.a_2.a(0.0f, 0.0f, 3)
        val defaultPadding: S_2 = A_2.a
        val containerColor = v0.u_2.j
        val contentColor = v0.u_2.k
        // Theme colors come from `composer.k(I_2.a)` and are used only for slots whose chosen
        // color is the 16L marker.
        val defaultColors: z_2 = A_2.a(composer.k(I_2.a) as G_2)
        // 16 marks an unspecified color, which falls back to the theme default.
        val resolvedContainer = if (containerColor == 16L) defaultColors.a else containerColor
        val resolvedContent: Long
        if (contentColor != 16L) {
            resolvedContent = contentColor
        } else {
            resolvedContent = defaultColors.b
        }
        val disabledContainer = if (contentColor != 16L) contentColor else defaultColors.c
        val disabledContent = if (contentColor != 16L) contentColor else defaultColors.d
        val colors = z_2(resolvedContainer, resolvedContent, disabledContainer, disabledContent)
        // The last flag moves the `onClick` bits down. For example, 1048576 shifted right by 18 is
        // 4, and 4 and 0xe is 4; 524288 gives 2. The corner comes from `currentRadius` via
        // `N.f_2.c`.
        N0_2.b(onClick, currentModifier, false, N.f_2.c(currentRadius), colors, null, null, contentPadding,
            j0.b_2.b(-753987275, composer, wa.a_2(currentShape, currentIcon, contentFlags, title)), composer,
            ((contentFlags shr 18) and 0xe) or 0x30c00030, 356)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        // The lambda gets the resolved modifier, radius, icon and shape with the original
        // `changed` and `defaults`, so a rerun starts from those values.
        scope.d = wa.b_2(currentModifier, currentRadius, title, currentIcon, currentShape, onClick, changed, defaults)
    }
}

// Draws a rotating arc whose size pulses while it turns.
fun animatedSpinner(
    color: Long,
    strokeCount: Int,
    startAngle: Float,
    endAngle: Float,
    duration: Int,
    composer: b0.o_2,
    changed: Int,
    defaults: Int,
) {
    var currentColor = color
    var currentCount = strokeCount
    var currentStart = startAngle
    var currentEnd = endAngle
    var currentDuration = duration
    composer.Y(169430494)
    val colorFlags: Int
    // The color is checked with `composer.e` only when bits 0xe of `changed` are zero, and flagged
    // 4 only when bit 1 of `defaults` is clear; a defaulted color always gets 2.
    if ((changed and 0xe) == 0) {
        val colorChanged = if ((defaults and 1) == 0 && composer.e(color)) 4 else 2
        colorFlags = colorChanged or changed
    } else {
        colorFlags = changed
    }
    var dirty = colorFlags or 0x30
    val startDefault = defaults and 4
    // Bit 4 of `defaults` marks `startAngle` as omitted; 0x1b0 contains the 0x30 already added, so
    // the angle's own group is set without a check.
    if (startDefault != 0) {
        dirty = colorFlags or 0x1b0
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.c(startAngle)) 256 else 128)
    }
    if (((dirty or 0x6c00) and 0xb6db) == 9362 && composer.D()) {
        composer.Q()
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
        } else {
            // The color falls back to the theme's `G_2.o` and the start angle to 20f only when
            // their `defaults` bits are set, while duration, count and end angle take 1000, 2 and
            // 60f in this branch.
            currentColor = if ((defaults and 1) != 0) (composer.k(I_2.a) as G_2).o else currentColor
            currentStart = if (startDefault != 0) 20.0f else currentStart
            currentDuration = 1000
            currentCount = 2
            currentEnd = 60.0f
        }
        composer.r()
        val transition: P_2 = A.e_2.q(0, composer)
        val easing: C_2 = E_2.d
        // Rotation runs from 0 to 360 over `currentDuration`, while the scale runs from 0.4 to 2.0
        // over half of it; 1000 gives 500.
        val rotation: K_2 = A.e_2.h(transition, 0.0f, 360.0f,
            A.e_2.p(A.e_2.s(currentDuration, 0, easing, 2), 1, 4), composer, 29112, 0)
        val scale: K_2 = A.e_2.h(transition, 0.4f, 2.0f,
            A.e_2.p(A.e_2.s(currentDuration / 2, 0, easing, 2), 2, 4), composer, 29112, 0)
        val modifier = o0.n_2.a
        // Six keys, with the color wrapped in `v0.u_2`; a change in any one rebuilds the `ua.a_2`
        // draw lambda. The lambda gets the `scale` and `rotation` objects themselves rather than
        // their current numbers.
        val keys = arrayOf<Any?>(currentCount, currentStart, scale, currentEnd, rotation, v0.u_2(currentColor))
        var invalid = false
        for (i in 0 until 6) {
            invalid = invalid or composer.f(keys[i])
        }
        var onDraw: Any? = composer.M()
        if (invalid || onDraw === b0.k.a) {
            onDraw = ua.a_2(currentCount, currentStart, currentEnd, currentColor, scale, rotation)
            composer.g0(onDraw)
        }
        c4.a_2.a(modifier, onDraw as Zc.c_2, composer, 6)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = ua.b_2(currentColor, currentCount, currentStart, currentEnd, currentDuration, changed, defaults)
    }
}

// Shows the items of the playlist with their favorite flags and the category list headed by an "all" entry.
fun categoryItemsScreen(
    viewModel: PlaylistViewModel2?,
    favoritesViewModel: FavoritesViewModel?,
    composer: b0.o_2,
    changed: Int,
) {
    composer.Y(476818605)
    var currentViewModel = viewModel
    var currentFavorites = favoritesViewModel
    // Same skip test as the other functions, using the mask 0x5b and target 18.
    if (((changed or 0x12) and 0x5b) == 18 && composer.D()) {
        composer.Q()
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
        } else {
            // View models are looked up only when the passed ones are not kept. Each lookup gets
            // an owner from `i2.b_2.a`, a factory from `b1.b_2.O` and creation extras, and hands
            // them to `D_2.x` with the class.
            composer.X(1890788296)
            val owner: c0_2? = i2.b_2.a(composer)
            // A null owner stops composition with this exception; there is no fallback owner.
            if (owner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            // Only an owner that is an `androidx.lifecycle.j_2` supplies its own
            // `defaultViewModelCreationExtras`; any other owner gets `h2.a_2.b`.
            val extras: h2.b_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val playlistModel = D_2.x(PlaylistViewModel2::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            currentViewModel = playlistModel as PlaylistViewModel2
            composer.X(1890788296)
            val favoritesOwner: c0_2? = i2.b_2.a(composer)
            if (favoritesOwner == null) {
                throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            val favoritesFactory = b1.b_2.O(favoritesOwner, composer)
            composer.X(1729797275)
            val favoritesExtras: h2.b_2 = if (favoritesOwner is androidx.lifecycle.j_2)
                favoritesOwner.defaultViewModelCreationExtras else h2.a_2.b
            val favoritesModel = D_2.x(FavoritesViewModel::class.java, favoritesOwner, favoritesFactory,
                favoritesExtras, composer)
            composer.q(false)
            composer.q(false)
            currentFavorites = favoritesModel as FavoritesViewModel
        }
        composer.r()
        // In the branch that keeps the passed arguments, both must be non-null, or these lines
        // throw `NullPointerException`.
        val screenViewModel = currentViewModel!!
        val favorites = currentFavorites!!
        val itemsState = D_2.j(screenViewModel.items, composer)
        val categoriesState = D_2.j(screenViewModel.categories, composer)
        val favoriteIdsState = D_2.j(favorites.favoriteIds, composer)
        val columnCount = screenViewModel.columnCount
        val uiState = D_2.j(screenViewModel.uiState, composer)
        val unit = Mc.A_2.a
        b0.d_2.e(cb.f_2(screenViewModel, null), composer, unit)
        composer.X(-1020302261)
        // While items or categories are null, the function shows `sc.b_2.c`, closes the group,
        // registers `cb.g_2` with a last argument of 0, and returns before the registration at the
        // end, which uses 1.
        if (itemsState.value as List<*>? == null || categoriesState.value as List<*>? == null) {
            sc.b_2.c(0L, composer, 0, 1)
            composer.q(false)
            val loadingScope: k0? = composer.u()
            if (loadingScope != null) {
                loadingScope.d = cb.g_2(screenViewModel, favorites, changed, 0)
            }
            return
        }
        composer.q(false)
        val items = itemsState.value as List<*>?
        val favoriteIds = favoriteIdsState.value as List<*>?
        val invalid = composer.f(items) or composer.f(favoriteIds)
        var cachedItems: Any? = composer.M()
        val empty = b0.k.a
        // The marked list is rebuilt only when items or favorite ids change, or when nothing is
        // stored yet.
        if (invalid || cachedItems === empty) {
            // With no favorite ids the item list is used as it is, and no `isFavorite` flag is
            // touched.
            if (favoriteIdsState.value as List<*>? == null) {
                val allItems = (itemsState.value as List<*>?)!!
                cachedItems = allItems
            } else {
                val allItems = (itemsState.value as List<*>?)!!
                @Suppress("UNCHECKED_CAST")
                val iterable = allItems as Iterable<Item>
                val markedItems = ArrayList<Item>(Nc.p_2.R(iterable, 10))
                for (item in iterable) {
                    val ids = (favoriteIdsState.value as List<*>?)!!
                    // This sets the flag on the `Item` objects themselves, and the new list holds
                    // those same objects. For example, ids [3, 7] and items 3, 5, 7 give true,
                    // false, true.
                    item.isFavorite = ids.contains(item.id)
                    markedItems.add(item)
                }
                cachedItems = markedItems
            }
            composer.g0(cachedItems)
        }
        val shownItems = cachedItems as List<*>
        val allLabel = I5.a_2.X(2131886297, composer)
        val categoriesChanged = composer.f(categoriesState.value as List<*>?)
        var cachedCategories: Any? = composer.M()
        if (categoriesChanged || cachedCategories === empty) {
            // The extra `Category(0, allLabel)` gets its label from `I5.a_2.X` with that id, and
            // is wrapped by `w8.k0.C` before the merge.
            val allCategory = w8.k0.C(Category(0, allLabel)) as Collection<*>
            val categories = categoriesState.value as List<*>?
            cachedCategories = b0.d_2.N(Nc.n_2.p0((categories ?: Nc.v_2.a) as Iterable<*>, allCategory), Q_2.f)
            composer.g0(cachedCategories)
        }
        val categoryList = cachedCategories as W<*>
        // `Fa.t` receives the cached categories, the marked items, the favorites model,
        // `columnCount` and the `uiState` holder, with spacing from `G.j_2.g(16)`.
        c4.a_2.o(null, null, null, G.j_2.g(16), null, false, null,
            Fa.t(categoryList, shownItems, favorites, columnCount, uiState), composer, 24576, 239)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = cb.g_2(currentViewModel, currentFavorites, changed, 1)
    }
}

/**
 * Hosts a view from the `za.d_2(1, 2)` factory through `androidx.compose.ui.viewinterop.a_2.b`.
 * The factory is keyed only on a constant string, so it is rebuilt only when `composer.f` reports
 * that string changed or nothing is stored.
 */
fun bannerView(modifier: o0.q_2, composer: b0.o_2, changed: Int) {
    composer.Y(-1158340470)
    // Only the modifier is checked, adding 32 or 16; `dirty and 0x70` later passes just that bit
    // group on.
    val dirty = (if (composer.f(modifier)) 32 else 16) or changed
    if ((dirty and 0x5b) == 18 && composer.D()) {
        composer.Q()
    } else {
        val invalid = composer.f("Banner_Android")
        var factory: Any? = composer.M()
        if (invalid || factory === b0.k.a) {
            factory = za.d_2(1, 2)
            composer.g0(factory)
        }
        androidx.compose.ui.viewinterop.a_2.b(factory as Zc.c_2, modifier, null, composer, dirty and 0x70, 4)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = G.n_2(modifier, changed, 1)
    }
}

/**
 * Draws a focusable card that opens the series item through `bb.c_2`, with a text label under it.
 * Omitted arguments are chosen by the `defaults` bits: 4 for modifier, 8 for index, 0x10 for
 * `onClick` and 0x20 for `selected`.
 */
fun dataItem(
    data: SeriesItem,
    series: ma.g_2,
    modifier: o0.q_2?,
    index: Int,
    onClick: Zc.a_2?,
    selected: Boolean,
    composer: b0.o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-80740331)
    var dirty: Int
    // Each parameter has its own flag group: data 4/2, series 32/16, modifier 256/128, index
    // 2048/1024, `onClick` 16384/8192, `selected` 131072/65536. A parameter is checked only when
    // its group in `changed` is zero; defaulted ones get a fixed value instead.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.f(data)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(series)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier: o0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        currentModifier = modifier
    } else if ((changed and 0x380) == 0) {
        currentModifier = modifier
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    } else {
        currentModifier = modifier
    }
    val indexDefault = defaults and 8
    val indexFlags: Int
    if (indexDefault != 0) {
        indexFlags = dirty or 0xc00
    } else {
        indexFlags = dirty or (if (composer.d(index)) 2048 else 1024)
    }
    val onClickDefault = defaults and 0x10
    val onClickFlags: Int
    var currentOnClick: Zc.a_2?
    if (onClickDefault != 0) {
        onClickFlags = indexFlags or 0x6000
        currentOnClick = onClick
    } else {
        currentOnClick = onClick
        onClickFlags = indexFlags or (if (composer.h(onClick)) 16384 else 8192)
    }
    val selectedDefault = defaults and 0x20
    val flags: Int
    if (selectedDefault != 0) {
        flags = onClickFlags or 0x30000
    } else {
        flags = onClickFlags or (if (composer.g(selected)) 131072 else 65536)
    }
    var currentIndex = index
    var currentSelected = selected
    if ((flags and 0x5b6db) == 74898 && composer.D()) {
        composer.Q()
    } else {
        // Unlike the other functions there is no `composer.S()`/`B()` branch here, so omitted
        // arguments resolve on every run: modifier to `o0.n_2.a`, index to -1, `onClick` to
        // `eb.f_2.g`, and `selected` to false.
        val baseModifier = o0.n_2.a
        if (modifierDefault != 0) {
            currentModifier = baseModifier
        }
        if (indexDefault != 0) {
            currentIndex = -1
        }
        if (onClickDefault != 0) {
            currentOnClick = eb.f_2.g
        }
        if (selectedDefault != 0) {
            currentSelected = false
        }
        val navigator = composer.k(aa.C_2.a) as J_2
        // The glow color is `ColorScheme.j()` passed through `v0.u_2.b` with 0.6f and then `Z3.W`
        // with 12.
        val glowColor = Z3.W(v0.u_2.b((composer.k(Z3.Q_2.a) as ColorScheme).j(), 0.6f), 12)
        var cachedFocus: Any? = composer.M()
        val empty = b0.k.a
        // The focus requester and the focus flag are stored with no keys, so the same objects are
        // reused on every run; the flag starts false.
        if (cachedFocus === empty) {
            cachedFocus = t0.n_2()
            composer.g0(cachedFocus)
        }
        val focusRequester = cachedFocus as t0.n_2
        var cachedFocused: Any? = composer.M()
        if (cachedFocused === empty) {
            cachedFocused = b0.d_2.N(false, Q_2.f)
            composer.g0(cachedFocused)
        }
        @Suppress("UNCHECKED_CAST")
        val isFocused = cachedFocused as W<Boolean>
        // Without an explicit size element the item falls back to a default size.
        val sizedModifier = if (!id.k.N(currentModifier.toString(), "SizeElement", false))
            androidx.compose.foundation.layout.c_2.q(baseModifier, 124) else currentModifier
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val compositeKey = composer.P
        val locals: g0_2 = composer.m()
        val materialized: o0.q_2 = o0.a_2.d(composer, sizedModifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        // Create a new layout node while inserting, otherwise reuse the current one.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        val setCompositeKey: N0.h_2 = N0.j_2.g
        // The composite key is written only while inserting or when the stored value differs from
        // `composer.P`.
        if (composer.O || composer.M() != compositeKey) {
            q1.c_2.F(compositeKey, composer, compositeKey, setCompositeKey)
        }
        b0.d_2.U(N0.j_2.d, composer, materialized)
        val spacing = 4f
        val cardModifier = androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(baseModifier, spacing), 1.0f),
            0.67f)
        val focusChanged = composer.f(isFocused) or composer.f(currentOnClick)
        var cachedOnFocus: Any? = composer.M()
        if (focusChanged || cachedOnFocus === empty) {
            // The focus callback `Wa.i_2` is rebuilt when either the focus flag or
            // `currentOnClick` changes, and the requester is applied after it.
            cachedOnFocus = Wa.i_2(currentOnClick, isFocused, 1)
            composer.g0(cachedOnFocus)
        }
        val focusModifier = androidx.compose.ui.focus.a_2.b(
            androidx.compose.ui.focus.a_2.d(cardModifier, cachedOnFocus as Zc.c_2), focusRequester)
        val defaultShape: N.e_2 = Z3.o_2.a
        val cardShape = Z3.o_2.e(N.f_2.a(5), N.f_2.a(5), 4)
        val cardColors = Z3.o_2.b(v0.u_2.j, composer, 6, 62)
        val cardScale = Z3.o_2.d(1.0f, 5)
        val cardGlow = Z3.o_2.c(Z3.W.c, glowColor, 4)
        val cardBorder = Z3.o_2.a(Z3.c_2.d, Z3.c_2(bd.a_2.a(v0.u_2.e, 2), null, 6), composer, 4)
        // The click lambda gets the series, the data and the navigator read from
        // `composer.k(aa.C_2.a)`; the card content from `Sa.a_2` gets the data, the resolved index
        // and the focus flag.
        c4.a_2.b(bb.c_2(series, data, navigator, 1), focusModifier, null, cardShape, cardColors, cardScale,
            cardBorder, cardGlow, j0.b_2.b(1596217345, composer, Sa.a_2(data, currentIndex, isFocused, 4)),
            composer, 805306368, 260)
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(baseModifier, spacing))
        // The name is passed only while the focus flag is true; otherwise the text gets an empty
        // string.
        E0_2.b(if (isFocused.value) data.name else "",
            androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f), 0L, 0L, null, 0L, null, 0L, 2, false, 2, 2,
            null, (composer.k(G0_2.a) as Typography).l, composer, 48, 27696, 38908)
        composer.q(true)
        val unit = Mc.A_2.a
        val selectedChanged = composer.f(currentSelected)
        var cachedEffect: Any? = composer.M()
        // The `eb.h_2` effect is rebuilt when `currentSelected` changes and then runs through
        // `b0.d_2.e` with `Mc.A_2.a` as its key.
        if (selectedChanged || cachedEffect === empty) {
            cachedEffect = eb.h_2(currentSelected, null)
            composer.g0(cachedEffect)
        }
        b0.d_2.e(cachedEffect as eb.h_2, composer, unit)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        // The restart lambda carries the resolved modifier, index, click handler and selection,
        // not the raw arguments.
        scope.d = eb.i_2(data, series, currentModifier, currentIndex, currentOnClick, currentSelected, changed, defaults)
    }
}
