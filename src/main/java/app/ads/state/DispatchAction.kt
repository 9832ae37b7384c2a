/*
 * Bundles unrelated zero-argument actions into one function object. The primary constructor stores
 * a source and an integer kind. invoke then casts source to the type that kind expects and runs
 * only that branch, so a source of the wrong type throws ClassCastException at the cast. Kinds 0
 * to 28 each have their own branch, and every other kind falls to the last one. Branches return
 * Unit, a Boolean or a computed value, so a caller must know what its kind yields.
 */
package app.ads.state

import A.e_2
import A.f_2
import A.m0_2
import A.z_2
import M5.A4_2
import M5.E4_2
import M5.F2_2
import M5.K4_2
import M5.S3_2
import M5.V1_2
import M5.Y4
import M5.b4_2
import M5.c4_2
import M5.d4
import M5.k2_2
import M5.l4_2
import M5.o5_2
import M5.s3_2
import M5.s5_2
import M5.t4_2
import M5.v1_2
import actions.PendingAction
import com.zenvovel.ads.mediation.chartboost.`ChartboostRewarded$rewardedCallback$1`
import java.security.cert.X509Certificate
import java.util.TreeSet
import kotlin.jvm.internal.Lambda
import viewmodel.ActionLaunchTask
import viewmodel.ActionViewModel

/**
 * Dispatches one of several actions, selected by [kind], from a shared [source].
 */
