/*
 * Builds Compose content from plain functions: a code-entry card with a button that reports
 * success, a pack row with a price, a chip with its own checked state, a clickable stream item, a
 * two-pane category and stream browser, a home panel with a query, three filter chips and results,
 * a category header, a tabbed search screen with three dialogs, and three result sections that
 * fold accents before filtering. Each draw function opens a group with composer.Y and a fixed key,
 * and it keeps its states in slots. On every exit it hands composer.u() a callback that calls the
 * function again with changed or 1. The file-level Suppress lets the code reach declarations that
 * other modules mark internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import b0.*
import G.Y_2
import G.Z_2
import Y.G1_2
import Y.G_2
import Y.M1_2
import Y.c3_2
import Y.p3_2
import Y.w3_2
import Y.k
import o0.o
import Y.x3_2
import Z3.E0_2
import androidx.compose.material3.Typography
import Z3.G0_2
import androidx.compose.material3.ColorScheme
import app.magma.startup.C_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.dispatch.Q0_2
import app.dispatch.Q_2
import app.dispatch.g0_2
import app.dispatch.o_2
import app.dispatch.k
import Z3.g
import Z3.m
import Z3.o
import Y.a
import Y.h
import Y.i
import Y.j
import Y.p
import bd.b
import com.rallerel.model.Pack
import v0.u_2
import B0.f_2
import Fa.z0_2
import Na.w_2
import O.z_2
import Y.N0_2
import Y.t0_2
import Z3.I_2
import Z3.V
import Z3.W
import Z3.c0_2
import Z3.d0_2
import Z3.e0_2
import Z3.f0_2
import Z3.w0_2
import Zc.e_2
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.work.D_2
import app.dispatch.P0
import app.dispatch.k0
import app.ui.util2.s_2
import com.rallerel.model.Playlist
import app.playlist3.O0_2
import app.playlist3.V0_2
import v4.t
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.MutableState
import app.model.Item
import app.model.SeriesItem
import app.playlist.ItemFilterCoroutine
import app.playlist.TrackFilterCoroutine
import app.playlist.ListFilterCoroutine
import app.dispatch.d
import b8.r
import app.playlist3.e
import app.playlist3.g
import app.playlist3.l
import app.playlist3.c
import mb.f
import Nc.M
import androidx.recyclerview.widget.x
import androidx.recyclerview.widget.v
import o0.i
import bd.a
import Z3.c
import kotlinx.coroutines.CoroutineScope
import la.k
import la.n
import la.h
import la.u
import la.a
import la.b
import Y.r
import Y.o
import I5.E
import app.magma.startup.b
import bd.l
import app.playlist3.i
import app.playlist3.n
import mb.d


/**
 * Draws a card with a title text, a second text, an input bound to codeState and a centred button.
 * The typed code lives only in codeState. onBack goes, through a cached wrapper, to bb.g_2.a.
 * onSuccess reaches only the button action, together with session and codeState.
 */
