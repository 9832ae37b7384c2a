@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.details

import b0.*
import L0.P_2
import W0.I_2
import Z3.E0_2
import androidx.compose.material3.Typography
import Z3.G0_2
import androidx.compose.material3.ColorScheme
import Z3.Y_2
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.dispatch.g0_2
import app.dispatch.k0
import app.dispatch.d
import app.dispatch.o_2
import app.model.Item
import o0.n_2
import o0.q_2
import app.ui.ActionLambda
import v4.t
import Z3.k
import Z3.o
import bd.z
import o0.c
import o0.i
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b

// A stream's title (its icon over its name) and its details (the title with an icon at the top end); ActionLambda kinds 1 and 2 restart them.

fun ShowStreamDetails(stream: Item, composer: o_2, changed: Int) {
    composer.Y(1124922373)
    val fillElement = n_2.a
    val boxPolicy: P_2 = G.q_2.e(o0.b_2.a, false)
    val keyHash = composer.P
    val locals: g0_2 = composer.m()
    val materialized = o0.a_2.d(composer, fillElement)
    val constructor = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(N0.j_2.f, composer, boxPolicy)
    b0.d_2.U(N0.j_2.e, composer, locals)
    val setHash = N0.j_2.g
    if (composer.O || composer.M() != keyHash) {
        q1.c_2.F(keyHash, composer, keyHash, setHash)
    }
    b0.d_2.U(N0.j_2.d, composer, materialized)
    val boxScope: androidx.compose.foundation.layout.b_2 = androidx.compose.foundation.layout.BoxScopeInstance
    ShowStreamTitle(stream, composer, 8)
    val icon = bd.a_2.z()
    val tint = (composer.k(Z3.Q_2.a) as ColorScheme).k()
    val modifier2 = boxScope.a(fillElement, o0.b_2.c)
    val f = 4f
    val f2 = f
    Y_2.a(
        icon,
        null,
        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(modifier2, 0f, f, f2, 0f, 9), 12f),
        tint,
        composer,
        48,
        0
    )
    composer.q(true)
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = ActionLambda(stream, changed, 1)
    }
}

fun ShowStreamTitle(stream: Item, composer: o_2, changed: Int) {
    composer.Y(108874758)
    val fillElement = n_2.a
    val columnModifier: q_2 = androidx.compose.foundation.layout.a_2.k(
        androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.d(fillElement, 1f), 100f, 2),
        8f
    )
    val centerHorizontally: o0.g_2 = o0.b_2.n
    val columnPolicy = G.u_2.a(G.j_2.e, centerHorizontally, composer, 54)
    val keyHash = composer.P
    val locals: g0_2 = composer.m()
    val materialized = o0.a_2.d(composer, columnModifier)
    val constructor = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(N0.j_2.f, composer, columnPolicy)
    b0.d_2.U(N0.j_2.e, composer, locals)
    val setHash = N0.j_2.g
    if (composer.O || composer.M() != keyHash) {
        q1.c_2.F(keyHash, composer, keyHash, setHash)
    }
    b0.d_2.U(N0.j_2.d, composer, materialized)
    val imageUrl = stream.icon
    val tintColor = v0.u_2.b(v0.u_2.b, 0.2f)
    val colorFilter = v0.l_2(
        tintColor,
        9,
        if (Build.VERSION.SDK_INT >= 29) v0.n_2.a.a(tintColor, 9) else PorterDuffColorFilter(v0.M_2.H(tintColor), v0.M_2.K(9))
    )
    t.c(
        imageUrl,
        null,
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.q(fillElement, 48f),
            1.5f
        ).i(HorizontalAlignElement(centerHorizontally)),
        null,
        colorFilter,
        composer,
        48,
        3832
    )
    G.c_2.a(
        composer,
        androidx.compose.foundation.layout.c_2.f(
            fillElement,
            6f
        )
    )
    val title = stream.name
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val textStyle: I_2 = (composer.k(G0_2.a) as Typography).o
    E0_2.b(
        title,
        fillMaxSize,
        0L,
        0L,
        null,
        0L,
        h1.i_2(3),
        0L,
        2,
        false,
        1,
        0,
        null,
        textStyle,
        composer,
        48,
        3120,
        54780
    )
    composer.q(true)
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = ActionLambda(stream, changed, 2)
    }
}
