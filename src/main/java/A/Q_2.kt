/*
 * Provides one function object for many callbacks: e picks a branch in invoke, and the slots f, g,
 * h and i are read as whatever types that branch needs, so arguments must be given in the order
 * the chosen branch casts them. The branches forward ad events to a listener, build components
 * from lazily held values, replace a tracked pair of values, set up dialogs and handle back
 * navigation. Any kind outside 0 to 14 falls to the final m1.p_2 branch. A slot of the wrong type
 * fails with a ClassCastException only when invoke runs, not when the object is built.
 */
package A

import M5.B2_2
import M5.D3_2
import M5.D5_2
import M5.I1_2
import M5.J4_2
import M5.K4_2
import M5.N1_2
import M5.Q3_2
import M5.S3_2
import M5.Y2_2
import M5.Y4
import M5.f4_2
import M5.j3_2
import M5.k4_2
import M5.l4_2
import M5.m4_2
import M5.p3_2
import M5.t3_2
import M5.x1_2
import M5.y1_2
import Y.n2_2
import Y.o2
import Y.s1_2
import android.content.Context
import core.NavigationState
import core.Updater
import dialog.CodeDialog
import dialog.DialogType
import theme.Tone
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

@Suppress("UNCHECKED_CAST")
class Q_2 : () -> Any {
    @JvmField
    val e: Int
    @JvmField
    val f: Any?
    @JvmField
    val g: Any?
    @JvmField
    val h: Any?
    @JvmField
    val i: Any?

    constructor(
        callback: J5.a_2?,
        listener: K5.a_2?,
        name: String?,
        info: Any?,
        source: M5.W?,
        kind: Int
    ) {
        // Slot layout for the ad-event branches 3 to 5: f is the ad, g the listener, h the event
        // info and i the source used in log messages.
        e = kind
        f = callback
        g = listener
        h = info
        i = source
    }