fun drawBackSuccessBar(onBack: Zc.a_2, onSuccess: Zc.a_2, composer: o_2, changed: Int) {
    composer.Y(1666340825)
    // h gives 4 or 2 for onBack and 32 or 16 for onSuccess. The mask 0x5b keeps bits 1, 2, 8, 16
    // and 64, so the result is 18 only when bits 2 and 16 are set and bits 1, 8 and 64 are clear.
    // For example, changed = 0 with both h calls false gives 2 or 16 = 18, and the body is skipped
    // if D() is true. The callback at the end passes changed or 1, which gives 19, so a call from
    // there always draws.
    if (((changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onSuccess)) 32 else 16)) and 0x5b) == 18 &&
        composer.D()
    ) {
        // Nothing is emitted on this branch, but the callback at the end is still registered.
        composer.Q()
    } else {
        // The cast throws ClassCastException if the value read from C_2.c is not an mb.i_2. The
        // same read appears in the search screen and the playlist section.
        val session = composer.k(C_2.c) as mb.i_2
        var codeSlot = composer.M()
        val empty = b0.k.a
        // The state is created, starting empty, only when the slot gives back the b0.k.a marker.
        // After that the same state object is reused, so the typed code is kept across passes.
        if (codeSlot === empty) {
            codeSlot = b0.d_2.N("", Q_2.f)
            composer.g0(codeSlot)
        }
        val codeState = codeSlot as b0.W
        val backChanged = composer.f(onBack)
        var backSlot = composer.M()
        // The wrapper is rebuilt whenever composer.f(onBack) is true. This stops a new onBack from
        // the caller from hiding behind an older cached wrapper.
        if (backChanged || backSlot === empty) {
            backSlot = Za.a_2(onBack, 1)
            composer.g0(backSlot)
        }
        // bb.g_2.a receives the cached wrapper from backSlot, not onBack itself.
        bb.g_2.a(false, backSlot as Zc.a_2, composer, 0, 1)
        val modifierCompanion = o0.n_2.a
        // The modifier chain is built in this order: width fraction 1.0f, then bb.g_2.g with
        // N.f_2.a(10), then the background, then 16f padding. Each step wraps the one before it,
        // so reordering these calls changes the chain.
        val clippedModifier = bb.g_2.g(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            N.f_2.a(10),
        )
        val schemeLocal: Q0_2 = Z3.Q_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            clippedModifier,
            (composer.k(schemeLocal) as ColorScheme).m(),
            v0.M_2.a,
        )
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, spacing)
        // This node sequence is repeated for every row and column in this file. a0 opens the node,
        // and a new node is made with l(nodeFactory) when O is true. The policy, locals and
        // modifier are then written through b0.d_2.U. Each a0 is matched by a later q(true), here
        // the one at the end of the else branch.
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: g0_2 = composer.m()
        val columnModifier = o0.a_2.d(composer, paddedModifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, columnLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        // The key hash is written again only on a fresh node or when the slot no longer holds
        // columnKeyHash.
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, columnModifier)
        // The title uses resource 2131886316 with the Typography g style and the colour from the
        // scheme's o(). The field's fourth colour and the button colours below read the same
        // value.
        val title = I5.a_2.X(2131886316, composer)
        val titleStyle: W0.I_2 = (composer.k(G0_2.a) as Typography).g
        E0_2.b(
            title, null, (composer.k(schemeLocal) as ColorScheme).o(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65530,
        )
        // The text for this second line comes from q1.c_2.C with resource 2131886798.
        E0_2.b(
            q1.c_2.C(modifierCompanion, spacing, composer, 2131886798, composer), null, 0L, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, null, composer, 0, 0, 131070,
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
        // The input shows whatever codeState holds now. Changes come back through changeSlot,
        // which is built by Xa.d_2(7, codeState) and rebuilt only when composer.f(codeState) is
        // true.
        val code = codeState.value as String
        val keyboardOptions = O.T(6, 119)
        val fieldDefaults: G1_2 = G1_2.a
        val transparent = u_2.e
        // The first three colour positions all get the fixed u_2.e, and only the fourth takes the
        // scheme colour. The last argument, 2147481340, is a flag word passed through unchanged.
        val fieldColors: c3_2 = G1_2.c(
            transparent, transparent, transparent, (composer.k(schemeLocal) as ColorScheme).o(), 0L, composer, 2147481340,
        )
        val codeChanged = composer.f(codeState)
        var changeSlot = composer.M()
        if (codeChanged || changeSlot === empty) {
            changeSlot = Xa.d_2(7, codeState)
            composer.g0(changeSlot)
        }
        M1_2.a(
            code, changeSlot as Zc.c_2, null, false, null, Za.e_2.a, null, Za.e_2.b, false, null, keyboardOptions,
            null, false, 1, 0, null, fieldColors, composer, 806879232, 100859904, 3898812,
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
        val defaultButtonShape: N.e_2 = Z3.f_2.a
        val buttonColors: Z3.e_2 = Z3.f_2.a((composer.k(schemeLocal) as ColorScheme).o(), 0L, 0L, composer, 254)
        val centered: o0.g_2 = o0.b_2.o
        val element = HorizontalAlignElement(centered)
        // The action Ha.g_2 is built again on every full pass from session, codeState and
        // onSuccess, so it always holds the current handler. HorizontalAlignElement(o0.b_2.o)
        // places the button.
        bd.a_2.b(
            Ha.g_2(session, codeState, onSuccess, 1), element, null, null, buttonColors, null, Za.e_2.c,
            composer, 0, 3964,
        )
        // Closes the column opened by a0 above.
        composer.q(true)
    }
    // The callback redraws with the same two handlers. Because it passes changed or 1, the 0x5b
    // check cannot match on that call.
    composer.u()?.updateScope { c, _ -> drawBackSuccessBar(onBack, onSuccess, c, changed or 1) }
}

/**
 * Draws one pack as a rounded row. The first part is a column with the title and a devices line;
 * the second part is the price text. B.n_2.C gives them 2.0f and 1.0f respectively.
 */
fun drawPackItem(item: Pack, composer: o_2, changed: Int) {
    composer.Y(1637679458)
    // f(item) gives 4 when it is true and 2 otherwise. The mask 0xb keeps bits 1, 2 and 8, so the
    // result is 2 only when bit 2 is set and bits 1 and 8 are clear. For example, changed = 0 with
    // f false gives 2, which may skip. The callback's changed or 1 gives 3, which always draws.
    if (((changed or (if (composer.f(item)) 4 else 2)) and 0xb) == 2 && composer.D()) {
        composer.Q()
    } else {
        val modifierCompanion = o0.n_2.a
        // The card is clipped with N.f_2.a(10), filled with the p colour from Y.I_2.a, and padded
        // with 8f.
        val clippedModifier = bb.g_2.g(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            N.f_2.a(10),
        )
        val colorsLocal: Q0_2 = Y.I_2.a
        val cardModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.b(clippedModifier, (composer.k(colorsLocal) as G_2).p, v0.M_2.a),
            8f,
        )
        val centerVertically: o0.h_2 = o0.b_2.k
        // The row uses arrangement G.j_2.f, vertical alignment o0.b_2.k and the flag value 54.
        val rowPolicy: Y_2 = G.W.a(G.j_2.f, centerVertically, composer, 54)
        val rowKeyHash = composer.P
        val rowLocals: g0_2 = composer.m()
        val rowModifier = o0.a_2.d(composer, cardModifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        // These setters are held in locals because the nested column below writes the same four
        // properties through them.
        val setPolicy: N0.h_2 = N0.j_2.f
        b0.d_2.U(setPolicy, composer, rowPolicy)
        val setLocals: N0.h_2 = N0.j_2.e
        b0.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != rowKeyHash) {
            q1.c_2.F(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier: N0.h_2 = N0.j_2.d
        b0.d_2.U(setModifier, composer, rowModifier)
        val rowScope = Z_2.a
        // infoModifier is built from the row scope, so it applies only to children placed directly
        // in this row.
        val infoModifier = B.n_2.C(rowScope, modifierCompanion, 2.0f)
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: g0_2 = composer.m()
        val columnModifier = o0.a_2.d(composer, infoModifier)
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(setPolicy, composer, columnPolicy)
        b0.d_2.U(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, columnModifier)
        // The title and the devices line each pass 2 and 1 in the same positions. The devices text
        // comes from resource 2131886226 with item.devices as its single format argument.
        val title = item.title
        val typographyLocal: Q0_2 = x3_2.a
        val titleStyle: W0.I_2 = (composer.k(typographyLocal) as w3_2).i
        p3_2.b(
            title, null, (composer.k(colorsLocal) as G_2).a, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
            titleStyle, composer, 0, 3120, 55290,
        )
        p3_2.b(
            I5.a_2.Y(2131886226, arrayOf<Any?>(item.devices), composer), null, 0L, 0L, null, 0L, null, null, 0L, 2,
            false, 1, 0, (composer.k(typographyLocal) as w3_2).k, composer, 0, 3120, 55294,
        )
        // Closes the info column, so the price that follows is added to the row beside it, not
        // under the title.
        composer.q(true)
        // The text is a literal dollar sign followed by the string form of item.price, with no
        // rounding. For example, a price whose string form is 4.99 shows as $4.99.
        val price = "\$" + item.price
        val priceStyle: W0.I_2 = (composer.k(typographyLocal) as w3_2).h
        val priceColor = (composer.k(colorsLocal) as G_2).j
        p3_2.b(
            price, B.n_2.C(rowScope, modifierCompanion, 1.0f), priceColor, 0L, null, 0L, null, null, 0L, 0, false,
            0, 0, priceStyle, composer, 0, 0, 65528,
        )
        // Closes the row opened with a0 above.
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> drawPackItem(item, c, changed or 1) }
}


/**
 * Draws a selectable chip with a label and a leading icon. Its checked flag comes from a state
 * held in this function's own slot, which starts true. Clicks go through a handler built from
 * onCheckedChange and that state, so the selected argument never sets the chip's checked flag.
 */
fun drawLabeledToggle(label: String, selected: Boolean, onCheckedChange: Zc.c_2, composer: o_2, changed: Int) {
    composer.Y(527926720)
    // label adds 4 or 2 only when bits 0xe of changed are all clear. 0x30 is always added, and
    // onCheckedChange adds 256 or 128. The mask 0x2db keeps bits 1, 2, 8, 16, 64, 128 and 512, and
    // 146 is 128 + 16 + 2. For example, changed = 0 with both inputs unchanged gives 2 + 48 + 128
    // = 178, which masks to 146, so the body may be skipped.
    val dirty = (if ((changed and 0xe) == 0) changed or (if (composer.f(label)) 4 else 2) else changed) or 0x30 or
        (if (composer.h(onCheckedChange)) 256 else 128)
    var selectedValue = selected
    if ((dirty and 0x2db) == 146 && composer.D()) {
        composer.Q()
    } else {
        var checkedSlot = composer.M()
        val empty = b0.k.a
        if (checkedSlot === empty) {
            checkedSlot = b0.d_2.N(true, Q_2.f)
            composer.g0(checkedSlot)
        }
        val checkedState = checkedSlot as b0.W
        val checked = checkedState.value as Boolean
        // The click handler is rebuilt if either the state or the caller's handler changed.
        // Otherwise the cached z_2(20, ...) is reused.
        val invalid = composer.f(checkedState) or composer.f(onCheckedChange)
        var clickSlot = composer.M()
        if (invalid || clickSlot === empty) {
            clickSlot = z_2(20, onCheckedChange, checkedState)
            composer.g0(clickSlot)
        }
        val onClick = clickSlot as Zc.a_2
        // The leading icon is built from Fa.Q_2(16, checkedState), so it reads the same state that
        // decides the chip's checked flag.
        val leadingIcon = j0.b_2.b(-35910902, composer, Fa.Q_2(16, checkedState))
        val defaultSize = V.a
        val schemeLocal: Q0_2 = Z3.Q_2.a
        // Fourteen colours go to c0_2 in the order they are declared here. containerColor is the
        // fixed u_2.j. The selected container and both disabled colours are scheme values passed
        // through u_2.b with 0.4f, 0.2f and 0.8f.
        val focusedSelectedContainerColor = (composer.k(schemeLocal) as ColorScheme).h()
        val focusedSelectedContentColor = (composer.k(schemeLocal) as ColorScheme).c()
        val containerColor = u_2.j
        val contentColor = (composer.k(schemeLocal) as ColorScheme).i()
        val focusedContainerColor = (composer.k(schemeLocal) as ColorScheme).h()
        val focusedContentColor = (composer.k(schemeLocal) as ColorScheme).c()
        val pressedContainerColor = (composer.k(schemeLocal) as ColorScheme).i()
        val pressedContentColor = (composer.k(schemeLocal) as ColorScheme).m()
        val selectedContainerColor = u_2.b((composer.k(schemeLocal) as ColorScheme).l(), 0.4f)
        val selectedContentColor = (composer.k(schemeLocal) as ColorScheme).i()
        val disabledContainerColor = u_2.b((composer.k(schemeLocal) as ColorScheme).n(), 0.2f)
        val disabledContentColor = u_2.b((composer.k(schemeLocal) as ColorScheme).b(), 0.8f)
        val pressedSelectedContainerColor = (composer.k(schemeLocal) as ColorScheme).k()
        val pressedSelectedContentColor = (composer.k(schemeLocal) as ColorScheme).g()
        // The label content receives both label and the dirty flag word.
        val labelContent = j0.b_2.b(736772821, composer, Ga.E_2(label, dirty, 10))
        val defaultElevation = I_2.a
        // This group and the one opened with X(732077748) are closed by the two q(false) calls
        // after w0_2.c.
        composer.X(1280878755)
        val modifierCompanion = o0.n_2.a
        val chipShape: N.e_2 = V.c
        val borderWidth = 1f
        // Ten borders go to Z3.b0_2: the base border three times, noBorder four times, and the
        // selected, disabled and focused-selected borders once each. All of them use chipShape,
        // and all but the focused-selected one use width 1f.
        val baseBorder = Z3.c_2(bd.a_2.a((composer.k(schemeLocal) as ColorScheme).b(), borderWidth), chipShape, 2)
        val noBorder = Z3.c_2.d
        val selectedBorder = Z3.c_2(bd.a_2.a((composer.k(schemeLocal) as ColorScheme).k(), borderWidth), chipShape, 2)
        val disabledBorder = Z3.c_2(bd.a_2.a((composer.k(schemeLocal) as ColorScheme).n(), borderWidth), chipShape, 2)
        // The focused selected border is slightly thicker (1.1 against 1) so it stays visible
        // without colour.
        val focusedSelectedBorder = Z3.c_2(bd.a_2.a((composer.k(schemeLocal) as ColorScheme).f(), 1.1f), chipShape, 2)
        val noGlow = W.c
        val textStyle = (composer.k(G0_2.a) as Typography).m
        val verticalPadding = 8f
        // The padding uses 12f and 16f, with verticalPadding (8f) in the two other positions.
        val contentPadding = G.S_2(12f, verticalPadding, 16f, verticalPadding)
        composer.X(732077748)
        // chipShape fills all ten f0_2 positions and noGlow fills all six d0_2 positions, so shape
        // and glow stay the same in every state. The chip's content is built from the label,
        // textStyle, the leading icon and contentPadding.
        w0_2.c(
            checked, onClick, U0.j_2.a(modifierCompanion, false, Z3.h_2.i), true, 0.0f,
            f0_2(chipShape, chipShape, chipShape, chipShape, chipShape, chipShape, chipShape, chipShape, chipShape, chipShape),
            c0_2(
                containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
                pressedContentColor, selectedContainerColor, selectedContentColor, disabledContainerColor,
                disabledContentColor, focusedSelectedContainerColor, focusedSelectedContentColor,
                pressedSelectedContainerColor, pressedSelectedContentColor,
            ),
            e0_2(1.1f, 1.1f),
            Z3.b0_2(
                baseBorder, noBorder, noBorder, selectedBorder, disabledBorder, focusedSelectedBorder, baseBorder, noBorder,
                noBorder, baseBorder,
            ),
            d0_2(noGlow, noGlow, noGlow, noGlow, noGlow, noGlow),
            j0.b_2.b(1191486420, composer, Ba.d_2(labelContent, textStyle, leadingIcon, contentPadding)),
            composer, 0, 384, 32,
        )
        composer.q(false)
        composer.q(false)
        selectedValue = true
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawLabeledToggle(label, selectedValue, onCheckedChange, c, changed or 1) }
    }
}

/**
 * Draws stream.k through t.c in a modifier that is full width, clipped with N.f_2.a(5) and
 * clickable. There is no skip check, so the body runs on every call.
 */
fun drawStreamTitle(stream: la.q_2, clickHandler: B.q_2, composer: o_2, changed: Int) {
    composer.Y(-1884978071)
    val title = stream.k
    val contentScale: L0.U = L0.o_2.d
    val clippedModifier = bb.g_2.g(
        androidx.compose.foundation.layout.c_2.d(o0.n_2.a, 1.0f),
        N.f_2.a(5),
    )
    val handlerChanged = composer.f(clickHandler)
    var clickSlot = composer.M()
    // The click wrapper A.L_2(clickHandler, 7) is rebuilt only when composer.f(clickHandler) is
    // true.
    if (handlerChanged || clickSlot === b0.k.a) {
        clickSlot = A.L_2(clickHandler, 7)
        composer.g0(clickSlot)
    }
    t.c(
        title, null,
        androidx.compose.foundation.a_2.e(clippedModifier, false, null, clickSlot as Zc.a_2, 7),
        contentScale, null, composer, 1572912, 4024,
    )
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawStreamTitle(stream, clickHandler, c, changed or 1) }
    }
}

