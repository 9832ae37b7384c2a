/*
 * Bundles twenty-nine numbered two-argument function bodies and a default into one class, chosen
 * by the integer e and fed by the two captured values g and f. Each invoke casts g and f back to
 * the types its branch expects, so a wrong pairing of e and captures fails with ClassCastException
 * at call time, not at construction. Most branches take p1 as b0.o_2 and call another function
 * with it, often after testing p2's low bits together with composer.D(). Branches 7, 11, 16, 18
 * and 21 take other argument types and compute values instead.
 */
package app.player.ui

import A.O_2
import A.U0_2
import B.l0_2
import B0.H_2
import D.L_2
import G.S_2
import G.Z_2
import I.u_2
import J.C_2
import J.U
import J.x_2
import J.z_2
import L0.Q_2
import L0.h0_2
import M5.E2_2
import M5.M1_2
import M5.M4_2
import M5.Q4_2
import M5.e4_2
import M5.y0_2
import Mc.A_2
import Y.C0_2
import Y.p3_2
import Y.t0_2
import Y.w0_2
import Y.w3_2
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dispatch.P0
import app.dispatch.W
import app.playlist3.O0_2
import app.ui.helpers2.k0
import kotlin.jvm.internal.Lambda

// Several two-argument lambda bodies share this class; e selects which one runs.
class j_2(
    @JvmField val e: Int,
    @JvmField val g: Any?,
    @JvmField val f: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Stores icon in g and onClick in f under e = 24. The marker only separates this overload and
     * is never read.
     */
    constructor(icon: B0.f_2, onClick: Function0<*>, @Suppress("UNUSED_PARAMETER") marker: Int) :
        this(24, icon, onClick as Lambda<*>)

    /**
     * Selects branch 2 and swaps the order: model lands in g and colors in f, the reverse of the
     * parameter order.
     */
    constructor(colors: d_2, model: M4_2) :
        this(2, model, colors)

    /**
     * Selects branch 1 with content in g and colors in f. The marker is ignored.
     */
    constructor(colors: d_2, content: j0.a_2, @Suppress("UNUSED_PARAMETER") marker: Int) :
        this(1, content, colors)

    /**
     * Generic entry where kind becomes e, so the caller must pick a kind whose branch expects the
     * types of first and second.
     */
    constructor(first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") marker: Int, kind: Int) :
        this(kind, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any e outside 0 to 28, negatives included, falls to the else branch, which expects g as
        // w3_2 and f as j0.a_2.
        when (e) {
            0 -> {
                val composer = p1 as b0.o_2
                // p2 is ignored here; the flags passed on come from b0.d_2.Y(1), not from the
                // caller.
                val changed = b0.d_2.Y(1)
                (g as l_2).a(f as d_2, composer, changed)
                return A_2.a
            }
            1 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(385)
                val content = g as j0.a_2
                // The argument order differs from storage: f goes first and the captured content
                // second.
                t.a(f as d_2, content, composer, changed)
                return A_2.a
            }
            2 -> {
                val composer = p1 as b0.o_2
                // composer.Q() replaces the body only when p2 masked with 3 equals 2 and
                // composer.D() is true. For example, p2 = 6 gives 6 and 3 = 2, so the outcome then
                // rests on composer.D().
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val model = g as M4_2
                    val colors = f as d_2
                    // Wraps model and colors in l0_2 tagged 3 and passes the result of j0.b_2.d as
                    // the content argument, with colors again as the first argument.
                    t.a(colors, j0.b_2.d(1156688164, composer, l0_2(3, model, colors)), composer, 384)
                }
                return A_2.a
            }
            3 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The content function is read from field j of g on every call, so it reflects
                    // whatever g holds at that moment.
                    val content = (g as C3.q_2).j
                    content.invoke(f as B3.m_2, composer, 0)
                }
                return A_2.a
            }
            4 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(1)
                // f must be a Collection; a mismatched capture fails at this cast.
                p4.e_2.j(g as m0.q_2, f as Collection<*>, composer, changed)
                return A_2.a
            }
            5 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val content = f as j0.a_2
                    k0.s(g as l0.g_2, content, composer, 0)
                }
                return A_2.a
            }
            6 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val entry = g as B3.m_2
                    val destination = entry.b as C3.h_2
                    // The handler comes from the destination stored in entry.b, and the same entry
                    // is passed back to it along with f.
                    destination.i.e(f as z.g_2, entry, composer, 0)
                }
                return A_2.a
            }
            7 -> {
                val change = p1 as H0.q_2
                val offset = (p2 as u0.c_2).a
                // R9.q_2.p runs before the channel step, so it receives change even when no
                // channel exists.
                R9.q_2.p(g as I0.d_2, change)
                val channel = (f as L_2).t
                // When t is null, the offset is dropped and nothing is sent.
                if (channel != null) {
                    channel.m(D.s_2(offset))
                }
                return A_2.a
            }
            8 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                val item = f as B.q_2
                c4.a_2.d(g as la.q_2, item, composer, changed)
                return A_2.a
            }
            9 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                val item = f as Fa.p_2
                c4.a_2.m(g as la.b_2, item, composer, changed)
                return A_2.a
            }
            10 -> {
                val composer = p1 as b0.o_2
                if ((3 and (p2 as Number).toInt()) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val state = g as x_2
                    // provider is fetched anew through state.b on every call rather than captured.
                    val provider = state.b.invoke() as z_2
                    val item = f as J.w_2
                    var index = item.c
                    val count = provider.a()
                    val key = item.a
                    // The cached index is stale when it is out of range or points at another key.
                    if (index >= count || provider.e(index) != key) {
                        // Falls back to a lookup by key. A result of -1 is not stored, so item.c
                        // keeps its old value. Example: item.c = 5 with count 3 forces the lookup;
                        // if the key now sits at 1, item.c becomes 1 and index 1 is rendered.
                        index = provider.b(key)
                        if (index != -1) {
                            item.c = index
                        }
                    }
                    // index is -1 only when the key lookup failed, and that skips the content call
                    // below.
                    val present = index != -1
                    composer.Z(present)
                    val groupChanged = composer.g(present)
                    // Between this W call and the matching q(false), the code either calls a.a_2.o
                    // or calls n with groupChanged, so both paths end at the same nesting.
                    composer.W(-869707859)
                    if (present) {
                        composer.W(-2120139493)
                        a.a_2.o(provider, state.a, index, item.a, composer, 0)
                        composer.q(false)
                    } else {
                        composer.n(groupChanged)
                    }
                    composer.q(false)
                    composer.v()
                    val itemChanged = composer.h(item)
                    // The effect in the composer slot is reused unless composer.h(item) is true or
                    // the slot still holds the b0.k.a marker.
                    var effect = composer.M()
                    if (itemChanged || effect === b0.k.a) {
                        effect = B.x_2(item, 15)
                        composer.g0(effect)
                    }
                    // The item's key, not the possibly updated index, is passed along with the
                    // effect.
                    b0.d_2.c(key, effect as Function1<Any?, Any?>, composer)
                }
                return A_2.a
            }
            11 -> {
                val scope = p1 as h0_2
                val constraints = (p2 as i1.a_2).a
                val state = g as x_2
                // Wraps state together with the incoming scope in C_2, so f receives both through
                // one argument.
                val measureScope = C_2(state, scope)
                // The constraints are unboxed from p2 and boxed again into a new i1.a_2 before
                // being passed on.
                val boxed = i1.a_2(constraints)
                // f's result must be an L0.Q_2, or this cast throws.
                return (f as Function2<Any?, Any?, Any?>).invoke(measureScope, boxed) as Q_2
            }
            12 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // scope.b.value is written before content runs, so content reads the value
                    // computed in this pass.
                    val value = bb.g_2.o(composer)
                    val scope = g as U
                    scope.b.value = value
                    (f as j0.a_2).invoke(scope, composer, 0)
                }
                return A_2.a
            }
            13 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // visible is read from g.f on every call and decides whether f runs or n is
                    // called instead.
                    val visible = (g as L0.A_2).f.value as Boolean
                    composer.Z(visible)
                    val groupChanged = composer.g(visible)
                    composer.W(-869707859)
                    if (visible) {
                        (f as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    } else {
                        composer.n(groupChanged)
                    }
                    composer.q(false)
                    composer.v()
                }
                return A_2.a
            }
            14 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                val item = f as A.f_2
                U3.i_2.d(g as la.n_2, item, composer, changed)
                return A_2.a
            }
            15 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                // g must be a List and f a one-argument function; both go straight to R9.q_2.l.
                R9.q_2.l(g as List<*>, f as Function1<Any?, Any?>, composer, changed)
                return A_2.a
            }
            16 -> {
                val cb = p1 as E2_2
                val et = p2 as M1_2
                val context = f as Context
                // A new Q4_2 is built from the context on every call, and so is the returned e4_2;
                // nothing is cached here.
                val store = Q4_2(context)
                val config = g as y0_2
                return e4_2(config, store, cb, et)
            }
            17 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(1)
                b8.o_2.p(g as O0_2, f as mb.s_2, composer, changed)
                return A_2.a
            }
            18 -> {
                val scope = p1 as u_2
                val index = (p2 as Number).toInt()
                // List.get throws IndexOutOfBoundsException when index lies outside f's bounds.
                val item = (f as List<*>)[index]
                // Only field a of the returned I.b_2 is kept, and it is wrapped into a fresh
                // I.b_2.
                val span = ((g as Da.c_2).invoke(scope, index, item) as I.b_2).a
                return I.b_2(span)
            }
            19 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                val item = f as Na.h_2
                b8.o_2.q(g as la.q_2, item, composer, changed)
                return A_2.a
            }
            20 -> {
                val composer = p1 as b0.o_2
                // This branch masks p2 with 0xb, where the other branches use 3.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // tint is read from g on every call, and f's Boolean picks which of the two
                    // icons is drawn.
                    val tint = ((g as P0).value as v0.u_2).a
                    var icon: B0.f_2?
                    // Both icons are built once and cached in their holders.
                    if ((f as W).value as Boolean) {
                        icon = Md.d_2.i
                        if (icon == null) {
                            // The path is built only while Md.d_2.i is still null and is then
                            // stored there, so later calls reuse the same icon.
                            val builder = B0.e_2("Filled.Favorite", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = H_2.a
                            val color = v0.u_2.b
                            val brush = v0.U(color)
                            val path = U0_2(2)
                            path.m(12.0f, 21.35f)
                            path.l(-1.45f, -1.32f)
                            path.f(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
                            path.f(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
                            path.g(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
                            path.f(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
                            path.f(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
                            path.g(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
                            path.k(12.0f, 21.35f)
                            path.e()
                            B0.e_2.a(builder, path.b, 0, brush)
                            icon = builder.b()
                            Md.d_2.i = icon
                        }
                    } else {
                        icon = I5.a_2.d
                        if (icon == null) {
                            // Uses the same caching as above, held in I5.a_2.d. This path closes
                            // two separate subpaths, each with e().
                            val builder = B0.e_2("Filled.FavoriteBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96)
                            val fillType = H_2.a
                            val color = v0.u_2.b
                            val brush = v0.U(color)
                            val path = U0_2(2)
                            path.m(16.5f, 3.0f)
                            path.g(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f)
                            path.f(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f)
                            path.f(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f)
                            path.g(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f)
                            path.k(12.0f, 21.35f)
                            path.l(1.45f, -1.32f)
                            path.f(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f)
                            path.f(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f)
                            path.e()
                            path.m(12.1f, 18.55f)
                            path.l(-0.1f, 0.1f)
                            path.l(-0.1f, -0.1f)
                            path.f(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
                            path.f(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
                            path.g(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
                            path.j(1.87f)
                            path.f(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
                            path.g(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
                            path.g(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
                            path.e()
                            B0.e_2.a(builder, path.b, 0, brush)
                            icon = builder.b()
                            I5.a_2.d = icon
                        }
                    }
                    // The selected icon is drawn with tint; the nulls and fixed numbers pass
                    // through unchanged.
                    t0_2.a(icon, null, null, tint, composer, 48, 4)
                }
                return A_2.a
            }
            21 -> {
                val scope = p1 as u_2
                val index = (p2 as Number).toInt()
                val item = (f as List<*>)[index]
                // Unlike branch 18, g receives only scope and item, not the index.
                val span = ((g as O_2).invoke(scope, item) as I.b_2).a
                return I.b_2(span)
            }
            22 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(1)
                // g and f are forwarded unchanged to AndroidCompositionLocals_androidKt.a.
                AndroidCompositionLocals_androidKt.a(g as O0.w_2, f as j0.a_2, composer, changed)
                return A_2.a
            }
            23 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(49)
                val content = f as j0.a_2
                p4.e_2.n(g as o0.q_2, content, composer, changed)
                return A_2.a
            }
            24 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(1)
                // The constructor for e = 24 stored f as a Lambda, and it is cast back to
                // Function0 here.
                p4.e_2.a(g as B0.f_2, (f as Lambda<*>) as Function0<*>, composer, changed)
                return A_2.a
            }
            25 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(9)
                val item = f as B.q_2
                b8.o_2.j(g as la.h_2, item, composer, changed)
                return A_2.a
            }
            26 -> {
                val composer = p1 as b0.o_2
                val changed = b0.d_2.Y(1)
                val item = f as O.z_2
                k0.k(g as o0.q_2, item, composer, changed)
                return A_2.a
            }
            27 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The modifier starts from o0.n_2.a, applies layout c_2.a with Y.A_2.c and
                    // Y.A_2.d, then applies g as S_2.
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.a(o0.n_2.a, Y.A_2.c, Y.A_2.d),
                        g as S_2,
                    )
                    val measurePolicy = G.W.a(G.j_2.e, o0.b_2.k, composer, 54)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val materialized = o0.a_2.d(composer, modifier)
                    val factory = N0.j_2.b
                    // a0() opens the sequence that q(true) closes below. In between, factory goes
                    // to l only when composer.O is true; otherwise j0() runs.
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    // measurePolicy, locals and the materialized modifier are set through b0.d_2.U
                    // under the N0.j_2 keys f, e and d.
                    b0.d_2.U(N0.j_2.f, composer, measurePolicy)
                    b0.d_2.U(N0.j_2.e, composer, locals)
                    val setKeyHash = N0.j_2.g
                    // The key hash is written only when composer.O is true or the slot value
                    // differs from keyHash, so an unchanged hash causes no write.
                    if (composer.O || composer.M() != keyHash) {
                        q1.c_2.F(keyHash, composer, keyHash, setKeyHash)
                    }
                    b0.d_2.U(N0.j_2.d, composer, materialized)
                    val scope = Z_2.a
                    (f as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 6)
                    composer.q(true)
                }
                return A_2.a
            }
            28 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // Only field b of g is passed on, together with a0.l_2.e and f.
                    C0_2.c((g as w0_2).b, a0.l_2.e, f as j0.a_2, composer, 48)
                }
                return A_2.a
            }
            else -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The default branch passes field j of g, together with f, to p3_2.a.
                    p3_2.a((g as w3_2).j, f as j0.a_2, composer, 0)
                }
                return A_2.a
            }
        }
    }
}