class DispatchAction(
    val source: Any,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Fixes kind 25, which calls onAdLoaded on the callback; the second argument is not used.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(param: `ChartboostRewarded$rewardedCallback$1`, unusedParam: J5.e_2) : this(param, 25)

    override fun invoke(): Any? = when (kind) {
        // AnimationCoroutine uses this kind, with its scope as source, to get the flow it waits on
        // while the scale is zero.
        0 -> e_2.o((source as coroutine.C_2).coroutineContext)
        1 -> {
            val state = source as m0_2
            val transition = state.e
            // Stores transition.l as a Long, dropping any fraction (16.7 becomes 16), or 0 when e
            // is null.
            state.f = if (transition != null) (transition.l.value as Number).toLong() else 0L
            Unit
        }
        2 -> {
            (source as B.j_2).u.invoke()
            true
        }
        3 -> {
            (source as B.I_2).H?.invoke()
            true
        }
        4 -> {
            // Looks for the first t0.u_2 node, starting with node.a, and reports whether its check
            // passed. Nodes are followed only while bit 0x400 is set.
            val node: o0.p_2 = source as B.V
            var delegate: o0.p_2? = node.a
            var delegates: d0.d_2<o0.p_2>? = null
            // Counts matching delegates during a pass, then holds the outcome.
            var result = 0
            // Walks the delegate chain, then the child nodes, until a t0.u_2 node is found.
            while (true) {
                // Read again on every pass and given to t0.d_2.i as its third argument.
                val option = t0.h_2.j
                // Reset so that a child count left by the delegate pass (two matches leave 2)
                // never reaches the return value.
                result = 0
                if (delegate == null) {
                    val root = node.a
                    // Visiting children requires root.m to be set.
                    if (!root.m) {
                        throw IllegalStateException("visitChildren called on an unattached node")
                    }
                    val branches = d0.d_2(arrayOfNulls<o0.p_2>(16))
                    val firstChild = root.f
                    if (firstChild == null) {
                        N0.f_2.b(branches, root)
                    } else {
                        branches.b(firstChild)
                    }
                    search@ while (branches.m()) {
                        var entry: o0.p_2? = branches.o(branches.c - 1)
                        // An entry whose d_4 lacks 0x400 is not visited itself but expanded
                        // through N0.f_2.b; for example, d_4 0x800 gives 0 here.
                        if ((entry.d_4 and 0x400) == 0) {
                            N0.f_2.b(branches, entry)
                            continue
                        }
                        while (entry != null) {
                            // Only the first sibling, reached through f, with 0x400 in c is
                            // handled; the break after it ends the sibling walk.
                            if ((entry.c and 0x400) != 0) {
                                var pending: d0.d_2<o0.p_2>? = null
                                while (entry != null) {
                                    if (entry is t0.u_2) {
                                        // Nodes whose v0().a holds are checked with t0.d_2.B, and
                                        // the rest with t0.d_2.i, 7 and option; either way the
                                        // whole search stops at the first t0.u_2.
                                        result = if (entry.v0().a) {
                                            if (t0.d_2.B(entry)) 1 else 0
                                        } else {
                                            if (t0.d_2.i(entry, 7, option)) 1 else 0
                                        }
                                        break@search
                                    }
                                    if ((entry.c and 0x400) != 0 && entry is N0.n_2) {
                                        var inner = entry.o
                                        var childCount = 0
                                        while (inner != null) {
                                            if ((inner.c and 0x400) != 0) {
                                                // A single matching child is followed at once, and a
                                                // second match moves the held entry and every later
                                                // match into pending. For example, with matches at
                                                // the 1st and 3rd child, the 1st is held, then both
                                                // go to pending and entry becomes null.
                                                if (++childCount == 1) {
                                                    entry = inner
                                                } else {
                                                    if (pending == null) {
                                                        pending = d0.d_2(arrayOfNulls<o0.p_2>(16))
                                                    }
                                                    if (entry != null) {
                                                        pending.b(entry)
                                                        entry = null
                                                    }
                                                    pending.b(inner)
                                                }
                                            }
                                            inner = inner.f
                                        }
                                        if (childCount == 1) {
                                            continue
                                        }
                                    }
                                    // When no single child was followed, the next entry comes from
                                    // pending through N0.f_2.f.
                                    entry = N0.f_2.f(pending)
                                }
                                break
                            }
                            entry = entry.f
                        }
                    }
                    break
                }
                if (delegate is t0.u_2) {
                    result = if (delegate.v0().a) {
                        if (t0.d_2.B(delegate)) 1 else 0
                    } else {
                        if (t0.d_2.i(delegate, 7, option)) 1 else 0
                    }
                    break
                }
                if ((delegate.c and 0x400) != 0 && delegate is N0.n_2) {
                    var inner = delegate.o
                    while (inner != null) {
                        if ((inner.c and 0x400) != 0) {
                            // Here result counts matching children, the way childCount does in the
                            // child search.
                            if (++result == 1) {
                                delegate = inner
                            } else {
                                if (delegates == null) {
                                    delegates = d0.d_2(arrayOfNulls<o0.p_2>(16))
                                }
                                if (delegate != null) {
                                    delegates.b(delegate)
                                    delegate = null
                                }
                                delegates.b(inner)
                            }
                        }
                        inner = inner.f
                    }
                    if (result == 1) {
                        continue
                    }
                }
                // Once this yields null, the next pass switches to the child search.
                delegate = N0.f_2.f(delegates)
            }
            // True only if a t0.u_2 was reached and its check returned true.
            result != 0
        }
        5 -> {
            val state = source as B0.J_2
            val index = state.l
            val counter = state.i
            // Advances the counter only when l equals it: l 3 with h() 3 sets 4, while l 2 leaves
            // it alone.
            if (index == counter.h()) counter.i(counter.h() + 1)
            Unit
        }
        6 -> {
            val local = O0.m0_2.f
            val owner = source as D.v0_2
            // Reads local O0.m0_2.f for owner through N0.f_2.i and stores it, wrapped in z_2, in
            // owner.B_3.a.
            val localValue = N0.f_2.i(owner, local) as i1.b_2
            val wrapper = z_2(p9.e_2(localValue))
            owner.B_3.a = wrapper
            Unit
        }
        7 -> {
            (source as B.q_2).invoke()
            Unit
        }
        8 -> {
            (source as PendingAction).invoke()
            Unit
        }
        9 -> {
            val viewModel = source as ActionViewModel
            // Passes an ActionLaunchTask for this view model as the block of coroutine.D_2.z.
            coroutine.D_2.z(androidx.lifecycle.Q_2.j(viewModel), block = ActionLaunchTask(viewModel, null))
            Unit
        }
        10 -> {
            val state = source as b0.a0_2
            val current = state.h()
            // Cycles 0 to 3, 3 to 4 and 4 back to 0; any other value, such as 1, becomes 0.
            state.i(when (current) {
                0 -> 3
                3 -> 4
                else -> 0
            })
            Unit
        }
        11 -> (source as G0.d_2).c
        12 -> (source as G0.g_2).v0()
        13 -> b0.d_2.N(source as String, app.dispatch.Q_2.f)
        14 -> {
            // e!! throws if e is null, and any element that is not an X509Certificate makes the
            // cast throw.
            val iterable = (source as Hd.l_2).e!!.a() as Iterable<*>
            iterable.map { it as X509Certificate }
        }
        15 -> J.U(source as l0.j_2, emptyList())
        // Kinds 16 to 18 each build p4.o_2 from a fixed pair and a field of source, then cast the
        // result of a().
        16 -> p4.o_2(b4_2.f, M5.n_2.v, (source as J5.c_2).d).a() as V1_2
        17 -> p4.o_2(c4_2.f, M5.n_2.w, (source as J5.d_2).c).a() as s5_2
        18 -> p4.o_2(d4.f, M5.n_2.x, (source as J5.e_2).c).a() as M5.Y0_2
        19 -> {
            val layoutState = (source as L0.g0_2).a()
            val root = layoutState.a
            val childCount = (root.p() as d0.a_2).a.c
            // When n differs from root's child count (n 3, count 5), every entry in f gets d =
            // true, and N0.F_2.T runs on root unless root.z.d is set.
            if (layoutState.n != childCount) {
                for (entry in layoutState.f.values) {
                    (entry as L0.A_2).d = true
                }
                if (!root.z.d) {
                    N0.F_2.T(root, false, 7)
                }
            }
            Unit
        }
        20 -> {
            (source as f_2).invoke()
            Unit
        }
        21 -> {
            val toggle = source as M.c_2
            // Flips H by passing its negation to I.
            toggle.I(!toggle.H)
            Unit
        }
        22 -> {
            val manager = source as M0.d_2
            var index = 0
            manager.f = false
            val set = HashSet<N0.c_2>()
            // d and e are parallel lists: the key at each position belongs to the node at that
            // position, and the node's head y.f is the one used.
            val firstNodes = manager.d
            val firstCount = firstNodes.c
            val firstKeys = manager.e
            if (firstCount > 0) {
                val elements = firstNodes.a
                var position = 0
                do {
                    val layoutNode = elements[position] as N0.F_2
                    val key = firstKeys.a[position] as M0.h_2
                    val head = layoutNode.y.f as o0.p_2
                    if (head.m) {
                        // Only heads with m set are passed on, and the HashSet keeps each
                        // collected node once, however many keys reach it.
                        M0.d_2.b(head, key, set)
                    }
                } while (++position < firstCount)
            }
            // Both lists of a pair are cleared together, so nodes and keys stay paired for the
            // next fill.
            firstNodes.g()
            firstKeys.g()
            val secondNodes = manager.b
            val secondCount = secondNodes.c
            val secondKeys = manager.c
            if (secondCount > 0) {
                val elements = secondNodes.a
                do {
                    val entry: o0.p_2 = elements[index] as N0.c_2
                    val key = secondKeys.a[index] as M0.h_2
                    if (entry.m) {
                        M0.d_2.b(entry, key, set)
                    }
                } while (++index < secondCount)
            }
            secondNodes.g()
            secondKeys.g()
            // x0 runs once per collected node, and only after both queues have been cleared.
            for (entry in set) {
                entry.x0()
            }
            Unit
        }
        23 -> {
            val value = ((source as Q.u_2).b as Y4).a()
            M5.W(value)
        }
        24 -> ((source as p4.o_2).c as o5_2).a.e().b()
        25 -> {
            (source as `ChartboostRewarded$rewardedCallback$1`).onAdLoaded(L5.b_2(), L5.a_2(5))
            Unit
        }
        26 -> {
            val view = source as E4_2
            // a() runs before the child views are removed.
            view.a()
            view.removeAllViews()
            Unit
        }
        27 -> {
            val view = source as F2_2
            // Acts only while r is false. It logs, sends a TIMEOUT_EVENT, and then, if a tracker
            // exists, either calls its a.q.i.f() when status.k() holds or records
            // WEB_VIEW_PAGE_LOAD_TIMEOUT.
            if (!view.r) {
                K4_2.k("Webview seems to be taking more time loading the html content, so closing the view.", null)
                view.a_6(v1_2(k2_2.TIMEOUT_EVENT, "", view.c, view.b, view.h, 32, 1))
                val tracker = (view.l.b as M5.y0_2).q
                if (tracker != null) {
                    val reason = N5.a_2.WEB_VIEW_PAGE_LOAD_TIMEOUT
                    val status = tracker.e
                    if (status.k()) {
                        tracker.a.q.i.f()
                    } else {
                        status.e(reason)
                    }
                }
            }
            Unit
        }
        28 -> {
            val holder = source as l4_2
            val value = holder.a.value as S3_2
            val value1 = holder.b.value as A4_2
            s3_2(value, value1)
        }
        else -> (source as t4_2).c.invoke() as TreeSet<*>
    }
}