/**
 * Draws a two-pane browser from the V0_2 view model: a categories pane and a streams pane limited
 * to the selected category. The streams pane is driven to the position of the given stream.
 * Nothing is drawn until streams, categories and a selected category all have values; the callback
 * is still registered either way.
 */
fun drawCategoryScreen(stream: la.q_2, categoryIndex: Int, callbacks: z0_2, composer: o_2, changed: Int) {
    composer.Y(-1271966954)
    composer.X(1890788296)
    // Throws IllegalStateException when no owner is found, as its message says. The home and
    // search screens repeat the same lookup for each of their view models.
    val owner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory: Zb.f_2 = b1.b_2.O(owner, composer)
    composer.X(1729797275)
    // An owner of type androidx.lifecycle.j_2 supplies its own creation extras; any other owner
    // falls back to h2.a_2.b.
    val extras: h2.b_2 = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
    val model: androidx.lifecycle.W = D_2.x(V0_2::class.java, owner, factory, extras, composer)
    // These two q(false) calls close the groups opened by X(1729797275) and X(1890788296), inner
    // first.
    composer.q(false)
    composer.q(false)
    val viewModel = model as V0_2
    val extraInfoState = D_2.j(viewModel.l, composer)
    val streamsState: P0 = D_2.j(viewModel.e, composer)
    val categoriesState = D_2.j(viewModel.g, composer)
    var categorySlot = composer.M()
    val empty = b0.k.a
    val policy = Q_2.f
    if (categorySlot === empty) {
        // The selected category starts null and is never assigned in this function. It is handed
        // to Fa.k and ListBuilderLambda, and the panes appear only once it holds a value.
        categorySlot = b0.d_2.N(null, policy)
        composer.g0(categorySlot)
    }
    val selectedCategory = categorySlot as b0.W
    val context = composer.k(LocalContext) as Context
    // Fa.j_2 receives the view model and categoryIndex, with categoryIndex also passed as the
    // trailing argument. The next call does the same with the categories list.
    b0.d_2.e(Fa.j_2(viewModel, categoryIndex, null), composer, categoryIndex)
    val categories = categoriesState.value
    b0.d_2.e(Fa.k(null, categoriesState, selectedCategory, stream), composer, categories)
    // All three values must be non-null for the panes to be drawn. Otherwise control falls through
    // to the callback at the end.
    if (streamsState.value != null && categoriesState.value != null && selectedCategory.value != null) {
        val categoryChanged = composer.f(selectedCategory.value) or composer.f(streamsState.value)
        var filteredSlot = composer.M()
        // Filtering reruns when the selected category or the stream list changes.
        if (categoryChanged || filteredSlot === empty) {
            val filtered: List<*>
            if (selectedCategory.value != null) {
                val allStreams = streamsState.value as List<*>
                val matching = ArrayList<Any?>()
                filtered = matching
                // Keeps, in their original order, the streams whose list n contains the selected
                // category's a. For example, with a = 5 and streams whose n are [1, 5], [2] and
                // [5], the first and third are kept.
                for (item in allStreams) {
                    val categoryIds = (item as la.q_2).n
                    val category = selectedCategory.value as la.b_2
                    if (categoryIds.contains(category.a)) {
                        matching.add(item)
                    }
                }
            } else {
                filtered = streamsState.value as List<*>
            }
            // A new state object is stored each time the list is recomputed. filteredState is one
            // of the keys checked before the stream content is rebuilt.
            filteredSlot = b0.d_2.N(filtered, policy)
            composer.g0(filteredSlot)
        }
        val filteredState = filteredSlot as b0.W
        val listState: H.x_2 = H.A_2.a(composer)
        // Finds the position of the first filtered stream whose h equals stream.h, or -1 if there
        // is none. For example, h values [3, 7, 9] with stream.h = 7 give 1, and with stream.h = 4
        // give -1.
        val iterator = (filteredState.value as List<*>).iterator()
        var selectedIndex = 0
        while (true) {
            if (!iterator.hasNext()) {
                selectedIndex = -1
                break
            }
            if ((iterator.next() as la.q_2).h == stream.h) {
                break
            }
            selectedIndex++
        }
        val scopeSlot = composer.M()
        // The scope is taken from the slot when one is there; otherwise it is built by d.l_2.k
        // from b0.d_2.z(composer). Its field a is the value passed to Fa.o_2.
        val coroutineScope: pd.e_2 =
            ((if (scopeSlot === empty) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot) as b0.v_2).a
        val filteredStreams = filteredState.value
        val listStateChanged = composer.f(listState)
        var scrollSlot = composer.M()
        // Fa.m_2 is cached per listState and handed over with the filtered list as its trailing
        // argument.
        if (listStateChanged || scrollSlot === empty) {
            scrollSlot = Fa.m_2(listState, null)
            composer.g0(scrollSlot)
        }
        b0.d_2.e(scrollSlot as suspend CoroutineScope.() -> Unit, composer, filteredStreams)
        // Fa.o_2 receives the found index, listState, the scope and the filtered state, with
        // selectedIndex as its trailing argument. A new index, including -1, reaches it.
        b0.d_2.e(Fa.o_2(selectedIndex, listState, coroutineScope, filteredState, null), composer, selectedIndex)
        val modifierCompanion = o0.n_2.a
        val fillMax = androidx.compose.foundation.layout.c_2.c
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMax, spacing)
        val rowPolicy: Y_2 = G.W.a(G.j_2.a, o0.b_2.j, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals: g0_2 = composer.m()
        val rowModifier = o0.a_2.d(composer, paddedModifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, rowPolicy)
        b0.d_2.U(N0.j_2.e, composer, rowLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != rowKeyHash) {
            q1.c_2.F(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, rowModifier)
        val rowScope = Z_2.a
        // The categories pane gets 0.35f through c_2.d. Both panes space their items by 8f.
        val categoryModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.35f)
        val itemSpacing = 8f
        val categoryArrangement: G.g_2 = G.j_2.g(itemSpacing)
        val categoriesChanged = composer.f(categoriesState) or composer.f(selectedCategory)
        var categoryContentSlot = composer.M()
        if (categoriesChanged || categoryContentSlot === empty) {
            // categoriesState is cast to MutableState here. The cast fails at run time if D_2.j
            // returned a state of another kind.
            categoryContentSlot = app.ui.ListBuilderLambda(categoriesState as androidx.compose.runtime.MutableState<*>, selectedCategory, 0)
            composer.g0(categoryContentSlot)
        }
        // The categories pane receives no list state (null), while the streams pane gets
        // listState. listState is the same object handed to Fa.m_2 and Fa.o_2, so those two only
        // reach the streams pane.
        drawContentBox(
            categoryModifier, null, null, categoryArrangement, null, null, false,
            categoryContentSlot as Zc.c_2, composer, 24582, 238,
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, spacing))
        val streamsModifier = B.n_2.C(rowScope, modifierCompanion, 1.0f)
        val streamArrangement: G.g_2 = G.j_2.g(itemSpacing)
        // A change in any of the five keys rebuilds the content from Fa.t. selectedIndex is an
        // Int, so it is boxed into the array.
        val keys = arrayOf<Any?>(filteredState, selectedCategory, callbacks, extraInfoState, selectedIndex)
        var keysChanged = false
        for (key in keys) {
            keysChanged = keysChanged or composer.f(key)
        }
        var streamContentSlot = composer.M()
        if (keysChanged || streamContentSlot === empty) {
            streamContentSlot = Fa.t(filteredState, selectedIndex, selectedCategory, callbacks, extraInfoState)
            composer.g0(streamContentSlot)
        }
        drawContentBox(
            streamsModifier, listState, null, streamArrangement, null, null, false,
            streamContentSlot as Zc.c_2, composer, 24576, 236,
        )
        // Closes the row, then registers the callback and returns, so the fallthrough registration
        // below runs only when the panes were not drawn.
        composer.q(true)
        val scope: k0? = composer.u()
        if (scope != null) {
            scope.d = { c, _ -> drawCategoryScreen(stream, categoryIndex, callbacks, c, changed or 1) }
        }
        return
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawCategoryScreen(stream, categoryIndex, callbacks, c, changed or 1) }
    }
}

