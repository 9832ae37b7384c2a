/*
 * Holds two three-argument function bodies chosen by e. Branch 0 reads a label from g, rejects
 * blank text, and passes it to t.b with f, the caller's colors and the click callback h. Branch 1
 * builds three objects and keeps them in composer slots: onDelta, the scrollable and the adapter.
 * These turn a s0_2 state into the result of androidx.compose.foundation.gestures.a_2.c, with f
 * deciding whether it is enabled and h passed as F.k.
 */
package app.player.ui

import D.X_2
import D.w0_2
import Mc.A_2
import O.o0_2
import O.q0_2
import O.s0_2
import O0.m0_2
import b0.Q_2
import app.dispatch.W
import kotlin.jvm.internal.Lambda

// Two three-argument lambda bodies share this class; e selects which one runs.
class k private constructor(
    @JvmField val e: Int,
    @JvmField val g: Any?,
    @JvmField val f: Boolean,
    @JvmField val h: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Selects e = 0: label goes in g, enabled in f and onClick, stored as a Lambda, in h.
     */
    constructor(label: O.l_2, enabled: Boolean, onClick: Function0<*>) :
        this(0, label, enabled, onClick as Lambda<*>)

    /**
     * Selects e = 1: state goes in g, enabled in f and interactionSource in h.
     */
    constructor(state: s0_2, enabled: Boolean, interactionSource: F.k) :
        this(1, state, enabled, interactionSource)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (e == 0) {
            val colors = p1 as d_2
            val composer = p2 as b0.o_2
            var changed = (p3 as Number).toInt()
            // When the bits under mask 6 are clear, adds 4 if composer.f(colors) is true and 2
            // otherwise. For example, changed = 0 with a true result becomes 4.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.f(colors)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val label = (g as O.l_2).invoke(composer, 0) as String
                // check throws IllegalStateException with this message whenever id.s_2.F(label)
                // returns true.
                check(!id.s_2.F(label)) { "Label must not be blank" }
                val onClick = h as Lambda<*>
                // Example: changed = 4 gives (4 shl 6) and 0x380 = 256 and 896 = 256.
                t.b(label, f, colors, onClick as Function0<*>, composer, (changed shl 6) and 0x380)
            }
            return A_2.a
        }

        // Any e other than 0 runs this body; p1 and p3 are not read here.
        val composer = p2 as b0.o_2
        composer.W(805428266)
        val isRtl = composer.k(m0_2.l) == i1.l_2.Rtl
        val state = g as s0_2
        // reverseDirection is false only when the orientation is not Vertical and the layout is
        // right-to-left.
        val reverseDirection = (state.e.value as X_2) == X_2.Vertical || !isRtl
        val stateChanged = composer.f(state)
        var onDelta = composer.M()
        val empty: Q_2 = b0.k.a
        if (stateChanged || onDelta === empty) {
            onDelta = o0_2(state, 0)
            composer.g0(onDelta)
        }
        val latestOnDelta: W = b0.d_2.Q(onDelta as Function1<Any?, Any?>, composer)
        var scrollable = composer.M()
        // Built only while the slot holds b0.k.a, and given latestOnDelta rather than onDelta, so
        // a new onDelta from a state change does not rebuild it.
        if (scrollable === empty) {
            val consumer = Aa.k(1, latestOnDelta)
            val created = D.q_2(consumer)
            composer.g0(created)
            scrollable = created
        }
        val scrollableState = scrollable as w0_2
        val inputsChanged = composer.f(scrollableState) or composer.f(state)
        var adapter = composer.M()
        if (inputsChanged || adapter === empty) {
            adapter = q0_2(scrollableState, state)
            composer.g0(adapter)
        }
        // Enabled only when f is true and state.b.h() is nonzero.
        val result = androidx.compose.foundation.gestures.a_2.c(
            adapter as q0_2,
            state.e.value as X_2,
            f && state.b.h() != 0.0f,
            reverseDirection,
            h as F.k,
            null,
            128,
        )
        // Pairs with composer.W(805428266) above; both run on every call of this branch before the
        // result is returned.
        composer.q(false)
        return result
    }
}
