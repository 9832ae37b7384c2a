// DispatchLambda's cases 0 to 3, 8 to 18, 20 to 22 and 24 to 28, its first constructor and its
// BuildersLaunch, moved here unchanged: Compose layout, bring-into-view and sheet internals,
// okhttp's certificate cleaner and an ad SDK's component wiring, which nothing in the app
// constructs; and the cases of pieces not joined (3, 24, 25), which name what stands nowhere:
// MediaChangeHandler (out), NavigationOptions.links, OverlayMode.
// This file stays out of the build (build-excludes.txt).
package app.ui.screen

import app.io.Links
import app.navigation.NavigationOptions
import app.ui.MediaChangeHandler
import app.ui.state.OverlayMode

// DispatchLambda's constructors:
    constructor(func: L.i_2, args1: N0.e0_2, args2: () -> Any?) : super(0) {
        this.owner = 11
        this.func = func
        this.args1 = args1
        this.args2 = args2 as Lambda<*>
    }


// DispatchLambda.invoke:
            3 -> {
                val flag = false
                val state = (args2 as app.dispatch.W<Any?>).value as Playlist?
                val callback = func as MediaChangeHandler
                // The flag argument is always false from this branch.
                callback.invoke(args1 as Movie, flag, state)
                Unit
            }
            24 -> {
                val view = Links.Links
                val action = (func as DetailViewModel).playlistId
                // Throws if the state holds no item.
                val item = ((args2 as app.dispatch.W<Any?>).value as Item?)!!
                val path = view.buildRoute(action, item.id, 0, 0)
                val detailItem = NavigationOptions.links
                val req = args1 as B3.J_2
                B3.J_2.k(req, path, B3.f_2.g(detailItem), 4)
                Unit
            }
            25 -> {
                val name = OverlayMode.NONE
                // Any overlay other than NONE only clears args2. With NONE, an activity of type
                // d.o_2 is finished; any other context does nothing.
                if (func as OverlayMode != name) {
                    (args2 as app.dispatch.W<Any?>).value = ""
                } else {
                    val ctx = args1 as Context
                    if (ctx is d.o_2) {
                        ctx.finish()
                    }
                }
                Unit
            }
            0 -> {
                // Throws if the node's shape is null. The outline is not returned; it travels back
                // only through the ObjectRef passed as func.
                val shape = (args1 as BorderDrawNode).shape!!
                val scope = args2 as N0.H_2
                val outline = shape.e(scope.a.b.u(), scope.layoutDirection, scope)
                (func as Ref.ObjectRef<Any?>).element = outline
                Unit
            }
            1 -> {
                val tracker = func as D.k
                val pending = tracker.r
                // Resume queued requests from the end while their bounds are already visible
                while ((pending.b as d0.d_2<*>).m()) {
                    val waitQueue = pending.b as d0.d_2<*>
                    if (waitQueue.l()) throw NoSuchElementException("MutableVector is empty.")
                    // The last element (index c - 1) is inspected before removal. A request that
                    // fails the check stays queued, and the loop stops there.
                    val head = waitQueue.a[waitQueue.c - 1] as D.h_2
                    val rect = head.a.invoke() as u0.d_2?
                    if (rect == null || tracker.x0(rect, tracker.v)) {
                        val removed = waitQueue.o(waitQueue.c - 1) as D.h_2
                        removed.b.resumeWith(Result.success(Unit))
                    } else {
                        break
                    }
                }
                // The u flag is cleared only once the current rect passes the same check against
                // tracker.v.
                if (tracker.u) {
                    val currentRect = tracker.w0()
                    if (currentRect != null && tracker.x0(currentRect, tracker.v)) {
                        tracker.u = false
                    }
                }
                val result = D.k.v0(tracker, args2 as D.d_2)
                (args1 as D.g1_2).e = result
                Unit
            }
            2 -> {
                val cleaner = (func as Dd.m_2).b
                val items = args1 as List<Certificate>
                // With no cleaner, the list passes through unchanged. Every element must still be
                // an X509Certificate, or the mapping below throws.
                val filtered = (if (cleaner != null) cleaner.w(args2 as String, items) else items) as Iterable<*>
                // Map items to X509Certificate
                filtered.map { it as X509Certificate }
            }
            8 -> {
                val stateVal = (func as app.dispatch.B_2<Any?>).value as H.g_2
                val lazyState = args1 as H.x_2
                val range = lazyState.d.f.value as fd.g_2
                val result = B6.a_2(range, stateVal, 9)
                H.h_2(lazyState, stateVal, args2 as androidx.compose.foundation.lazy.a_2, result)
            }
            9 -> {
                val nav = func as Dd.m_2
                // Unlike branch 2, this branch requires a non-null cleaner and throws without one.
                val cleaner = nav.b!!
                val certificates = (args1 as Dd.v_2).a()
                val filtered = cleaner.w((args2 as Dd.a_2).h.d, certificates)
                filtered
            }
            10 -> {
                val val1 = (func as app.dispatch.W<Any?>).value as Function4<*, *, *, *, *>
                val val2 = (args1 as app.dispatch.W<Any?>).value as ((Int) -> Any)?
                val fn = (args2 as () -> Any?).invoke() as Number
                K.r_2(val1, val2, fn.toInt())
            }
            11 -> {
                val activArg = args1 as N0.e0_2
                val reqArg = args2 as Lambda<*>
                val fnArg = func as L.i_2
                val request = L.i_2.v0(fnArg, activArg, reqArg as () -> u0.d_2?)
                // With no request, the result is null. Otherwise the requester must already have
                // non-zero v, or this throws.
                if (request == null) {
                    null
                } else {
                    val requester = fnArg.n
                    if (i1.k.b(requester.v, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val bounds = requester.z0(request, requester.v)
                    val packed = bounds xor -0x7fffffff80000000L
                    request.i(packed)
                }
            }
            12 -> {
                val executor = (func as M5.p3_2).b.value as ScheduledExecutorService
                val baseUrl = args1 as M5.t
                val getBg = baseUrl.e()
                val getDns = baseUrl.d()
                val getProts = baseUrl.g()
                val getSockets = baseUrl.b()
                val getWs = baseUrl.g.value as M5.y_2
                val playlistId = (args2 as M5.M0_2).a()
                M5.B0_2(executor, getBg, getDns, getProts, getSockets, getWs, playlistId)
            }
            13 -> {
                val context = func as M5.Y4
                val itemHolder = context.a
                val p1 = args1 as M5.t
                val appId = p1.j.value as M5.J4_2
                val packageName = p1.g()
                val platform = p1.b()
                val buildVer = context.b()
                val densityVal = p1.g.value as M5.y_2
                val fontVal = p1.o.value as M5.y3
                val conf = p1.h.value as M5.D3_2
                val country = (args2 as M5.N2_2).a.value as M5.N1_2
                val region = p1.d.value as M5.b5_2
                M5.h0_2(itemHolder, appId, packageName, platform, buildVer, densityVal, fontVal, conf, country, null, region)
            }
            14 -> {
                val component = args1 as M5.M0_2
                // Each lazy defers construction until its value is first read. Nothing in this
                // branch reads them.
                val res1 = lazy(M5.K0(component, 0))
                val lazyComponent = args2 as Lazy<*>
                val res2 = lazy(M5.J0_2(lazyComponent, 2))
                val res3 = lazy(M5.J0_2(lazyComponent, 3))
                val res4 = lazy(M5.K0(component, 1))
                val res5 = lazy(M5.K0(component, 2))
                val res6 = lazy(M5.K0(component, 3))
                val tupleResult = M5.q2_2(res3, res1, res2, func as Lazy<*>, res4, res5, res6)
                tupleResult
            }
            15 -> {
                val input = args1 as M5.T1
                val predicate = input.c
                val state = args2 as M5.X3_2
                val filteredStream = (func as (M5.a3_2, M5.T1, M5.X3_2) -> Any?).invoke(predicate, input, state)
                filteredStream as M5.T2_2
            }
            16 -> {
                val bufferVal = (func as M5.Y4).b()
                val consumerId = (args1 as M5.M0_2).a()
                val newConsumer = p4.j_2(bufferVal, consumerId)
                val listenerPair = M5.C3_2(newConsumer, consumerId)
                val producer = M5.w1_2(newConsumer)
                val tracker = M5.u2_2()
                val sink = M5.w1_2(newConsumer)
                val config = args2 as M5.N2_2
                val callback = config.b.value as M5.u5_2
                val errorHandler = config.c.value as M5.j1_2
                val messageId = config.d.value as String
                val result = M5.N1_2(listenerPair, producer, tracker, sink, callback, errorHandler)
                result.f = M5.h_2(2)
                result
            }
            17 -> {
                val callbackVal = (func as M5.t3_2).b.value as M5.Y2_2
                val adapter = args1 as M5.t
                val networkService = adapter.d()
                val tokenId = adapter.a()
                val timestamp = (args2 as M5.M0_2).a()
                M5.u2_2()
            }
            18 -> {
                val execCallback = func as M5.Y4
                val appContext = execCallback.a
                val fromVal = execCallback.g.value as M5.o2
                val adapter = args1 as M5.t
                val msgId = adapter.j.value as M5.J4_2
                val reference = adapter.b()
                val timeout = (args2 as M5.l4_2).a.value as M5.S3_2
                val bundle = M5.B2_2(appContext, fromVal, msgId, reference, timeout)
                bundle
            }
            20 -> {
                val dispatcher = func as N0.K_2
                val slotMgr = dispatcher.x
                slotMgr.j = 0
                val tasks = slotMgr.a.v()
                val c1 = tasks.c
                if (c1 > 0) {
                    val arr = tasks.a
                    var i = 0
                    // First pass: each delegate's previous h moves into g, and h is reset to
                    // Int.MAX_VALUE. A delegate with i == 2 moves to 3.
                    do {
                        val delegate = (arr[i] as N0.F_2).z.s!!
                        delegate.g = delegate.h
                        delegate.h = Int.MAX_VALUE
                        if (delegate.i == 2) {
                            delegate.i = 3
                        }
                        i++
                    } while (i < c1)
                }
                val slotMgr2 = dispatcher.x
                val tasks2 = slotMgr2.a.v()
                val c2 = tasks2.c
                if (c2 > 0) {
                    val arr2 = tasks2.a
                    var i2 = 0
                    // Second pass clears q.d on every delegate before the work in m0().d() runs.
                    do {
                        val delegate2 = (arr2[i2] as N0.F_2).z.s!!
                        delegate2.q.d = false
                        i2++
                    } while (i2 < c2)
                }
                val itemEntry = dispatcher.t().M
                val phaseVal = args2 as N0.N_2
                // With an entry present, every linked provider gets the entry's h before the work
                // runs and is reset to false after it.
                if (itemEntry != null) {
                    val filtered = itemEntry.h
                    val tree = phaseVal.a.n() as d0.a_2<*>
                    val c3 = tree.a.c
                    var j = 0
                    if (c3 > 0) {
                        do {
                            val node = tree.get(j) as N0.F_2
                            val provider = node.y.d as N0.e0_2
                            val linked = provider.C0()
                            if (linked != null) {
                                linked.h = filtered
                            }
                            j++
                        } while (j < c3)
                    }
                }
                (args1 as N0.t).m0().d()
                if (dispatcher.t().M != null) {
                    val tree2 = phaseVal.a.n() as d0.a_2<*>
                    val c4 = tree2.a.c
                    var k = 0
                    if (c4 > 0) {
                        do {
                            val node2 = tree2.get(k) as N0.F_2
                            val provider2 = node2.y.d as N0.e0_2
                            val linked2 = provider2.C0()
                            if (linked2 != null) {
                                linked2.h = false
                            }
                            k++
                        } while (k < c4)
                    }
                }
                val slotMgr3 = slotMgr2.a
                val tasks3 = slotMgr3.v()
                val c5 = tasks3.c
                if (c5 > 0) {
                    val arr3 = tasks3.a
                    var l = 0
                    do {
                        val delegate3 = (arr3[l] as N0.F_2).z.s!!
                        val processed = delegate3.g
                        val total = delegate3.h
                        // An h still at Int.MAX_VALUE was not set during the pass. h0() runs only
                        // if it also differs from the earlier g, so a delegate already at
                        // MAX_VALUE before is not called again.
                        if (processed != total && total == Int.MAX_VALUE) {
                            delegate3.h0()
                        }
                        l++
                    } while (l < c5)
                }
                val tasks4 = slotMgr3.v()
                val c6 = tasks4.c
                if (c6 > 0) {
                    val arr4 = tasks4.a
                    var m = 0
                    do {
                        val delegate4 = (arr4[m] as N0.F_2).z.s!!
                        val entry = delegate4.q
                        // Last pass copies d into e on every delegate, after all flag changes
                        // above.
                        entry.e = entry.d
                        m++
                    } while (m < c6)
                }
                Unit
            }
            21 -> {
                val phase = args1 as v0.r_2
                val state = args2 as y0.b_2
                val observer = func as N0.e0_2
                observer.y0(phase, state)
                Unit
            }
            22 -> {
                val view: View = func as O0.a_2
                // Both the attach-state listener and the one registered via p4.e_2.C(view) are
                // removed, so neither fires after this.
                view.removeOnAttachStateChangeListener(args1 as N7.n_2)
                val listener = args2 as O0.W0_2
                p4.e_2.C(view).a.remove(listener)
                Unit
            }
            26 -> {
                val callDate = func as Y.n2_2
                // The job is launched, and f1_2 with the action attached to it, only when b.d
                // returns true for Hidden.
                val isOnline = callDate.b.d.invoke(Y.o2.Hidden) as Boolean
                if (isOnline) {
                    val job = coroutine.D_2.z(args1 as pd.e_2, null, 0, Y.e1_2(callDate, null), 3)
                    val action = args2 as () -> Unit
                    job.j(Y.f1_2(callDate, action, 0))
                }
                Unit
            }
            27 -> {
                val flag = (func as Y.n2_2).b.d.invoke(Y.o2.Expanded) as Boolean
                if (flag) {
                    BuildersLaunch.launch(args1, args2)
                }
                // Always returns true, whether or not the launch happened.
                true
            }
            28 -> {
                val stateValue28 = (func as app.dispatch.B_2<Any?>).value as Y3.p_2
                val arg1_28 = args1 as Y3.x_2
                val arg3 = arg1_28.c.f.value as fd.g_2
                val arg4 = B6.a_2(arg3, stateValue28, 14)
                val arg5 = args2 as Y3.q_2
                val tupleResult28 = Y3.g_2(arg1_28, stateValue28, arg5, arg4)
                tupleResult28
            }

// DispatchLambda:
    /**
     * Launches j1_2 for the sheet state in the given scope; the returned job is not kept.
     */
    private object BuildersLaunch {
        fun launch(scope: Any?, sheetState: Any?) {
            coroutine.D_2.z(scope as pd.e_2, null, 0, Y.j1_2(sheetState as Y.n2_2, null), 3)
        }
    }