/**
 * Draws the home layout. A row holds a left column with the query text, an input built from
 * queryState, and three filter chips. Beside the column is either a result row or a hint text. On
 * a full pass the three view models are looked up from the owner unless bit 1 of changed is set
 * and B() is false; in that case the passed instances are kept.
 */
fun drawHomeScreen(
    streamsViewModel: V0_2?,
    firstCatalogViewModel: mb.c0_2?,
    secondCatalogViewModel: mb.w0_2?,
    composer: o_2,
    changed: Int,
) {
    composer.Y(209762461)
    val resolvedStreams: V0_2?
    val resolvedFirstCatalog: mb.c0_2?
    val resolvedSecondCatalog: mb.w0_2?
    if (((changed or 0x92) and 0x2db) == 146 && composer.D()) {
        composer.Q()
        resolvedStreams = streamsViewModel
        resolvedFirstCatalog = firstCatalogViewModel
        resolvedSecondCatalog = secondCatalogViewModel
    } else {
        // Every branch between S() and r() assigns all three resolved values. Calls from the
        // callback always have bit 1 set, so they reuse the instances that the previous pass
        // resolved unless B() is true.
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedStreams = streamsViewModel
            resolvedFirstCatalog = firstCatalogViewModel
            resolvedSecondCatalog = secondCatalogViewModel
        } else {
            // Each of the three lookups opens X(1890788296) and X(1729797275) and closes both with
            // q(false) before the next lookup starts. This is the same pair used in
            // drawCategoryScreen.
            composer.X(1890788296)
            val streamsOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val streamsFactory: Zb.f_2 = b1.b_2.O(streamsOwner, composer)
            composer.X(1729797275)
            val streamsExtras: h2.b_2 = if (streamsOwner is androidx.lifecycle.j_2) {
                streamsOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val streamsModel: androidx.lifecycle.W =
                D_2.x(V0_2::class.java, streamsOwner, streamsFactory, streamsExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedStreams = streamsModel as V0_2
            composer.X(1890788296)
            val firstOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val firstFactory: Zb.f_2 = b1.b_2.O(firstOwner, composer)
            composer.X(1729797275)
            val firstExtras: h2.b_2 = if (firstOwner is androidx.lifecycle.j_2) {
                firstOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val firstModel: androidx.lifecycle.W =
                D_2.x(mb.c0_2::class.java, firstOwner, firstFactory, firstExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedFirstCatalog = firstModel as mb.c0_2
            composer.X(1890788296)
            val secondOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val secondFactory: Zb.f_2 = b1.b_2.O(secondOwner, composer)
            composer.X(1729797275)
            val secondExtras: h2.b_2 = if (secondOwner is androidx.lifecycle.j_2) {
                secondOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val secondModel: androidx.lifecycle.W =
                D_2.x(mb.w0_2::class.java, secondOwner, secondFactory, secondExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedSecondCatalog = secondModel as mb.w0_2
        }
        composer.r()
        // Four states come from s_2.o with an empty key array and different ab.h_2 producers.
        // queryState holds the query String, and the other three are handed to the chip handlers.
        val queryState = s_2.o(arrayOf<Any?>(), null, ab.h_2.i, composer, 3080, 6) as b0.W
        val tvFilterState = s_2.o(arrayOf<Any?>(), null, ab.h_2.h, composer, 3080, 6) as b0.W
        val firstFilterState = s_2.o(arrayOf<Any?>(), null, ab.h_2.f, composer, 3080, 6) as b0.W
        val secondFilterState = s_2.o(arrayOf<Any?>(), null, ab.h_2.g, composer, 3080, 6) as b0.W
        var focusSlot = composer.M()
        val empty = b0.k.a
        // Each focus object is created once and then reused. fieldFocus goes to the input row, and
        // nextFocus is the one the move handler receives.
        if (focusSlot === empty) {
            focusSlot = t0.n_2()
            composer.g0(focusSlot)
        }
        val fieldFocus = focusSlot as t0.n_2
        var secondFocusSlot = composer.M()
        if (secondFocusSlot === empty) {
            secondFocusSlot = t0.n_2()
            composer.g0(secondFocusSlot)
        }
        val nextFocus = secondFocusSlot as t0.n_2
        // The !! operators throw NullPointerException if a view model is null. The lookup branch
        // always sets them, but the kept-arguments branches pass on whatever the caller supplied.
        val streams = resolvedStreams!!
        val extraInfoState = D_2.k(streams.l, null, composer, 56)
        val unit = Mc.A_2.a
        // ab.e_2(streams, null) is handed over with the constant Mc.A_2.a as its trailing
        // argument.
        b0.d_2.e(ab.e_2(streams, null), composer, unit)
        val streamsState = D_2.k(streams.e, null, composer, 56)
        // Each catalog's f is read with a null start value, and these two states feed the result
        // row together with the filter states.
        val firstResultsState = D_2.k(resolvedFirstCatalog!!.f, null, composer, 56)
        val secondResultsState = D_2.k(resolvedSecondCatalog!!.f, null, composer, 56)
        val modifierCompanion = o0.n_2.a
        val screenModifier = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.c, 48f, 0.0f, 2,
        )
        val startArrangement: G.b_2 = G.j_2.a
        val topAlignment: o0.h_2 = o0.b_2.j
        val rowPolicy: Y_2 = G.W.a(startArrangement, topAlignment, composer, 0)
        val rowKeyHash = composer.P
        val rowLocals: g0_2 = composer.m()
        val rowModifier = o0.a_2.d(composer, screenModifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        val setPolicy: N0.h_2 = N0.j_2.f
        b0.d_2.U(setPolicy, composer, rowPolicy)
        val setLocals: N0.h_2 = N0.j_2.e
        b0.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != rowKeyHash) {
            q1.c_2.F(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        val setModifier: N0.h_2 = N0.j_2.d
        b0.d_2.U(setModifier, composer, rowModifier)
        val panelModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 0.35f)
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: g0_2 = composer.m()
        val columnModifier = o0.a_2.d(composer, panelModifier)
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(setPolicy, composer, columnPolicy)
        b0.d_2.U(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, columnModifier)
        E0_2.b(
            queryState.value as String, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
            (composer.k(G0_2.a) as Typography).g, composer, 0, 3120, 55294,
        )
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifierCompanion, androidx.recyclerview.widget.e0_2.x(composer)),
        )
        val keyboardModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        val keyboardKeys = Nc.o_2.M("http", "/", "", Ud.b_2.D())
        // The clear, focus-move and key handlers are each cached. The clear and key handlers are
        // rebuilt only when composer.f(queryState) is true, and the move handler only when
        // composer.f(nextFocus) is true.
        val queryChanged = composer.f(queryState)
        var clearSlot = composer.M()
        if (queryChanged || clearSlot === empty) {
            clearSlot = Na.v_2(21, queryState)
            composer.g0(clearSlot)
        }
        val onClear = clearSlot as Zc.a_2
        val focusChanged = composer.f(nextFocus)
        var moveFocusSlot = composer.M()
        if (focusChanged || moveFocusSlot === empty) {
            moveFocusSlot = ab.f_2(nextFocus, 0)
            composer.g0(moveFocusSlot)
        }
        val onMoveFocus = moveFocusSlot as Zc.a_2
        val keyQueryChanged = composer.f(queryState)
        var keySlot = composer.M()
        if (keyQueryChanged || keySlot === empty) {
            keySlot = Xa.d_2(9, queryState)
            composer.g0(keySlot)
        }
        // The input row gets the query handlers, fieldFocus and the key list built just above,
        // with false and the flag 566.
        b8.o_2.r(keyboardModifier, fieldFocus, keyboardKeys, false, onClear, onMoveFocus, keySlot as Zc.c_2, composer, 566)
        val spacing = 16f
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
        // The chips row spaces its children by 16f and uses the same top alignment as the outer
        // row.
        val chipsPolicy: Y_2 = G.W.a(G.j_2.g(spacing), topAlignment, composer, 6)
        val chipsKeyHash = composer.P
        val chipsLocals: g0_2 = composer.m()
        val chipsModifier = o0.a_2.d(composer, modifierCompanion)
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(setPolicy, composer, chipsPolicy)
        b0.d_2.U(setLocals, composer, chipsLocals)
        if (composer.O || composer.M() != chipsKeyHash) {
            q1.c_2.F(chipsKeyHash, composer, chipsKeyHash, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, chipsModifier)
        val tvChanged = composer.f(tvFilterState)
        var tvSlot = composer.M()
        if (tvChanged || tvSlot === empty) {
            tvSlot = Xa.d_2(10, tvFilterState)
            composer.g0(tvSlot)
        }
        // The first chip passes changed = 6. Since 6 and 0xe is nonzero, drawLabeledToggle does
        // not call f on the literal label, and bit 2 still lets its skip check match when the
        // handler is unchanged. The other two chips pass 0, so their resource labels are compared.
        drawLabeledToggle("TV", false, tvSlot as Zc.c_2, composer, 6)
        val firstLabel = I5.a_2.X(2131886420, composer)
        val firstChanged = composer.f(firstFilterState)
        var firstSlot = composer.M()
        if (firstChanged || firstSlot === empty) {
            firstSlot = Xa.d_2(11, firstFilterState)
            composer.g0(firstSlot)
        }
        // Resource 2131886420 is also the title of drawSearchField, and 2131886627 below is also
        // the title of drawTrackSearchField.
        drawLabeledToggle(firstLabel, false, firstSlot as Zc.c_2, composer, 0)
        val secondLabel = I5.a_2.X(2131886627, composer)
        val secondChanged = composer.f(secondFilterState)
        var secondSlot = composer.M()
        if (secondChanged || secondSlot === empty) {
            secondSlot = Xa.d_2(12, secondFilterState)
            composer.g0(secondSlot)
        }
        drawLabeledToggle(secondLabel, false, secondSlot as Zc.c_2, composer, 0)
        // The first q(true) closes the chips row and the second closes the left column. The spacer
        // and results that follow sit beside the column in the outer row.
        composer.q(true)
        composer.q(true)
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifierCompanion, 24f))
        // Results are shown only for a non-empty query. For example, an empty query shows the hint
        // text from resource 2131886643 instead.
        if ((queryState.value as String).length > 0) {
            composer.X(1538226605)
            // A change in any of the eight states rebuilds Ga.h_2, which receives every filter
            // state and every list it combines.
            val keys = arrayOf<Any?>(
                tvFilterState, streamsState, queryState, extraInfoState, firstFilterState, firstResultsState,
                secondFilterState, secondResultsState,
            )
            var keysChanged = false
            for (key in keys) {
                keysChanged = keysChanged or composer.f(key)
            }
            var resultsSlot = composer.M()
            if (keysChanged || resultsSlot === empty) {
                resultsSlot = Ga.h_2(
                    tvFilterState, streamsState, queryState, extraInfoState, firstFilterState, firstResultsState,
                    secondFilterState, secondResultsState,
                )
                composer.g0(resultsSlot)
            }
            drawSectionRow(null, null, null, null, null, false, null, resultsSlot as Zc.c_2, composer, 0, 255)
            composer.q(false)
        } else {
            composer.X(1538227420)
            E0_2.b(
                I5.a_2.X(2131886643, composer),
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.o(
                        modifierCompanion, 0.0f, 0.0f, 0.0f, androidx.recyclerview.widget.e0_2.v(composer), 7,
                    ).i(VerticalAlignElement(o0.b_2.k)),
                    1.0f,
                ),
                0L, 0L, null, 0L, h1.i_2(3), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556,
            )
            composer.q(false)
        }
        composer.q(true)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawHomeScreen(resolvedStreams, resolvedFirstCatalog, resolvedSecondCatalog, c, changed or 1) }
    }
}

