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
import Z3.F0_2
import Z3.G0_2
import Z3.O_2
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


/**
 * Code entry form: a back handler, title, hint, a text field for the code, and a confirm button.
 * The button receives the session, the code and onSuccess. The code starts as an empty string.
 */
fun drawBackSuccessBar(onBack: Zc.a_2, onSuccess: Zc.a_2, composer: o_2, changed: Int) {
    composer.Y(1666340825)
    if (((changed or (if (composer.h(onBack)) 4 else 2) or (if (composer.h(onSuccess)) 32 else 16)) and 0x5b) == 18 &&
        composer.D()
    ) {
        composer.Q()
    } else {
        val session = composer.k(C_2.c) as mb.i_2
        var codeSlot = composer.M()
        val empty = b0.k.a
        if (codeSlot === empty) {
            codeSlot = b0.d_2.N("", Q_2.f)
            composer.g0(codeSlot)
        }
        val codeState = codeSlot as b0.W
        val backChanged = composer.f(onBack)
        var backSlot = composer.M()
        if (backChanged || backSlot === empty) {
            backSlot = Za.a_2(onBack, 1)
            composer.g0(backSlot)
        }
        // Routes the system back action to onBack while this form is shown.
        bb.g_2.a(false, backSlot as Zc.a_2, composer, 0, 1)
        val modifierCompanion = o0.n_2.a
        val clippedModifier = bb.g_2.g(
            androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
            N.f_2.a(10),
        )
        val schemeLocal: Q0_2 = Z3.Q_2.a
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            clippedModifier,
            (composer.k(schemeLocal) as O_2).m(),
            v0.M_2.a,
        )
        val spacing = 16f
        val paddedModifier = androidx.compose.foundation.layout.a_2.k(backgroundModifier, spacing)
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
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, columnModifier)
        val title = I5.a_2.X(2131886316, composer)
        val titleStyle: W0.I_2 = (composer.k(G0_2.a) as F0_2).g
        E0_2.b(
            title, null, (composer.k(schemeLocal) as O_2).o(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 65530,
        )
        E0_2.b(
            q1.c_2.C(modifierCompanion, spacing, composer, 2131886798, composer), null, 0L, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, null, composer, 0, 0, 131070,
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing))
        val code = codeState.value as String
        val keyboardOptions = O.T(6, 119)
        val fieldDefaults: G1_2 = G1_2.a
        val transparent = u_2.e
        val fieldColors: c3_2 = G1_2.c(
            transparent, transparent, transparent, (composer.k(schemeLocal) as O_2).o(), 0L, composer, 2147481340,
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
        val buttonColors: Z3.e_2 = Z3.f_2.a((composer.k(schemeLocal) as O_2).o(), 0L, 0L, composer, 254)
        val centered: o0.g_2 = o0.b_2.o
        val element = HorizontalAlignElement(centered)
        bd.a_2.b(
            Ha.g_2(session, codeState, onSuccess, 1), element, null, null, buttonColors, null, Za.e_2.c,
            composer, 0, 3964,
        )
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> drawBackSuccessBar(onBack, onSuccess, c, changed or 1) }
}

/**
 * A card row showing the pack title and device line on the left (weight 2) and the price on the
 * right (weight 1).
 */
fun drawPackItem(item: Pack, composer: o_2, changed: Int) {
    composer.Y(1637679458)
    if (((changed or (if (composer.f(item)) 4 else 2)) and 0xb) == 2 && composer.D()) {
        composer.Q()
    } else {
        val modifierCompanion = o0.n_2.a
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
        composer.q(true)
        // The price is shown with a literal dollar sign in front of the stored value, with no
        // currency formatting.
        val price = "\$" + item.price
        val priceStyle: W0.I_2 = (composer.k(typographyLocal) as w3_2).h
        val priceColor = (composer.k(colorsLocal) as G_2).j
        p3_2.b(
            price, B.n_2.C(rowScope, modifierCompanion, 1.0f), priceColor, 0L, null, 0L, null, null, 0L, 0, false,
            0, 0, priceStyle, composer, 0, 0, 65528,
        )
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> drawPackItem(item, c, changed or 1) }
}