    override fun invoke(): Any {
        return when (e) {
            0 -> {
                val state = h as K_2
                val current = state.a
                val initial = f as Number
                val sameInitial = initial.equals(current)
                val target = g as Number
                // equals compares boxed Numbers, so values of different boxed types count as
                // changed; only on a change are both values replaced, state.e rebuilt by y0_2 from
                // spec, state.c and the new pair, the running flag set, and f and g set to false
                // and true.
                if (!sameInitial || !target.equals(state.b)) {
                    state.a = initial
                    state.b = target
                    val spec = i as J_2
                    state.e = y0_2(spec, state.c, initial, target, null)
                    val running = state.i
                    running.b.value = true
                    state.f = false
                    state.g = true
                }
                Unit
            }

            1 -> {
                p4.e_2.p(
                    f as O0.T0_2,
                    g as B3.J_2,
                    h as app.dispatch.W<Any?>,
                    i as app.dispatch.W<Any?>
                )
                Unit
            }

            2 -> {
                val handler = f as p3_2
                val remoteConfig = g as M5.t
                // The built M5.z0_2 is the return value, assembled from handler's executors,
                // values held by remoteConfig and the results of h.a() and i.a().
                M5.z0_2(
                    handler.b.value as ScheduledExecutorService,
                    remoteConfig.m.value as x1_2,
                    remoteConfig.g(),
                    remoteConfig.g.value as M5.y_2,
                    (h as Y4).a(),
                    handler.a.value as ExecutorService,
                    (i as M5.M0_2).a()
                )
            }

            3 -> {
                // A null ad is logged through K4_2.n and a null listener through K4_2.o; either
                // returns Unit before any event reaches the listener. Branches 4 and 5 apply the
                // same checks to clicks and shows.
                val callback = f as J5.a_2? ?: run {
                    K4_2.n("Ad is missing on onAdLoaded", null)
                    return Unit
                }
                val listener = g as K5.a_2? ?: run {
                    K4_2.o("Callback missing for ${M5.W.a(i as M5.W, callback)} on onAdLoaded")
                    return Unit
                }
                listener.onAdLoaded(L5.b_2(), h as L5.a_2)
                Unit
            }

            4 -> {
                val callback = f as J5.a_2? ?: run {
                    K4_2.n("Ad is missing on onAdClicked", null)
                    return Unit
                }
                val listener = g as K5.a_2? ?: run {
                    K4_2.o("Callback missing for ${M5.W.a(i as M5.W, callback)} on onAdClicked")
                    return Unit
                }
                listener.onAdClicked(L5.d_2(), h as L5.c_2)
                Unit
            }

            5 -> {
                val callback = f as J5.a_2? ?: run {
                    K4_2.n("Ad is missing on onAdShown", null)
                    return Unit
                }
                val listener = g as K5.a_2? ?: run {
                    K4_2.o("Callback missing for ${M5.W.a(i as M5.W, callback)} on onAdShown")
                    return Unit
                }
                listener.onAdShown(L5.i_2(), h as L5.h_2)
                Unit
            }

            // f is a three-argument function applied to g, h and i; its result must be an m4_2 or
            // the cast throws.
            6 -> {
                (f as (M5.N0_2, D5_2, M5.m0_2) -> Any?).invoke(
                    g as M5.N0_2,
                    h as D5_2,
                    i as M5.m0_2
                ) as m4_2
            }

            7 -> {
                val callback = f as Y4
                val handler = g as p3_2
                val components = h as t3_2
                val remoteConfig = i as M5.t
                f4_2(
                    callback.a,
                    handler.b.value as ScheduledExecutorService,
                    components.b.value as Y2_2,
                    components.f.value as B2_2,
                    remoteConfig.j.value as J4_2
                )
            }

            8 -> {
                val callback = f as Y4
                val remoteConfig = g as M5.t
                val components = h as t3_2

                // Arguments are positional, so the order of values taken from callback,
                // remoteConfig, components and i must match Y2_2's parameter list.
                Y2_2(
                    callback.a,
                    callback.b(),
                    callback.a(),
                    remoteConfig.b.value as N1_2,
                    remoteConfig.b(),
                    remoteConfig.a.value as y1_2,
                    remoteConfig.n.value as M5.B0_2,
                    remoteConfig.h.value as D3_2,
                    remoteConfig.w.value as I1_2,
                    bd.a_2.G(M5.j_2(remoteConfig, 8)),
                    components.c.value as k4_2,
                    components.d.value as Q3_2,
                    remoteConfig.g(),
                    components.e.value as j3_2,
                    remoteConfig.j.value as J4_2,
                    (i as l4_2).a.value as S3_2
                )
            }

            9 -> {
                // g.b() runs only when f.b() is false; the i.i() result, if present, receives Unit
                // unless c1.n_2.a matches the action against 7 or 8. The branch always returns
                // true.
                if (!(f as O.U).b()) {
                    (g as t0.n_2).b()
                }
                val action = (h as c1.l_2).d
                if (!c1.n_2.a(action, 7) && !c1.n_2.a(action, 8)) {
                    val events: nd.b0_2? = (i as Q.f_2).i()
                    if (events != null) {
                        (events as nd.i0_2).a(Unit)
                    }
                }
                true
            }

            10 -> {
                // Only a CodeDialog gets the PRIMARY tone and a new five-character code drawn from
                // uppercase letters and digits, such as 7QK2M; Nc.D_2.k is called on i with true
                // for every dialog type.
                if (((f as app.dispatch.W<Any?>).value as DialogType?) is CodeDialog) {
                    (g as app.dispatch.W<Any?>).value = Tone.PRIMARY
                    (h as app.dispatch.W<Any?>).value = (1..5)
                        .map {
                            "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random()
                        }
                        .joinToString("")
                }
                Nc.D_2.k(i as app.dispatch.W<Any?>, true)
                Unit
            }

            11 -> {
                val callback = f as n2_2
                val scope = g as pd.e_2
                // When the sheet value is Expanded and its anchor map contains PartiallyExpanded,
                // two coroutines are launched on scope; otherwise one is launched and i, wrapped
                // in Ha.f_2, is handed to that job's j.
                if (callback.b.g.value as o2 == o2.Expanded &&
                    (callback.b.d().a as Map<*, *>).containsKey(o2.PartiallyExpanded)
                ) {
                    coroutine.D_2.z(scope, null, 0, Y.Y0_2(h as d_2, null), 3)
                    coroutine.D_2.z(scope, null, 0, Y.Z0_2(callback, null), 3)
                } else {
                    coroutine.D_2.z(scope, null, 0, Y.a1_2(callback, null), 3).j(
                        Ha.f_2(i as () -> Unit, 4)
                    )
                }
                Unit
            }

            12 -> {
                (f as Y.X0_2).d(
                    g as () -> Unit,
                    h as s1_2,
                    i as i1.l_2
                )
                Unit
            }

            13 -> {
                val isLoading = h as app.dispatch.W<Any?>
                // A set loading flag is cleared and nothing else happens; otherwise, at the
                // navigation root, the activity found from f is finished, and anywhere else g.l()
                // is called. A null activity lookup does nothing.
                if (isLoading.value as Boolean) {
                    isLoading.value = false
                } else if (((i as app.dispatch.W<Any?>).value as NavigationState).isAtRoot()) {
                    androidx.room.h_2.q(f as Context)?.finish()
                } else {
                    (g as B3.J_2).l()
                }
                Unit
            }

            14 -> {
                // An unset ref throws UninitializedPropertyAccessException, as a lateinit read
                // would; any exception from job.a(null) is swallowed, so the navigation step still
                // runs.
                val updater = (f as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property updater has not been initialized")
                val appUpdater = updater as Updater
                try {
                    appUpdater.job?.a(null)
                } catch (e: Exception) {
                }
                if (((i as app.dispatch.W<Any?>).value as NavigationState).isAtRoot()) {
                    androidx.room.h_2.q(g as Context)?.finish()
                } else {
                    (h as B3.J_2).l()
                }
                Unit
            }

            else -> {
                (f as m1.p_2).e(
                    g as () -> Unit,
                    h as m1.o_2,
                    i as i1.l_2
                )
                Unit
            }
        }
    }

    constructor(
        number: Number?,
        state: K_2?,
        number1: Number?,
        spec: J_2?
    ) {
        // Fixed to kind 0: state goes to h and number1 to g, so in that branch f is the new a
        // value, g the new b value and i the spec.
        e = 0
        f = number
        h = state
        g = number1
        i = spec
    }

    /**
     * General form: the slots are filled in argument order and kind selects the branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        e = kind
        f = first
        g = second
        h = third
        i = fourth
    }
}