/**
 * Draws a clickable row that fills the width, with the category's b as its text and a 20f icon
 * tinted u_2.e. There is no skip check, so the body runs on every call.
 */
fun drawCategoryHeader(category: la.b_2, clickListener: Fa.p_2, composer: o_2, changed: Int) {
    composer.Y(-953781555)
    val modifierCompanion = o0.n_2.a
    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
    val colorsLocal: Q0_2 = Y.I_2.a
    val backgroundModifier = androidx.compose.foundation.a_2.b(
        fillModifier, (composer.k(colorsLocal) as G_2).r, v0.M_2.a,
    )
    val padding = 8f
    // The padding uses 8f in three positions and 4f in the third argument position.
    val paddedModifier = androidx.compose.foundation.layout.a_2.n(backgroundModifier, padding, padding, 4f, padding)
    val listenerChanged = composer.f(clickListener)
    var clickSlot = composer.M()
    if (listenerChanged || clickSlot === b0.k.a) {
        // The wrapper A.L_2(clickListener, 8) is rebuilt only when composer.f(clickListener) is
        // true.
        clickSlot = A.L_2(clickListener, 8)
        composer.g0(clickSlot)
    }
    val clickableModifier = androidx.compose.foundation.a_2.e(paddedModifier, false, null, clickSlot as Zc.a_2, 7)
    val rowPolicy: Y_2 = G.W.a(G.j_2.f, o0.b_2.j, composer, 6)
    val rowKeyHash = composer.P
    val rowLocals: g0_2 = composer.m()
    val rowModifier = o0.a_2.d(composer, clickableModifier)
    val nodeFactory: N0.i_2 = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(nodeFactory)
    } else {
        composer.j0()
    }
    b0.d_2.U(N0.j_2.f, composer, rowPolicy)
    b0.d_2.U(N0.j_2.e, composer, rowLocals)
    val setKeyHash: N0.h_2 = N0.j_2.g
    if (composer.O || composer.M() != rowKeyHash) {
        q1.c_2.F(rowKeyHash, composer, rowKeyHash, setKeyHash)
    }
    b0.d_2.U(N0.j_2.d, composer, rowModifier)
    val textModifier = B.n_2.C(Z_2.a, modifierCompanion, 1.0f)
    val textColor = (composer.k(colorsLocal) as G_2).o
    val textStyle: W0.I_2 = (composer.k(x3_2.a) as w3_2).k
    p3_2.b(
        category.b, textModifier, textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer,
        0, 3120, 55288,
    )
    val icon: f_2 = I5.a_2.E()
    val tint = u_2.e
    t0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20f), tint, composer, 3504, 0)
    composer.q(true)
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawCategoryHeader(category, clickListener, c, changed or 1) }
    }
}

