@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers2

import A.U0_2

import Z3.F0_2
import Z3.G0_2
import Z3.a
import Z3.g
import Z3.h
import Z3.k
import Z3.o
import o0.i

import androidx.compose.foundation.layout.HorizontalAlignElement
import app.playlist.ui.CountdownLoop
import b0.*
import kotlinx.coroutines.CoroutineScope


/**
 * Card showing the pairing code while the countdown is positive, and a refresh icon once it
 * reaches 0. The countdown effect is keyed on the code, so a new code restarts it.
 */
fun ErrorRetryRow(
    modifier: o0.q_2,
    code: String,
    onAction: () -> Unit,
    onRetry: () -> Unit,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(961675036)
    val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(code)) 32 else 16) or
        (if (composer.h(onAction)) 256 else 128) or (if (composer.h(onRetry)) 2048 else 1024)
    if ((dirty and 0x16db) == 1170 && composer.D()) {
        composer.Q()
    } else {
        val base = o0.n_2.a
        var cachedRemaining = composer.M()
        val empty = b0.k.a
        if (cachedRemaining === empty) {
            // The countdown starts from a fixed initial value, and that value is only applied when
            // the state is first created.
            cachedRemaining = b0.d_2.L(gb.y_2.f)
            composer.g0(cachedRemaining)
        }
        val remainingSeconds = cachedRemaining as b0.a0_2
        val shifted = dirty shr 3
        val changedCountdown = composer.f(remainingSeconds) or composer.f(onAction)
        var cachedCountdown = composer.M()
        if (changedCountdown || cachedCountdown === empty) {
            val loop: suspend CoroutineScope.() -> Unit = { CountdownLoop(onAction, remainingSeconds) }
            cachedCountdown = loop
            composer.g0(cachedCountdown)
        }
        @Suppress("UNCHECKED_CAST")
        val countdown = cachedCountdown as suspend CoroutineScope.() -> Unit
        val codeDirty = shifted and 0xe
        b0.d_2.e(countdown, composer, code)
        val cardModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.b(
                bb.g_2.g(modifier, N.f_2.a(5f)), (composer.k(Z3.Q_2.a) as Z3.O_2).o(), v0.M_2.a
            ),
            24f
        )
        val columnPolicy = G.u_2.a(G.j_2.e, o0.b_2.m, composer, 6)
        val key = composer.P
        val locals = composer.m()
        val materialized = o0.a_2.d(composer, cardModifier)
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != key) {
            q1.c_2.F(key, composer, key, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, materialized)
        val title = I5.a_2.X(2131886784, composer)
        val typography = G0_2.a
        Z3.E0_2.b(
            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as F0_2).g, composer, 0, 0, 65534
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, 32f))
        val remaining = remainingSeconds.h()
        val centerHorizontally = o0.b_2.n
        if (remaining > 0) {
            composer.X(1152019541)
            val codeStyle = (composer.k(typography) as F0_2).a
            Z3.E0_2.b(
                code, HorizontalAlignElement(centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                codeStyle, composer, codeDirty, 0, 65532
            )
            composer.q(false)
        } else {
            composer.X(1152019685)
            // The refresh icon is built on first use and stored in a shared field for reuse.
            var refreshIcon = U3.i_2.j
            if (refreshIcon == null) {
                val builder = B0.e_2("Filled.Refresh", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = v0.U(v0.u_2.b)
                val path = U0_2(2)
                path.m(17.65f, 6.35f)
                path.f(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                path.g(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                path.o(3.57f, 8.0f, 7.99f, 8.0f)
                path.g(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                path.j(-2.08f)
                path.g(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                path.g(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                path.o(2.69f, -6.0f, 6.0f, -6.0f)
                path.g(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                path.k(13.0f, 11.0f)
                path.j(7.0f)
                path.p(4.0f)
                path.l(-2.35f, 2.35f)
                path.e()
                B0.e_2.a(builder, path.b, 0, fill)
                refreshIcon = builder.b()
                U3.i_2.j = refreshIcon
            }
            val iconModifier = bb.g_2.g(androidx.compose.foundation.layout.c_2.m(base, 64f), N.f_2.a)
                .i(HorizontalAlignElement(centerHorizontally))
            val changedRefresh = composer.f(onRetry) or composer.f(remainingSeconds)
            var cachedRefresh = composer.M()
            if (changedRefresh || cachedRefresh === empty) {
                // The refresh click receives the countdown state, so it can reset the countdown
                // along with calling onRetry.
                cachedRefresh = { remainingSeconds.i(gb.y_2.f); onRetry() }
                composer.g0(cachedRefresh)
            }
            Z3.Y_2.a(
                refreshIcon, null,
                androidx.compose.foundation.a_2.e(iconModifier, false, null, @Suppress("UNCHECKED_CAST") (cachedRefresh as () -> Unit), 7), 0L,
                composer, 48, 8
            )
            composer.q(false)
        }
        val spacing = 16f
        Z3.E0_2.b(
            q1.c_2.C(base, spacing, composer, 2131886783, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
            0, null, (composer.k(typography) as F0_2).h, composer, 0, 0, 65534
        )
        Z3.E0_2.b(
            q1.c_2.C(base, 8f, composer, 2131886782, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, (composer.k(typography) as F0_2).k, composer, 0, 0, 65534
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, spacing))
        Z3.E0_2.b(
            I5.a_2.Y(2131886558, arrayOf<Any>(remainingSeconds.h()), composer), null, 0L, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> ErrorRetryRow(modifier, code, onAction, onRetry, c, changed or 1) }
}