/**
 * Draws the search or browse screen from three view models. A non-empty query starts a search
 * through mb.U0_2 and shows Na.s_2. An empty query shows a tab row and a pager of Na.u_2 pages.
 * Three Boolean states, all false at first, decide which of three N0_2.a dialogs appear below the
 * column.
 */
fun drawSearchScreen(
    streamsViewModel: V0_2?,
    selectionViewModel: mb.z_2?,
    preferencesViewModel: O0_2?,
    query: String?,
    navigation: w_2,
    composer: o_2,
    changed: Int,
) {
    composer.Y(-1969870657)
    // query adds 2048 or 1024 only when bits 0x1c00 of changed are clear, and navigation adds
    // 16384 or 8192 only when bits 0xe000 are clear. 9362 is 8192 + 1024 + 128 + 16 + 2. For
    // example, changed = 0 with both inputs unchanged gives 146 + 1024 + 8192 = 9362, which may
    // skip; changed or 1 always draws.
    var dirty = changed or 0x92
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(query)) 2048 else 1024)
    }
    val resolvedStreams: V0_2?
    val resolvedSelection: mb.z_2?
    val resolvedPreferences: O0_2?
    if (((if ((0xe000 and changed) == 0) dirty or (if (composer.f(navigation)) 16384 else 8192) else dirty) and 0xb6db) ==
        9362 && composer.D()
    ) {
        composer.Q()
        resolvedStreams = streamsViewModel
        resolvedSelection = selectionViewModel
        resolvedPreferences = preferencesViewModel
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedStreams = streamsViewModel
            resolvedSelection = selectionViewModel
            resolvedPreferences = preferencesViewModel
        } else {
            composer.X(1890788296)
            val streamsOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val streamsFactory: Zb.f_2 = b1.b_2.O(streamsOwner, composer)
            composer.X(1729797275)
            val streamsExtras: h2.b_2 = if (streamsOwner is androidx.lifecycle.j_2) {
                streamsOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val streamsModel: androidx.lifecycle.W =
                D_2.x(V0_2::class.java, streamsOwner, streamsFactory, streamsExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedStreams = streamsModel as V0_2
            composer.X(1890788296)
            val selectionOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val selectionFactory: Zb.f_2 = b1.b_2.O(selectionOwner, composer)
            composer.X(1729797275)
            val selectionExtras: h2.b_2 = if (selectionOwner is androidx.lifecycle.j_2) {
                selectionOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val selectionModel: androidx.lifecycle.W =
                D_2.x(mb.z_2::class.java, selectionOwner, selectionFactory, selectionExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedSelection = selectionModel as mb.z_2
            composer.X(1890788296)
            val preferencesOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val preferencesFactory: Zb.f_2 = b1.b_2.O(preferencesOwner, composer)
            composer.X(1729797275)
            val preferencesExtras: h2.b_2 = if (preferencesOwner is androidx.lifecycle.j_2) {
                preferencesOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val preferencesModel: androidx.lifecycle.W =
                D_2.x(O0_2::class.java, preferencesOwner, preferencesFactory, preferencesExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedPreferences = preferencesModel as O0_2
        }
        composer.r()
        val streams = resolvedStreams!!
        // streams.c is passed as the column count to both the search branch and the pager branch.
        val columnCount = streams.c
        val streamsState = D_2.j(streams.e, composer)
        val categoriesState: P0 = D_2.j(streams.g, composer)
        val savedItemsData = streams.i
        val emptyList = Nc.v_2.a
        // Saved items start from the empty list Nc.v_2.a. The preference state starts from null,
        // and that null is one of the values the early return below waits on.
        val savedItemsState = D_2.k(savedItemsData, emptyList, composer, 56)
        val selectionState = D_2.j(resolvedSelection!!.d, composer)
        val preferenceFlow: mb.z0_2 = resolvedPreferences!!.n
        val fallbackList: List<*> = emptyList
        val preferenceState = b0.d_2.u(preferenceFlow, null, null, composer, 56, 2)
        val extraInfoState = D_2.j(streams.l, composer)
        val session = composer.k(C_2.c) as mb.i_2
        val accountStore = composer.k(C_2.b) as ha.n_2
        composer.X(1431397732)
        // While streams, categories or the preference value is null, sc.b_2.c is drawn and the
        // group is closed. The callback is then set before returning, because the registration at
        // the end of the function would not be reached.
        if (streamsState.value == null || categoriesState.value == null || preferenceState.value == null) {
            sc.b_2.c(0L, composer, 0, 1)
            composer.q(false)
            val scope: k0? = composer.u()
            if (scope != null) {
                scope.d = { c, _ -> drawSearchScreen(streams, resolvedSelection, resolvedPreferences, query, navigation, c, changed or 1) }
            }
            return
        }
        composer.q(false)
        var selectedStreamsSlot = composer.M()
        val empty = b0.k.a
        if (selectedStreamsSlot === empty) {
            // selectedStreams is stored once from Fa.J_2 over selectionState and streamsState. It
            // is never rebuilt when those states change.
            selectedStreamsSlot = b0.d_2.D(Fa.J_2(selectionState, streamsState, 5))
            composer.g0(selectedStreamsSlot)
        }
        val selectedStreams = selectedStreamsSlot as P0
        val selectedChanged = composer.f(selectedStreams.value)
        var flaggedSlot = composer.M()
        val policy = Q_2.f
        if (selectedChanged || flaggedSlot === empty) {
            // Looks for the first selected stream whose u is true; match stays null for an empty
            // list or when none has u set. For example, [u = false, u = true] stops at the second
            // element and stores true.
            val iterator = (selectedStreams.value as Iterable<*>).iterator()
            var match: Any?
            do {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
            } while (!(match as la.q_2).u)
            flaggedSlot = b0.d_2.N(match != null, policy)
            composer.g0(flaggedSlot)
        }
        val hasFlaggedStream: P0 = flaggedSlot as b0.W
        val allLabel = I5.a_2.X(2131886297, composer)
        val categoriesChanged = composer.f(categoriesState.value)
        var tabsSlot = composer.M()
        if (categoriesChanged || tabsSlot === empty) {
            // The extra tab is made with id 0 and the label from resource 2131886297. It is
            // combined by Nc.n_2.p0 with the categories, or with the empty list when categories is
            // null.
            val leadingTabs = w8.k0.C(la.b_2(0, allLabel, null, 12)) as Collection<*>
            val categories = categoriesState.value as List<*>?
            tabsSlot = b0.d_2.N(Nc.n_2.p0((categories ?: fallbackList) as Iterable<*>, leadingTabs), policy)
            composer.g0(tabsSlot)
        }
        val tabsState = tabsSlot as b0.W
        // The pager starts on page 0 when a selected stream has u set, and on page 1 otherwise.
        val initialPage = if (!(hasFlaggedStream.value as Boolean)) 1 else 0
        val tabsChanged = composer.f(tabsState)
        var pageCountSlot = composer.M()
        if (tabsChanged || pageCountSlot === empty) {
            // The page count reads tabsState when it is called, so it follows the current tab
            // list. For example, one extra tab plus two categories gives 3.
            pageCountSlot = { (tabsState.value as List<*>).size }
            composer.g0(pageCountSlot)
        }
        val pagerState: K.d_2 = K.J_2.b(initialPage, pageCountSlot as Zc.a_2, composer, 0)
        val context = composer.k(LocalContext) as Context
        var firstDialogSlot = composer.M()
        if (firstDialogSlot === empty) {
            firstDialogSlot = b0.d_2.N(false, policy)
            composer.g0(firstDialogSlot)
        }
        val firstDialogVisible = firstDialogSlot as b0.W
        var secondDialogSlot = composer.M()
        if (secondDialogSlot === empty) {
            secondDialogSlot = b0.d_2.N(false, policy)
            composer.g0(secondDialogSlot)
        }
        val secondDialogVisible = secondDialogSlot as b0.W
        var thirdDialogSlot = composer.M()
        if (thirdDialogSlot === empty) {
            thirdDialogSlot = b0.d_2.N(false, policy)
            composer.g0(thirdDialogSlot)
        }
        val thirdDialogVisible = thirdDialogSlot as b0.W
        val modifierCompanion = o0.n_2.a
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: g0_2 = composer.m()
        val columnModifier = o0.a_2.d(composer, modifierCompanion)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, columnLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, columnModifier)
        // A null query throws here, after the view models have already been resolved.
        if (query!!.length > 0) {
            composer.X(-1328194308)
            // The search job mb.U0_2(streams, query, null) is started through kd.D_2.z on every
            // full pass with a non-empty query, not only when the query changes.
            kd.D_2.z(androidx.lifecycle.Q_2.j(streams), kd.M_2.b, 0, mb.U0_2(streams, query, null), 2)
            androidx.recyclerview.widget.e0_2.b(
                null,
                j0.b_2.b(
                    816422480, composer,
                    Na.s_2(
                        navigation, columnCount, resolvedSelection, accountStore, savedItemsState, preferenceState,
                        context, session, extraInfoState, firstDialogVisible, secondDialogVisible, thirdDialogVisible,
                    ),
                ),
                composer, 48, 1,
            )
            composer.q(false)
        } else {
            composer.X(-1328191925)
            val tabs = tabsState.value as List<*>
            // The tab row receives pagerState, so the tabs and the pager below it share one page
            // position.
            bd.a_2.l(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, 16f, 7),
                pagerState, tabs, composer, 518,
            )
            val pageContent = Na.u_2(
                pagerState, navigation, columnCount, resolvedSelection, accountStore, tabsState, selectedStreams,
                preferenceState, context, session, extraInfoState, firstDialogVisible, secondDialogVisible,
                thirdDialogVisible,
            )
            androidx.recyclerview.widget.e0_2.b(null, j0.b_2.b(1560478759, composer, pageContent), composer, 48, 1)
            composer.q(false)
        }
        composer.q(true)
        composer.X(1431404189)
        // Each dialog gets its own dismiss handler built by H.j_2 with 25, 27 or 28 and its own
        // flag. The first and third dialogs get body content tied to their flag, and the second
        // uses the fixed Na.f_2.c.
        if (firstDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(firstDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(25, firstDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, j0.b_2.b(1111833461, composer, Fa.Q_2(8, firstDialogVisible)), null, null,
                Na.f_2.a, Na.f_2.b, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284,
            )
        }
        composer.q(false)
        composer.X(1431404616)
        if (secondDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(secondDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(27, secondDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, Na.f_2.c, null, null, Na.f_2.d, Na.f_2.e, null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 16284,
            )
        }
        composer.q(false)
        // This third dialog is not wrapped in an X group, unlike the two above.
        if (thirdDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(thirdDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(28, thirdDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, j0.b_2.b(422001971, composer, Fa.Q_2(9, thirdDialogVisible)), null, null,
                Na.f_2.f, Na.f_2.g, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284,
            )
        }
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawSearchScreen(resolvedStreams, resolvedSelection, resolvedPreferences, query, navigation, c, changed or 1) }
    }
}

/**
 * Shows a titled section of SeriesItem results. The query is folded and given with the items to
 * ItemFilterCoroutine, which receives three states. The section then shows either a fixed text or
 * drawSectionRowAlt with 16f spacing, depending on whether the results list is empty.
 */
fun drawSearchField(query: String, items: List<*>, composer: o_2, changed: Int) {
    composer.Y(-284347000)
    var normalizedSlot = composer.M()
    val empty = b0.k.a
    val policy = Q_2.f
    if (normalizedSlot === empty) {
        normalizedSlot = b0.d_2.N("", policy)
        composer.g0(normalizedSlot)
    }
    // The three states each start empty and are created once. The filter coroutine receives them.
    val normalizedState = normalizedSlot as b0.W
    var matchesSlot = composer.M()
    val emptyList = Nc.v_2.a
    if (matchesSlot === empty) {
        matchesSlot = b0.d_2.N(emptyList, policy)
        composer.g0(matchesSlot)
    }
    val matchesState = matchesSlot as b0.W
    var resultsSlot = composer.M()
    if (resultsSlot === empty) {
        resultsSlot = b0.d_2.N(emptyList, policy)
        composer.g0(resultsSlot)
    }
    val resultsState = resultsSlot as b0.W
    // Drop the accents from the query before matching.
    val normalized = id.s_2.J(
        id.s_2.J(id.s_2.J(id.s_2.J(id.s_2.J(query, "\u00e1", "a"), "\u00e9", "e"), "\u00ed", "i"), "\u00f3", "o"),
        "\u00fa", "u",
    )
    // The coroutine gets the raw and folded query, the items and the three states, and the block
    // is passed to b0.d_2.e with query. The List casts are unchecked, so an item of another type
    // fails only when it is read.
    b0.d_2.e({ ItemFilterCoroutine(query, normalized, items as List<SeriesItem>, normalizedState as MutableState<String>, matchesState as MutableState<List<SeriesItem>>, resultsState as MutableState<List<List<SeriesItem>>>).run() }, composer, query)
    E0_2.b(
        I5.a_2.X(2131886420, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        (composer.k(G0_2.a) as Typography).h, composer, 0, 0, 65534,
    )
    val modifierCompanion = o0.n_2.a
    val gap = 4f
    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
    // The results start as the empty list, so the text from resource 2131886806 shows until
    // something is written into resultsState.
    if ((resultsState.value as List<*>).isEmpty()) {
        composer.X(1025985498)
        E0_2.b(
            I5.a_2.X(2131886806, composer),
            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 6f, 0.0f, 12f, 5),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
        )
        composer.q(false)
    } else {
        composer.X(1025985623)
        val arrangement: G.g_2 = G.j_2.g(16f)
        val padding: G.S_2 = androidx.compose.foundation.layout.a_2.a(0.0f, gap, 1)
        // The row content Xa.d_2(8, resultsState) is rebuilt only when composer.f(resultsState) is
        // true.
        val resultsChanged = composer.f(resultsState)
        var contentSlot = composer.M()
        if (resultsChanged || contentSlot === empty) {
            contentSlot = Xa.d_2(8, resultsState)
            composer.g0(contentSlot)
        }
        drawSectionRowAlt(null, null, padding, arrangement, null, false, null, contentSlot as Zc.c_2, composer, 24960, 235)
        composer.q(false)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawSearchField(query, items, c, changed or 1) }
    }
}

/**
 * Works the same way as drawSearchField, but uses TrackFilterCoroutine, title resource 2131886627,
 * 20f spacing and the row content Xa.d_2(13, resultsState).
 */
fun drawTrackSearchField(query: String, items: List<*>, composer: o_2, changed: Int) {
    composer.Y(-793858092)
    var normalizedSlot = composer.M()
    val empty = b0.k.a
    val policy = Q_2.f
    if (normalizedSlot === empty) {
        normalizedSlot = b0.d_2.N("", policy)
        composer.g0(normalizedSlot)
    }
    val normalizedState = normalizedSlot as b0.W
    var matchesSlot = composer.M()
    val emptyList = Nc.v_2.a
    if (matchesSlot === empty) {
        matchesSlot = b0.d_2.N(emptyList, policy)
        composer.g0(matchesSlot)
    }
    val matchesState = matchesSlot as b0.W
    var resultsSlot = composer.M()
    if (resultsSlot === empty) {
        resultsSlot = b0.d_2.N(emptyList, policy)
        composer.g0(resultsSlot)
    }
    val resultsState = resultsSlot as b0.W
    // Drop the accents from the query before matching.
    val normalized = id.s_2.J(
        id.s_2.J(id.s_2.J(id.s_2.J(id.s_2.J(query, "\u00e1", "a"), "\u00e9", "e"), "\u00ed", "i"), "\u00f3", "o"),
        "\u00fa", "u",
    )
    b0.d_2.e({ TrackFilterCoroutine(query, normalized, items as List<SeriesItem>, normalizedState as MutableState<String>, matchesState as MutableState<List<SeriesItem>>, resultsState as MutableState<List<List<SeriesItem>>>).run() }, composer, query)
    E0_2.b(
        I5.a_2.X(2131886627, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        (composer.k(G0_2.a) as Typography).h, composer, 0, 0, 65534,
    )
    val modifierCompanion = o0.n_2.a
    val gap = 4f
    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
    if ((resultsState.value as List<*>).isEmpty()) {
        composer.X(1766056168)
        E0_2.b(
            I5.a_2.X(2131886806, composer),
            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 6f, 0.0f, 12f, 5),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
        )
        composer.q(false)
    } else {
        composer.X(1766056293)
        val arrangement: G.g_2 = G.j_2.g(20f)
        val padding: G.S_2 = androidx.compose.foundation.layout.a_2.a(0.0f, gap, 1)
        val resultsChanged = composer.f(resultsState)
        var contentSlot = composer.M()
        if (resultsChanged || contentSlot === empty) {
            contentSlot = Xa.d_2(13, resultsState)
            composer.g0(contentSlot)
        }
        drawSectionRowAlt(null, null, padding, arrangement, null, false, null, contentSlot as Zc.c_2, composer, 24960, 235)
        composer.q(false)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawTrackSearchField(query, items, c, changed or 1) }
    }
}

/**
 * Writes value into state.value. It has the same body as setExpanded and setVisible, so any of the
 * three can be used on any b0.W that holds a Boolean.
 */
fun setSelected(state: b0.W, value: Boolean) {
    state.value = value
}

fun setExpanded(state: b0.W, value: Boolean) {
    state.value = value
}

fun setVisible(state: b0.W, value: Boolean) {
    state.value = value
}

/**
 * Works like drawSearchField, but for Item lists through ListFilterCoroutine and under the literal
 * title TV. Its row content is built fresh on every pass from resultsState, context, playlist and
 * session, and is not cached in a slot.
 */
fun drawPlaylistSection(query: String, items: List<*>, playlist: Playlist?, composer: o_2, changed: Int) {
    composer.Y(761627757)
    var normalizedSlot = composer.M()
    val empty = b0.k.a
    val policy = Q_2.f
    if (normalizedSlot === empty) {
        normalizedSlot = b0.d_2.N("", policy)
        composer.g0(normalizedSlot)
    }
    val normalizedState = normalizedSlot as b0.W
    var matchesSlot = composer.M()
    val emptyList = Nc.v_2.a
    if (matchesSlot === empty) {
        matchesSlot = b0.d_2.N(emptyList, policy)
        composer.g0(matchesSlot)
    }
    val matchesState = matchesSlot as b0.W
    var resultsSlot = composer.M()
    if (resultsSlot === empty) {
        resultsSlot = b0.d_2.N(emptyList, policy)
        composer.g0(resultsSlot)
    }
    val resultsState = resultsSlot as b0.W
    // Drop the accents from the query before matching.
    val normalized = id.s_2.J(
        id.s_2.J(id.s_2.J(id.s_2.J(id.s_2.J(query, "\u00e1", "a"), "\u00e9", "e"), "\u00ed", "i"), "\u00f3", "o"),
        "\u00fa", "u",
    )
    b0.d_2.e({ ListFilterCoroutine(query, normalized, items as List<Item>, normalizedState as MutableState<String>, matchesState as MutableState<List<Item>>, resultsState as MutableState<List<List<Item>>>).run() }, composer, query)
    // context and session are read here only so they can be passed into the row content A.a_2
    // below.
    val context = composer.k(LocalContext) as Context
    val session = composer.k(C_2.c) as mb.i_2
    E0_2.b(
        "TV", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.k(G0_2.a) as Typography).h, composer,
        6, 0, 65534,
    )
    val modifierCompanion = o0.n_2.a
    val gap = 4f
    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, gap))
    if ((resultsState.value as List<*>).isEmpty()) {
        composer.X(1730168771)
        E0_2.b(
            I5.a_2.X(2131886806, composer),
            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 6f, 0.0f, 12f, 5),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068,
        )
        composer.q(false)
    } else {
        composer.X(1730168896)
        val arrangement: G.g_2 = G.j_2.g(20f)
        // A.a_2 also receives playlist, which may be null.
        drawSectionRowAlt(
            null, null, androidx.compose.foundation.layout.a_2.a(0.0f, gap, 1), arrangement, null, false, null,
            A.a_2(resultsState, context, playlist, session, 10), composer, 24960, 235,
        )
        composer.q(false)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = { c, _ -> drawPlaylistSection(query, items, playlist, c, changed or 1) }
    }
}
