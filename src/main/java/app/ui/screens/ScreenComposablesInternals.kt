// Library internals of ScreenComposables.kt (tv Carousel and its indicator, lazy lists, text
// layout ranges, icons, okio, ad errors, ...) that nothing in the app calls, moved here unchanged.
// This file stays out of the build (build-excludes.txt).
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.cast.DeviceManager
import app.model.Category
import app.media.Channel
import app.model.Episode
import app.media.MediaDetails
import app.media.MediaItem
import app.model.Season
import app.navigation.NavigationLocals
import app.player.CategoryClickHandler
import app.player.CategoryItems
import app.player.PlayChannelTask
import app.player.PlayerCallbacks
import app.player.PlayerLambdas
import app.remote.MovieInfo
import app.remote.SeasonInfo
import app.remote.SeriesInfo
import app.ui.actions.StateActions
import app.ui.carousel.CarouselActions
import app.ui.channels.ChannelClickAction
import app.ui.channels.FilterChannelsEffect
import app.ui.channels.HideOnFinishedListener
import app.ui.channels.LoadChannelsEffect
import app.ui.channels.ScrollToChannelEffect
import app.ui.channels.SelectCategoryEffect
import app.ui.channels.ShowOverlayEffect
import app.ui.details.DetailsLambdas
import app.ui.details.DetailsPageContent
import app.ui.grids.TitledGridContent
import app.ui.lists.FocusChangeCallback
import app.ui.lists.GridItemsContent
import app.ui.state.StateCallbacks
import app.focus.compose.ThemeColors
import app.ui.window.WindowEffect
import app.viewmodel.ChannelListViewModel
import app.viewmodel.PlayerViewModel
import app.viewmodel.SeriesViewModel
import com.google.android.gms.ads.AdError
import com.rallerel.model.Pack
import com.rallerel.model.Playlist
import java.lang.reflect.InvocationTargetException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class ScreenComposables {

    abstract fun filterByQuery(query: String, items: List<String>): List<String>

    companion object {
        @JvmField
        var cachedIconA: B0.f_2? = null

        @JvmField
        var cachedIconB: B0.f_2? = null

        @JvmField
        var cachedIconC: B0.f_2? = null

        @JvmField
        var timelapseIcon: B0.f_2? = null

        @JvmField
        var checkCircleIcon: B0.f_2? = null

        @JvmStatic
        fun createAdError(code: Int, message: String): AdError {
            return AdError(code, message, "com.google.ads.mediation.inmobi")
        }

        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            var handler: Handler
            if (Build.VERSION.SDK_INT >= 28) {
                handler = E1.j_2.a(looper)
            } else {
                try {
                    // Below API 28, the hidden Handler(Looper, Handler.Callback, boolean)
                    // constructor is reached by reflection, with a null callback and true as the
                    // boolean.
                    val newInstance = Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE).newInstance(looper, null, java.lang.Boolean.TRUE)

                    return newInstance

                } catch (e: IllegalAccessException) {
                    handler = Handler(looper)
                } catch (e2: InstantiationException) {
                    handler = Handler(looper)
                } catch (e3: NoSuchMethodException) {
                    handler = Handler(looper)
                } catch (e4: InvocationTargetException) {
                    // An exception thrown inside the constructor is unwrapped. RuntimeException
                    // and Error are rethrown unchanged, and any other cause is wrapped in
                    // RuntimeException.
                    val cause = e4.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    if (cause is Error) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
            }
            return handler
        }

        @JvmStatic
        fun rangeStartIndex(offset: Int, items: List<W0.o_2>): Int {
            var low = 0
            var high = items.size - 1
            while (low <= high) {
                // ushr keeps the midpoint non-negative even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val item = items[mid]
                val cmp = when {
                    item.b > offset -> 1
                    item.c <= offset -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun rangeEndIndex(offset: Int, items: ArrayList<W0.o_2>): Int {
            var low = 0
            var high = items.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val item = items[mid]
                val cmp = when {
                    item.d > offset -> 1
                    item.e <= offset -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun indexOfFloatAt(items: ArrayList<W0.o_2>, value: Float): Int {
            if (value <= 0f) return 0
            if (value >= items.last().g) return items.lastIndex
            var low = 0
            var high = items.size - 1
            while (low <= high) {
                val mid = (low + high) ushr 1
                val item = items[mid]
                val cmp = when {
                    item.f > value -> 1
                    item.g <= value -> -1
                    else -> 0
                }
                when {
                    cmp < 0 -> low = mid + 1
                    cmp > 0 -> high = mid - 1
                    else -> return mid
                }
            }
            return -(low + 1)
        }

        @JvmStatic
        fun iterateRangeEntries(items: ArrayList<W0.o_2>, packed: Long, block: (W0.o_2) -> Unit) {
            val start = rangeStartIndex(W0.H_2.e(packed), items)
            for (i in start until items.size) {
                val item = items[i]
                if (item.b >= W0.H_2.d(packed)) break
                if (item.b != item.c) block(item)
            }
        }

        @JvmStatic
        fun outlinedCheckCircle(): B0.f_2 {
            val cached = checkCircleIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Outlined.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = B0.H_2.a
            val fill = v0.U(v0.u_2.b)
            val path = A.U0_2(2)
            path.m(12.0f, 2.0f)
            path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.o(4.48f, 10.0f, 10.0f, 10.0f)
            path.o(10.0f, -4.48f, 10.0f, -10.0f)
            path.n(17.52f, 2.0f, 12.0f, 2.0f)
            path.e()
            path.m(12.0f, 20.0f)
            path.g(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
            path.o(3.59f, -8.0f, 8.0f, -8.0f)
            path.o(8.0f, 3.59f, 8.0f, 8.0f)
            path.o(-3.59f, 8.0f, -8.0f, 8.0f)
            path.e()
            path.m(16.59f, 7.58f)
            path.k(10.0f, 14.17f)
            path.l(-2.59f, -2.58f)
            path.k(6.0f, 13.0f)
            path.l(4.0f, 4.0f)
            path.l(8.0f, -8.0f)
            path.e()
            B0.e_2.a(builder, path.b, 0, fill)
            val icon = builder.b()
            checkCircleIcon = icon
            return icon
        }

        @JvmStatic
        fun filledTimelapse(): B0.f_2 {
            val cached = timelapseIcon
            if (cached != null) {
                return cached
            }
            val builder = B0.e_2("Filled.Timelapse", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fillType = B0.H_2.a
            val fill = v0.U(v0.u_2.b)
            val path = A.U0_2(2)
            path.m(16.24f, 7.76f)
            path.f(15.07f, 6.59f, 13.54f, 6.0f, 12.0f, 6.0f)
            path.q(6.0f)
            path.l(-4.24f, 4.24f)
            path.g(2.34f, 2.34f, 6.14f, 2.34f, 8.49f, 0.0f)
            path.g(2.34f, -2.34f, 2.34f, -6.14f, -0.01f, -8.48f)
            path.e()
            path.m(12.0f, 2.0f)
            path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.o(4.48f, 10.0f, 10.0f, 10.0f)
            path.o(10.0f, -4.48f, 10.0f, -10.0f)
            path.n(17.52f, 2.0f, 12.0f, 2.0f)
            path.e()
            path.m(12.0f, 20.0f)
            path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
            path.o(3.58f, -8.0f, 8.0f, -8.0f)
            path.o(8.0f, 3.58f, 8.0f, 8.0f)
            path.o(-3.58f, 8.0f, -8.0f, 8.0f)
            path.e()
            B0.e_2.a(builder, path.b, 0, fill)
            val icon = builder.b()
            timelapseIcon = icon
            return icon
        }

        @JvmStatic
        fun triggerUpdate(state: app.dispatch.W) {
            // Always writes the same Unit value. Whether readers are notified depends on the
            // policy the state was created with.
            state.setValue(Unit)
        }

        // Converts an unsigned 64-bit value to a double.
        @JvmStatic
        fun unpackDecimal(packed: Long): Double {
            // The top 53 bits and the low 11 bits are converted separately, so the sign bit counts
            // as magnitude and each part fits a double exactly. For packed = -1 (2^64 - 1) this
            // gives (2^53 - 1) * 2048 + 2047, which rounds to 1.8446744073709552E19.
            return (packed ushr 11).toDouble() * 2048 + (packed and 0x7ffL)
        }

        @JvmStatic
        fun windowBounds(coordinates: L0.w_2): u0.d_2 {
            val rect = L0.d0_2.f(coordinates)
            val topLeft = coordinates.i(rect.c())
            val bottomRight = coordinates.i(b1.h_2.c(rect.c, rect.d))
            return u0.d_2(u0.c_2.d(topLeft), u0.c_2.e(topLeft), u0.c_2.d(bottomRight), u0.c_2.e(bottomRight))
        }

        @JvmStatic
        fun autoScroll(intervalMillis: Long, itemCount: Int, state: Z3.H_2, enabled: Boolean, onAutoScrollChange: (Boolean) -> Unit, composer: b0.o_2, changed: Int) {
            composer.Y(1404994678)
            // Each parameter owns three bits of dirty, starting at bit 1, in parameter order. A
            // group gets 4 when the composer reports the value as different and 2 when it doesn't.
            // Groups the caller already filled in changed are kept as passed.
            var dirty = if ((changed and 6) == 0) (if (composer.e(intervalMillis)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(itemCount)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(state)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onAutoScrollChange)) 16384 else 8192)
            }
            // 0x2493 keeps bit 0 and the low bit of each of the five groups. 9362 (0x2492) means
            // bit 0 is clear and every group has its low bit set, as with 2 or 6; only then may
            // the body be skipped.
            if ((dirty and 0x2493) == 9362 && composer.D()) {
                composer.Q()
            } else {
                // Auto-scroll is disabled for an unbounded or negative interval.
                if (intervalMillis == Long.MAX_VALUE || intervalMillis < 0L) {
                    val earlyScope = composer.u()
                    if (earlyScope != null) {
                        earlyScope.d = { c: Any?, _: Any? ->
                            autoScroll(intervalMillis, itemCount, state, enabled, onAutoScrollChange, c as b0.o_2, changed or 1)
                        }
                    }
                    return
                }
                val itemCountState = b0.d_2.Q(itemCount, composer)
                if (enabled) {
                    composer.X(1811271027)
                    // The stored effect block is rebuilt when intervalMillis or state was reported
                    // as 4, or when composer.f flags itemCountState. Otherwise the block from the
                    // slot is reused.
                    val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or composer.f(itemCountState)
                    var effectSlot = composer.M()
                    if (invalid || effectSlot === b0.k.a) {
                        val block = Z3.x_2(intervalMillis, state, itemCountState, null)
                        composer.g0(block)
                        effectSlot = block
                    }
                    val effect = effectSlot as suspend CoroutineScope.() -> Unit
                    composer.q(false)
                    b0.d_2.e(effect, composer, state)
                }
                // Called on every pass that gets here, with false as well as true, so the caller's
                // flag always follows enabled.
                onAutoScrollChange(enabled)
            }
            val scope = composer.u()
            if (scope != null) {
                // changed or 1 sets bit 0, which the skip test excludes, so a restarted call
                // always runs its body.
                scope.d = { c: Any?, _: Any? ->
                    autoScroll(intervalMillis, itemCount, state, enabled, onAutoScrollChange, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun carousel(itemCount: Int, modifier: o0.q_2, state: Z3.H_2, autoScrollIntervalMillis: Long, forwardTransform: z.v_2, backwardTransform: z.v_2,
                indicator: (Any?, Any?, Any?) -> Unit, content: j0.a_2, composer: b0.o_2, changed: Int) {
            composer.Y(-207324893)
            // 0xc00 fills the group of autoScrollIntervalMillis without comparing it, so a new
            // interval alone never counts as a change.
            val dirty = changed or (if (composer.d(itemCount)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
                    (if (composer.f(state)) 256 else 128) or 0xc00 or (if (composer.h(forwardTransform)) 16384 else 8192) or
                    (if (composer.h(backwardTransform)) 131072 else 65536)
            var interval = autoScrollIntervalMillis
            // 0x492493 against 4793490 (0x492492) requires bit 0 to be clear and the low bit of
            // every group in dirty to be set.
            if ((0x492493 and dirty) == 4793490 && composer.D()) {
                composer.Q()
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                } else {
                    // On this path the interval becomes 5000 ms. Only the Q() branch keeps the
                    // passed value, and the restart lambda forwards whichever one was used.
                    interval = 5000L
                }
                composer.r()
                val itemCountBits = dirty shl 3 and 0x70
                carouselIndexEffect(state, itemCount, composer, (dirty shr 6 and 0xe) or itemCountBits)
                composer.X(1667569322)
                var focusStateSlot = composer.M()
                val empty = b0.k.a
                val structural = app.dispatch.Q_2.f
                if (focusStateSlot === empty) {
                    focusStateSlot = b0.d_2.N(null, structural)
                    composer.g0(focusStateSlot)
                }
                val focusState = focusStateSlot as app.dispatch.W
                composer.q(false)
                val focusManager = composer.k(O0.m0_2.g) as t0.g_2
                val isLtr = composer.k(O0.m0_2.l) == i1.l_2.Ltr
                composer.X(1667575462)
                var requesterSlot = composer.M()
                if (requesterSlot === empty) {
                    requesterSlot = t0.n_2()
                    composer.g0(requesterSlot)
                }
                val focusRequester = requesterSlot as t0.n_2
                composer.q(false)
                composer.X(1667577387)
                var autoScrollSlot = composer.M()
                if (autoScrollSlot === empty) {
                    autoScrollSlot = b0.d_2.N(java.lang.Boolean.FALSE, structural)
                    composer.g0(autoScrollSlot)
                }
                val autoScrollActive = autoScrollSlot as app.dispatch.W
                composer.q(false)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                composer.X(1667580817)
                var managerSlot = composer.M()
                if (managerSlot === empty) {
                    // The AccessibilityManager is looked up once and kept in the slot, not fetched
                    // again on each recomposition.
                    managerSlot = context.getSystemService("accessibility") as AccessibilityManager
                    composer.g0(managerSlot)
                }
                val accessibilityManager = managerSlot as AccessibilityManager
                composer.q(false)
                val currentFocus = focusState.getValue() as t0.t?
                composer.X(1565774971)
                val hasFocus = currentFocus?.b() ?: false
                val isFocused = currentFocus?.a() ?: false
                // Auto-scroll runs only while accessibility services are off and the stored focus
                // state reports neither b() nor a(). Before the first focus event the state is
                // null, and both count as false.
                val shouldAutoScroll = !accessibilityManager.isEnabled && !hasFocus && !isFocused
                composer.q(false)
                composer.X(1667592708)
                var callbackSlot = composer.M()
                if (callbackSlot === empty) {
                    callbackSlot = StateCallbacks(4, autoScrollActive)
                    composer.g0(callbackSlot)
                }
                val onAutoScrollChange = callbackSlot as (Boolean) -> Unit
                composer.q(false)
                val stateBits = dirty and 0x380
                // 0x6006 fills the groups of the interval and the callback so autoScroll won't
                // compare them. The itemCount and state bits are forwarded from this call's dirty.
                autoScroll(interval, itemCount, state, shouldAutoScroll, onAutoScrollChange, composer, 0x6006 or itemCountBits or stateBits)
                val semanticsDirty = (dirty shr 3 and 0xe) or itemCountBits or stateBits
                composer.X(-1538853104)
                composer.X(-1147642987)
                // The semantics modifier is rebuilt only when itemCount or state changed, so its
                // scroll range follows the item count.
                val stateChanged = ((semanticsDirty and 0x380 xor 0x180) > 256 && composer.f(state)) || (semanticsDirty and 0x180) == 256
                val semanticsInvalid = (((semanticsDirty and 0x70 xor 0x30) > 32 && composer.d(itemCount)) || (semanticsDirty and 0x30) == 32) or stateChanged
                var semanticsSlot = composer.M()
                if (semanticsInvalid || semanticsSlot === empty) {
                    val scrollRange = U0.g_2(Z3.v_2(state, 1), Z3.E_2(itemCount))
                    val scrollAction = CarouselActions(state, itemCount, 7)
                    semanticsSlot = U0.j_2.a(o0.n_2.a, false, B.M0_2(scrollRange, scrollAction, itemCount, 5))
                    composer.g0(semanticsSlot)
                }
                val semanticsModifier = semanticsSlot as o0.q_2
                composer.q(false)
                val withSemantics = modifier.i(semanticsModifier)
                composer.q(false)
                val withRequester = androidx.compose.ui.focus.a_2.b(withSemantics, focusRequester)
                composer.X(1667603147)
                var focusCallbackSlot = composer.M()
                if (focusCallbackSlot === empty) {
                    focusCallbackSlot = StateCallbacks(5, focusState)
                    composer.g0(focusCallbackSlot)
                }
                val onFocusChanged = focusCallbackSlot as (t0.t) -> Unit
                composer.q(false)
                val withFocusChanged = androidx.compose.ui.focus.a_2.d(withRequester, onFocusChanged)
                composer.X(1667623003)
                var focusGetterSlot = composer.M()
                if (focusGetterSlot === empty) {
                    focusGetterSlot = StateActions(16, focusState)
                    composer.g0(focusGetterSlot)
                }
                val currentFocusState = focusGetterSlot as () -> t0.t?
                composer.q(false)
                val container = androidx.compose.foundation.f_2.b(androidx.compose.ui.focus.a_2.a(androidx.compose.ui.input.key.a_2.a(withFocusChanged,
                        Z3.F_2(currentFocusState, state, itemCount, isLtr, focusManager, focusRequester)), Z3.h_2.g), null, 3)
                composer.X(733328855)
                val measurePolicy = G.q_2.f(o0.b_2.a, false, composer, 0)
                composer.X(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val constructor = N0.j_2.b
                val skippableUpdate = L0.d0_2.j(container)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                b0.d_2.U(N0.j_2.f, composer, measurePolicy)
                b0.d_2.U(N0.j_2.e, composer, localMap)
                val setCompositeKeyHash = N0.j_2.g
                if (composer.O || composer.M() != compositeKeyHash) {
                    q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                skippableUpdate.invoke(b0.w0_2(composer), composer, 0)
                composer.X(2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val targetIndex: Int? = state.b.h()
                composer.X(-1953558954)
                val stateInvalid = ((stateBits xor 0x180) > 256 && composer.f(state)) || (dirty and 0x180) == 256
                val backwardInvalid = ((0x70000 and dirty xor 0x30000) > 131072 && composer.h(backwardTransform)) || (0x30000 and dirty) == 131072
                val forwardInvalid = ((0xe000 and dirty xor 0x6000) > 16384 && composer.h(forwardTransform)) || (dirty and 0x6000) == 16384
                var transitionSlot = composer.M()
                // The transition spec is rebuilt when state or either transform was reported
                // changed.
                if ((stateInvalid or backwardInvalid or forwardInvalid) || transitionSlot === empty) {
                    transitionSlot = C3.l_2(state, backwardTransform, forwardTransform, 20)
                    composer.g0(transitionSlot)
                }
                val transitionSpec = transitionSlot as (Any?) -> Any?
                composer.q(false)
                b6.a_2.b(targetIndex, null, transitionSpec, null, "CarouselAnimation", null,
                        j0.b_2.b(-921634605, composer, Z3.A_2(accessibilityManager, itemCount, content, focusRequester, autoScrollActive, focusState)),
                        composer, 1597440, 42)
                indicator(boxScope, composer, 54)
                composer.q(false)
                O4.i_2.t(composer, true, false, false)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    carousel(itemCount, modifier, state, interval, forwardTransform, backwardTransform, indicator, content, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun carouselIndexEffect(state: Z3.H_2, itemCount: Int, composer: b0.o_2, changed: Int) {
            composer.Y(-1406923675)
            var dirty = if ((changed and 6) == 0) (if (composer.f(state)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(itemCount)) 32 else 16)
            }
            if ((dirty and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val key: Int? = itemCount
                composer.X(975108815)
                val invalid = ((dirty and 0x70) == 32) or ((dirty and 0xe) == 4)
                var effectSlot = composer.M()
                if (invalid || effectSlot === b0.k.a) {
                    effectSlot = Z3.C_2(itemCount, state, null)
                    composer.g0(effectSlot)
                }
                val effect = effectSlot as suspend CoroutineScope.() -> Unit
                composer.q(false)
                b0.d_2.f(state, key, effect, composer)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    carouselIndexEffect(state, itemCount, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun pillIndicator(currentTabPosition: i1.g_2, modifier: o0.n_2, selectedColor: Long, unselectedColor: Long, focused: Boolean, shape: N.e_2,
                composer: b0.o_2, changed: Int) {
            composer.Y(-1230725157)
            val usedModifier: o0.n_2
            var selected = selectedColor
            var unselected = unselectedColor
            // 0x4b0 fills the groups of modifier and both colors without comparing them. Skipping
            // needs bit 0 clear and every group masked by 0x5b6db reading 74898.
            if (((changed or (if (composer.f(currentTabPosition)) 4 else 2) or 0x4b0 or (if (composer.g(focused)) 16384 else 8192)
                    or (if (composer.f(shape)) 131072 else 65536)) and 0x5b6db) == 74898 && composer.D()) {
                composer.Q()
                usedModifier = modifier
            } else {
                composer.S()
                if ((changed and 1) != 0 && !composer.B()) {
                    composer.Q()
                    usedModifier = modifier
                } else {
                    // Outside the Q() branch the defaults always apply: an empty modifier, the
                    // scheme's o() color for focus, and k() at 90% alpha otherwise. These replace
                    // the values passed in.
                    usedModifier = o0.n_2.a
                    val colorScheme = Z3.Q_2.a
                    selected = (composer.k(colorScheme) as androidx.compose.material3.ColorScheme).o()
                    unselected = v0.u_2.b((composer.k(colorScheme) as androidx.compose.material3.ColorScheme).k(), 0.9f)
                }
                composer.r()
                val width = A.i_2.a(currentTabPosition.c - currentTabPosition.a, null, "width", null, composer, 384, 10)
                val bottom = currentTabPosition.d
                val top = currentTabPosition.b
                val left = currentTabPosition.a
                // Height follows the tab position directly; only width, left offset and color are
                // animated.
                val height = bottom - top
                val leftOffset = A.i_2.a(left, null, "leftOffset", null, composer, 384, 10)
                val pillColor = z.d0_2.a(if (focused) selected else unselected, null, "pillColor", composer, 384, 10)
                // ZIndexElement(-1.0f) places the pill below its siblings, such as the tab's
                // label.
                G.q_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.d(usedModifier,
                        1.0f), o0.b_2.g, 2), (leftOffset.getValue() as i1.e_2).a, top), (width.getValue() as i1.e_2).a), height),
                        (pillColor.getValue() as v0.u_2).a, shape).i(ZIndexElement(-1.0f)), composer, 0)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    pillIndicator(currentTabPosition, usedModifier, selected, unselected, focused, shape, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun lazyList(modifier: o0.q_2, state: H.x_2, contentPadding: G.S_2, isVertical: Boolean, flingBehavior: D.m_2, userScrollEnabled: Boolean,
                horizontalAlignment: o0.g_2?, verticalArrangement: G.h_2?, verticalAlignment: o0.h_2?, horizontalArrangement: G.e_2?,
                content: (Any?) -> Unit, composer: b0.o_2, changed: Int, changed1: Int, defaults: Int) {
            composer.Y(620764179)
            // This uses the same three-bit groups as autoScroll. Reverse layout is fixed to false
            // and compared as that constant.
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            val unchangedBit = 128
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 1048576 else 524288)
            }
            // The group at 0xc00000 is filled without comparison. A set defaults bit fills its
            // parameter's group the same way.
            var dirtyFull = dirty or 0xc00000
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                // With defaults bit 0x100, dirtyFull is rebuilt from dirty with 0x6c00000, which
                // still includes the 0xc00000 group.
                dirtyFull = dirty or 0x6c00000
            } else if ((changed and 0x6000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirtyFull = dirtyFull or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
            }
            val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else unchangedBit) else dirty1
            val usedHorizontalAlignment: o0.g_2?
            val usedVerticalArrangement: G.h_2?
            val usedVerticalAlignment: o0.h_2?
            val usedHorizontalArrangement: G.e_2?
            if ((dirtyFull and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.D()) {
                composer.Q()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                var resolvedHorizontalArrangement: G.e_2? = null
                // A set defaults bit replaces that argument with null. The restart lambda passes
                // the null on with the same defaults, so it stays a default.
                val resolvedHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                val resolvedVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                val resolvedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                if (horizontalArrangementDefault == 0) {
                    resolvedHorizontalArrangement = horizontalArrangement
                }
                val stateBits = dirtyFull shr 3 and 0xe
                val contentDirty = stateBits or (dirty2 shr 3 and 0x70)
                val latestContent = b0.d_2.Q(content, composer)
                val providerInvalid = ((contentDirty and 0xe xor 6) > 4 && composer.f(state)) || (contentDirty and 6) == 4
                var providerSlot = composer.M()
                val empty = b0.k.a
                if (providerInvalid || providerSlot === empty) {
                    val intervalScope = androidx.compose.foundation.lazy.a_2()
                    // Both interval-scope fields start at Int.MAX_VALUE.
                    intervalScope.a = b0.d_2.L(Int.MAX_VALUE)
                    intervalScope.b = b0.d_2.L(Int.MAX_VALUE)
                    val policy = app.dispatch.Q_2.d
                    val intervalContent = b0.d_2.E(H.j_2(0, latestContent), policy)
                    val itemProviderState = b0.d_2.E(B.q_2(intervalContent, state, intervalScope, 8), policy)
                    // The stored provider is a bound getter on the derived state, so each call
                    // reads its current value rather than one captured here.
                    providerSlot = itemProviderState::value
                    composer.g0(providerSlot)
                }
                val itemProvider = providerSlot as () -> Any?
                val orientationDirty = stateBits or (dirtyFull shr 9 and 0x70)
                val stateInvalid = ((orientationDirty and 0xe xor 6) > 4 && composer.f(state)) || (orientationDirty and 6) == 4
                val semanticsInvalid = (((orientationDirty and 0x70 xor 0x30) > 32 && composer.g(isVertical)) || (orientationDirty and 0x30) == 32) or stateInvalid
                var semanticsSlot = composer.M()
                if (semanticsInvalid || semanticsSlot === empty) {
                    semanticsSlot = H.c_2(state, isVertical, 0)
                    composer.g0(semanticsSlot)
                }
                val semanticState = semanticsSlot as J.M_2
                val scopeSlot = composer.M()
                val coroutineScope = ((if (scopeSlot === empty) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot) as b0.v_2).a
                val graphicsContext = composer.k(O0.m0_2.e) as v0.C_2
                // enabledByLocal is the negation of the O0.m0_2.t local. A change in it rebuilds
                // the measure policy.
                val enabledByLocal = !(composer.k(O0.m0_2.t) as Boolean)
                val shifted = dirtyFull shr 6
                val shifted1 = dirty2 shl 21
                val measureDirty = (dirtyFull and 0xfff0) or (shifted and 0x70000) or (shifted and 0x380000) or (shifted1 and 0x1c00000) or
                        (shifted1 and 0xe000000) or (dirtyFull and 0x70000000)
                val reverseBits = dirtyFull and 0x1c00
                val measureInvalidPart = (((measureDirty and 0x70 xor 0x30) > 32 && composer.f(state)) || (measureDirty and 0x30) == 32) or
                        (((measureDirty and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) || (measureDirty and 0x180) == 256) or
                        (((measureDirty and 0x1c00 xor 0xc00) > 2048 && composer.g(false)) || (measureDirty and 0xc00) == 2048) or
                        (((0xe000 and measureDirty xor 0x6000) > 16384 && composer.g(isVertical)) || (measureDirty and 0x6000) == 16384) or
                        (((measureDirty and 0x380000 xor 0x180000) > 1048576 && composer.f(resolvedHorizontalAlignment)) || (measureDirty and 0x180000) == 1048576) or
                        (((measureDirty and 0x1c00000 xor 0xc00000) > 8388608 && composer.f(resolvedVerticalAlignment)) || (measureDirty and 0xc00000) == 8388608) or
                        (((measureDirty and 0xe000000 xor 0x6000000) > 67108864 && composer.f(resolvedHorizontalArrangement)) || (measureDirty and 0x6000000) == 67108864)
                val measureInvalid = (((0x70000000 and measureDirty xor 0x30000000) > 536870912 && composer.f(resolvedVerticalArrangement)) ||
                        (measureDirty and 0x30000000) == 536870912) or measureInvalidPart or composer.f(graphicsContext) or composer.g(enabledByLocal)
                var measureSlot = composer.M()
                // The measure policy is kept unless state, padding, orientation, any alignment or
                // arrangement, graphicsContext or enabledByLocal was reported changed.
                if (!measureInvalid && measureSlot !== empty) {
                    usedVerticalArrangement = resolvedVerticalArrangement
                    usedHorizontalArrangement = resolvedHorizontalArrangement
                    usedVerticalAlignment = resolvedVerticalAlignment
                    usedHorizontalAlignment = resolvedHorizontalAlignment
                } else {
                    usedVerticalArrangement = resolvedVerticalArrangement
                    usedHorizontalArrangement = resolvedHorizontalArrangement
                    usedHorizontalAlignment = resolvedHorizontalAlignment
                    usedVerticalAlignment = resolvedVerticalAlignment
                    val measurePolicy = H.l_2(state, isVertical, contentPadding, itemProvider, usedVerticalArrangement, usedHorizontalArrangement,
                            enabledByLocal, coroutineScope, graphicsContext, usedHorizontalAlignment, usedVerticalAlignment)
                    composer.g0(measurePolicy)
                    measureSlot = measurePolicy
                }
                val measure = measureSlot as (Any?, Any?) -> Any?
                val orientation = if (isVertical) D.X_2.Vertical else D.X_2.Horizontal
                val layoutModifier = androidx.compose.foundation.lazy.layout.c_2.a(modifier.i(state.l).i(state.m), itemProvider, semanticState, orientation,
                        userScrollEnabled)
                val beyondDirty = stateBits or (dirtyFull shr 18 and 0x70)
                val beyondStateInvalid = ((beyondDirty and 0xe xor 6) > 4 && composer.f(state)) || (beyondDirty and 6) == 4
                val beyondCountInvalid = (beyondDirty and 0x70 xor 0x30) > 32 && composer.d(0)
                var beyondSlot = composer.M()
                if ((beyondCountInvalid or beyondStateInvalid) || beyondSlot === empty) {
                    beyondSlot = H.d_2(state)
                    composer.g0(beyondSlot)
                }
                val beyondBoundsState = beyondSlot as H.d_2
                val layoutDirection = composer.k(O0.m0_2.l) as i1.l_2
                b8.p_2.e(itemProvider,
                        I5.a_2.V(U3.i_2.E(layoutModifier, beyondBoundsState, state.o, layoutDirection, orientation, userScrollEnabled, composer,
                        0x200 or reverseBits or (dirtyFull and 0x380000)).i(state.n.i), state, orientation,
                        userScrollEnabled, flingBehavior, state.g, null, composer, 64), state.p, measure, composer, 0)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    lazyList(modifier, state, contentPadding, isVertical, flingBehavior, userScrollEnabled, usedHorizontalAlignment, usedVerticalArrangement,
                            usedVerticalAlignment, usedHorizontalArrangement, content, c as b0.o_2, changed or 1, changed1, defaults)
                }
            }
        }

        @JvmStatic
        fun focusedLazyList(modifier: o0.q_2, state: Y3.x_2, contentPadding: G.S_2, isVertical: Boolean, userScrollEnabled: Boolean, scrollSettings: V3.a_2,
                horizontalAlignment: o0.g_2?, verticalArrangement: G.h_2?, verticalAlignment: o0.h_2?, horizontalArrangement: G.e_2?,
                content: (Any?) -> Unit, composer: b0.o_2, changed: Int, changed1: Int, defaults: Int) {
            composer.Y(471398547)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(isVertical)) 16384 else 8192)
            }
            var dirtyFull = (if ((0x30000 and changed) == 0) dirty or (if (composer.g(userScrollEnabled)) 131072 else 65536) else dirty) or 0x180000
            if ((changed and 0xc00000) == 0) {
                dirtyFull = dirtyFull or (if (composer.f(scrollSettings)) 8388608 else 4194304)
            }
            val horizontalAlignmentDefault = defaults and 0x100
            if (horizontalAlignmentDefault != 0) {
                dirtyFull = dirtyFull or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.f(horizontalAlignment)) 67108864 else 33554432)
            }
            val verticalArrangementDefault = defaults and 0x200
            if (verticalArrangementDefault != 0) {
                dirtyFull = dirtyFull or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirtyFull = dirtyFull or (if (composer.f(verticalArrangement)) 536870912 else 268435456)
            }
            val verticalAlignmentDefault = defaults and 0x400
            var dirty1 = if (verticalAlignmentDefault != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.f(verticalAlignment)) 4 else 2)
            } else {
                changed1
            }
            val horizontalArrangementDefault = defaults and 0x800
            if (horizontalArrangementDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.f(horizontalArrangement)) 32 else 16)
            }
            val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.h(content)) 256 else 128) else dirty1
            val usedHorizontalAlignment: o0.g_2?
            val usedVerticalArrangement: G.h_2?
            val usedVerticalAlignment: o0.h_2?
            val usedHorizontalArrangement: G.e_2?
            if ((dirtyFull and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.D()) {
                composer.Q()
                usedHorizontalAlignment = horizontalAlignment
                usedVerticalArrangement = verticalArrangement
                usedVerticalAlignment = verticalAlignment
                usedHorizontalArrangement = horizontalArrangement
            } else {
                var resolvedHorizontalArrangement: G.e_2? = null
                val resolvedHorizontalAlignment = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
                usedVerticalArrangement = if (verticalArrangementDefault != 0) null else verticalArrangement
                val resolvedVerticalAlignment = if (verticalAlignmentDefault != 0) null else verticalAlignment
                if (horizontalArrangementDefault == 0) {
                    resolvedHorizontalArrangement = horizontalArrangement
                }
                val shifted = dirtyFull shr 3
                val stateBits = shifted and 0xe
                val contentDirty = (dirty2 shr 3 and 0x70) or stateBits
                composer.X(-1033166156)
                val latestContent = b0.d_2.Q(content, composer)
                composer.X(-1209245305)
                val providerInvalid = ((contentDirty and 0xe xor 6) > 4 && composer.f(state)) || (contentDirty and 6) == 4
                var providerSlot = composer.M()
                val empty = b0.k.a
                if (providerInvalid || providerSlot === empty) {
                    val intervalScope = Y3.q_2()
                    intervalScope.a = b0.d_2.L(Int.MAX_VALUE)
                    intervalScope.b = b0.d_2.L(Int.MAX_VALUE)
                    val policy = app.dispatch.Q_2.d
                    val intervalContent = b0.d_2.E(StateActions(12, latestContent), policy)
                    val itemProviderState = b0.d_2.E(B.q_2(intervalContent, state, intervalScope, 28), policy)
                    providerSlot = itemProviderState::value
                    composer.g0(providerSlot)
                }
                val itemProvider = providerSlot as () -> Any?
                composer.q(false)
                composer.q(false)
                val orientationDirty = stateBits or (dirtyFull shr 9 and 0x70)
                composer.X(1654148481)
                composer.X(402721805)
                val stateInvalid = ((orientationDirty and 0xe xor 6) > 4 && composer.f(state)) || (orientationDirty and 6) == 4
                val semanticsInvalid = (((orientationDirty and 0x70 xor 0x30) > 32 && composer.g(isVertical)) || (orientationDirty and 0x30) == 32) or stateInvalid
                var semanticsSlot = composer.M()
                if (semanticsInvalid || semanticsSlot === empty) {
                    semanticsSlot = X3.g_2(state, isVertical)
                    composer.g0(semanticsSlot)
                }
                val semanticState = semanticsSlot as X3.f_2
                composer.q(false)
                composer.q(false)
                composer.X(773894976)
                composer.X(-492369756)
                val scopeSlot = composer.M()
                val scopeHolder = if (scopeSlot === empty) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot
                composer.q(false)
                val coroutineScope = (scopeHolder as b0.v_2).a
                composer.q(false)
                // The composition's coroutine scope is written into state.v on every pass that
                // reaches here.
                state.v = coroutineScope
                val stateBit = dirtyFull and 0x70
                val reverseBits = dirtyFull and 0x1c00
                val shifted1 = dirty2 shl 21
                val measureDirty = (0xfff0 and dirtyFull) or (shifted and 0x70000) or (dirtyFull shr 6 and 0x380000) or (0x1c00000 and shifted1) or
                        (shifted1 and 0xe000000) or (0x70000000 and dirtyFull)
                composer.X(1592106)
                composer.X(940583006)
                val measureInvalidPart = (((measureDirty and 0x70 xor 0x30) > 32 && composer.f(state)) || (measureDirty and 0x30) == 32) or
                        (((measureDirty and 0x380 xor 0x180) > 256 && composer.f(contentPadding)) || (measureDirty and 0x180) == 256) or
                        (((measureDirty and 0x1c00 xor 0xc00) > 2048 && composer.g(false)) || (measureDirty and 0xc00) == 2048) or
                        (((0xe000 and measureDirty xor 0x6000) > 16384 && composer.g(isVertical)) || (measureDirty and 0x6000) == 16384) or
                        (((measureDirty and 0x380000 xor 0x180000) > 1048576 && composer.f(resolvedHorizontalAlignment)) || (measureDirty and 0x180000) == 1048576) or
                        (((0x1c00000 and measureDirty xor 0xc00000) > 8388608 && composer.f(resolvedVerticalAlignment)) || (measureDirty and 0xc00000) == 8388608) or
                        (((0xe000000 and measureDirty xor 0x6000000) > 67108864 && composer.f(resolvedHorizontalArrangement)) || (measureDirty and 0x6000000) == 67108864)
                val arrangementInvalid = ((0x70000000 and measureDirty xor 0x30000000) > 536870912 && composer.f(usedVerticalArrangement)) ||
                        (measureDirty and 0x30000000) == 536870912
                var measureSlot = composer.M()
                if (!(arrangementInvalid or measureInvalidPart) && measureSlot !== empty) {
                    usedHorizontalArrangement = resolvedHorizontalArrangement
                    usedVerticalAlignment = resolvedVerticalAlignment
                    usedHorizontalAlignment = resolvedHorizontalAlignment
                } else {
                    usedHorizontalArrangement = resolvedHorizontalArrangement
                    usedHorizontalAlignment = resolvedHorizontalAlignment
                    usedVerticalAlignment = resolvedVerticalAlignment
                    val measurePolicy = Y3.i_2(state, isVertical, contentPadding, itemProvider, usedVerticalArrangement, usedHorizontalArrangement,
                            usedHorizontalAlignment, usedVerticalAlignment)
                    composer.g0(measurePolicy)
                    measureSlot = measurePolicy
                }
                val measure = measureSlot as (Any?, Any?) -> Any?
                composer.q(false)
                composer.q(false)
                // Runs before the layout is built, so the scroll position follows keyed items when
                // the list contents change.
                updateScrollPositionByKey(itemProvider, state, composer, stateBit)
                val overscroll = b8.o_2.U(composer)
                val orientation = if (isVertical) D.X_2.Vertical else D.X_2.Horizontal
                val layoutModifier = bd.a_2.H(modifier.i(state.m).i(state.n), itemProvider, semanticState, orientation, userScrollEnabled, composer,
                        (shifted and 0xe000) or (dirtyFull shl 6 and 0x70000))
                val vertical = D.X_2.Vertical
                // Clipping follows orientation: B.F_2.c for vertical, B.F_2.b otherwise.
                val clipped = layoutModifier.i(if (orientation == vertical) B.F_2.c else B.F_2.b)
                val beyondDirty = (dirtyFull shr 12 and 0x380) or stateBit or reverseBits
                composer.X(-1188423612)
                val layoutDirectionLocal = O0.m0_2.l
                val layoutDirection = composer.k(layoutDirectionLocal) as i1.l_2
                composer.X(-892132083)
                val beyondStateInvalid = ((beyondDirty and 0x70 xor 0x30) > 32 && composer.f(state)) || (beyondDirty and 0x30) == 32
                val beyondInvalid = ((beyondDirty and 0x380 xor 0x180) > 256 && composer.d(0)) or beyondStateInvalid
                var beyondSlot = composer.M()
                if (beyondInvalid || beyondSlot === empty) {
                    beyondSlot = Y3.e_2(state)
                    composer.g0(beyondSlot)
                }
                val beyondBoundsState = beyondSlot as Y3.e_2
                composer.q(false)
                composer.X(-892125539)
                val beyondStateChanged = composer.f(beyondBoundsState)
                val beyondBoundsInfo = state.p
                val infoChanged = beyondStateChanged or composer.f(beyondBoundsInfo)
                val beyondModifierInvalid = (((beyondDirty and 0x1c00 xor 0xc00) > 2048 && composer.g(false)) || (beyondDirty and 0xc00) == 2048) or
                        infoChanged or composer.f(layoutDirection) or composer.f(orientation)
                var beyondModifierSlot = composer.M()
                // The beyond-bounds modifier is rebuilt when its state, state.p, layout direction
                // or orientation changes.
                if (beyondModifierInvalid || beyondModifierSlot === empty) {
                    beyondModifierSlot = Y3.c_2(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation)
                    composer.g0(beyondModifierSlot)
                }
                val beyondModifier = beyondModifierSlot as Y3.c_2
                composer.q(false)
                val withBeyondBounds = clipped.i(beyondModifier)
                composer.q(false)
                // The last argument is false only for a horizontal list under right-to-left layout
                // direction.
                b8.p_2.e(itemProvider, U3.i_2.J(withBeyondBounds.i(overscroll.f()), state, orientation, scrollSettings, userScrollEnabled,
                        (composer.k(layoutDirectionLocal) as i1.l_2) != i1.l_2.Rtl || orientation == vertical), state.u, measure, composer, 0)
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    focusedLazyList(modifier, state, contentPadding, isVertical, userScrollEnabled, scrollSettings, usedHorizontalAlignment,
                            usedVerticalArrangement, usedVerticalAlignment, usedHorizontalArrangement, content, c as b0.o_2, changed or 1, changed1, defaults)
                }
            }
        }

        // Moves the scroll position to the item that still has the last known key.
        @JvmStatic
        fun updateScrollPositionByKey(itemProvider: () -> Any?, state: Y3.x_2, composer: b0.o_2, changed: Int) {
            composer.Y(797498966)
            val dirty = if ((changed and 6) == 0) (if (composer.h(itemProvider)) 4 else 2) or changed else changed
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(state)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
                composer.Q()
            } else {
                val provider = itemProvider() as Y3.g_2
                // Nothing is adjusted while provider.b.B().b is zero or less.
                if (provider.b.B().b > 0) {
                    val companion = Y3.x_2.x
                    val snapshot = m0.n_2.h(m0.n_2.a.Z() as m0.h_2, null, false)
                    // The index is read between snapshot.j() and m0.h_2.p(previous). The restore
                    // and snapshot.c() both sit in finally blocks, so the snapshot is released
                    // even when the read throws.
                    val firstVisibleIndex = try {
                        val previous = snapshot.j()
                        try {
                            state.c.b.h()
                        } finally {
                            m0.h_2.p(previous)
                        }
                    } finally {
                        snapshot.c()
                    }
                    val scrollPosition = state.c
                    val lastKey = scrollPosition.e
                    var newIndex: Int
                    // The index is kept when no key was recorded, or when the item at that index
                    // still has the recorded key. Otherwise the key is looked up, and a key that
                    // is gone (-1) also keeps the index. Example: with keys A, B, C and index 1 on
                    // B, inserting X at the front puts A at index 1, the lookup finds B at 2, and
                    // the position moves to 2.
                    if (lastKey == null || (firstVisibleIndex < provider.a() && lastKey == provider.e(firstVisibleIndex))) {
                        newIndex = firstVisibleIndex
                    } else {
                        newIndex = provider.b(lastKey)
                        if (newIndex == -1) {
                            newIndex = firstVisibleIndex
                        }
                    }
                    // Nothing is written when the index is unchanged, so a stable list causes no
                    // state writes here.
                    if (firstVisibleIndex != newIndex) {
                        scrollPosition.b.i(newIndex)
                        scrollPosition.f.a(firstVisibleIndex)
                    }
                }
            }
            val scope = composer.u()
            if (scope != null) {
                scope.d = { c: Any?, _: Any? ->
                    updateScrollPositionByKey(itemProvider, state, c as b0.o_2, changed or 1)
                }
            }
        }

        @JvmStatic
        fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<*>): Any? {
            // The writer must put an int flag before the object. 0 means null with no payload; any
            // other value means the creator reads the object next.
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        @JvmStatic
        fun adjustedOffset(value: Int, start: Int, end: Int, reversed: Boolean): Int {
            if (start < end) {
                if (if (!reversed) start <= value else end - start > value) {
                    return if (reversed) value else value - start
                }
                if (if (reversed) start <= value else end - start > value) {
                    return if (!reversed) value else value - start
                }
                if (!reversed) {
                    return 0
                }
            } else if (reversed) {
                return 0
            }
            return end - start
        }

        // Writes the trie node for byteStrings[fromIndex until toIndex] at byte position offset into node,
        // appending child nodes after it.
        @JvmStatic
        fun writeTrie(nodeOffset: Long, node: Sd.g_2, byteStringOffset: Int, byteStrings: ArrayList<*>, fromIndex: Int, toIndex: Int, indexes: ArrayList<*>) {
            var from = fromIndex
            var offset = byteStringOffset
            // An empty range is rejected. Every recursive call below passes a range with at least
            // one entry.
            require(from < toIndex)
            // Every entry in the range must have e() of at least offset, because l(offset) and the
            // prefix loop read from that position.
            for (i in from until toIndex) {
                require((byteStrings[i] as Sd.j_2).e() >= offset)
            }
            var first = byteStrings[from] as Sd.j_2
            val last = byteStrings[toIndex - 1] as Sd.j_2
            var prefixIndex: Int
            // When the first entry ends exactly at offset, its index becomes prefixIndex and the
            // entry leaves the range. Another entry must follow it before toIndex, or the next
            // read falls outside the range.
            if (offset == first.e()) {
                prefixIndex = (indexes[from] as Number).toInt()
                from++
                first = byteStrings[from] as Sd.j_2
            } else {
                // -1 is written as prefixIndex when no entry ends at this node.
                prefixIndex = -1
            }
            // Different l(offset) values at the first and last entries mean the range branches
            // here and gets a select node. Otherwise the bytes they share are written as one scan
            // node. Both range loops below assume entries with equal l(offset) sit next to each
            // other.
            if (first.l(offset) != last.l(offset)) {
                // selectChoiceCount counts runs of equal l(offset) between neighbours. For
                // example, bytes a, a, b, c, c give 3.
                var selectChoiceCount = 1
                for (i in from + 1 until toIndex) {
                    if ((byteStrings[i - 1] as Sd.j_2).l(offset) != (byteStrings[i] as Sd.j_2).l(offset)) {
                        selectChoiceCount++
                    }
                }
                val size = node.b
                val four = 4L
                // A select node writes 2 header values, then one byte and one target per choice,
                // so its children start at node.b / 4 + nodeOffset + 2 + 2 * selectChoiceCount.
                // With an empty node, nodeOffset 0 and 3 choices, that is 8.
                val childNodesOffset = size / four + nodeOffset + 2 + selectChoiceCount * 2
                node.k0(selectChoiceCount)
                node.k0(prefixIndex)
                for (i in from until toIndex) {
                    val rangeByte = (byteStrings[i] as Sd.j_2).l(offset)
                    if (i == from || rangeByte != (byteStrings[i - 1] as Sd.j_2).l(offset)) {
                        node.k0(rangeByte.toInt() and 0xff)
                    }
                }
                val childNodes = Sd.g_2()
                var rangeStart = from
                while (rangeStart < toIndex) {
                    val rangeByte = (byteStrings[rangeStart] as Sd.j_2).l(offset)
                    var rangeEnd = toIndex
                    for (i in rangeStart + 1 until toIndex) {
                        if (rangeByte != (byteStrings[i] as Sd.j_2).l(offset)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A run of a single entry that ends right after this byte stores its index
                    // directly instead of a child node.
                    if (rangeStart + 1 == rangeEnd && offset + 1 == (byteStrings[rangeStart] as Sd.j_2).e()) {
                        node.k0((indexes[rangeStart] as Number).toInt())
                    } else {
                        // Child references are written negated and shifted by what childNodes
                        // already holds, so a reader can tell them apart from indexes stored
                        // directly.
                        node.k0((childNodes.b / four + childNodesOffset).toInt() * -1)
                        // Each child is built into childNodes and appended after all targets by
                        // node.D, which is the layout the childNodesOffset arithmetic expects.
                        writeTrie(childNodesOffset, childNodes, offset + 1, byteStrings, rangeStart, rangeEnd, indexes)
                    }
                    rangeStart = rangeEnd
                }
                node.D(childNodes)
            } else {
                // The shared prefix stops at the shorter of the first and last entries, or at
                // their first differing byte.
                val min = Math.min(first.e(), last.e())
                var prefixLength = 0
                var i = offset
                while (i < min && first.l(i) == last.l(i)) {
                    prefixLength++
                    i++
                }
                val size = node.b
                val four = 4L
                // A scan node writes 2 header values, prefixLength bytes and one target. For
                // example, prefixLength 3 gives 6 values before its children.
                val childNodesOffset = size / four + nodeOffset + 2 + prefixLength + 1L
                // prefixLength is written negated, so a scan node's first value is zero or below.
                // A select node's first value is a count of at least 1.
                node.k0(-prefixLength)
                node.k0(prefixIndex)
                val prefixEnd = prefixLength + offset
                while (offset < prefixEnd) {
                    node.k0(first.l(offset).toInt() and 0xff)
                    offset++
                }
                // A single remaining entry must end exactly where the prefix ends, otherwise check
                // throws IllegalStateException.
                if (from + 1 == toIndex) {
                    check(prefixEnd == (byteStrings[from] as Sd.j_2).e())
                    node.k0((indexes[from] as Number).toInt())
                } else {
                    val childNodes = Sd.g_2()
                    node.k0((childNodes.b / four + childNodesOffset).toInt() * -1)
                    writeTrie(childNodesOffset, childNodes, prefixEnd, byteStrings, from, toIndex, indexes)
                    node.D(childNodes)
                }
            }
        }

        // Sums the distances between consecutive pointer positions and checks that the
        // vertical movement is smaller than the horizontal one.
        @JvmStatic
        fun isHorizontalDrag(changes: ArrayList<*>): Boolean {
            val size = changes.size
            val result = true
            // Fewer than two changes leave no movement to judge and count as horizontal.
            if (size < 2) {
                return true
            }
            val deltas: List<Any?>
            if (changes.size != 0 && changes.size != 1) {
                val collected = ArrayList<Any?>()
                deltas = collected
                var previous = changes[0]
                val lastIndex = changes.lastIndex
                var index = 0
                while (index < lastIndex) {
                    index++
                    val current = changes[index]
                    val currentChange = current as U0.m_2
                    val previousChange = previous as U0.m_2
                    val delta = b1.h_2.c(Math.abs(u0.c_2.d(previousChange.e().a()) - u0.c_2.d(currentChange.e().a())),
                            Math.abs(u0.c_2.e(previousChange.e().a()) - u0.c_2.e(currentChange.e().a())))
                    collected.add(u0.c_2(delta))
                    previous = current
                }
            } else {
                deltas = emptyList()
            }
            val total: Long
            if (deltas.size == 1) {
                total = (deltas.first() as u0.c_2).a
            } else {
                if (deltas.isEmpty()) {
                    throw UnsupportedOperationException("Empty collection can't be reduced.")
                }
                var accumulator = deltas.first()
                val lastIndex = deltas.lastIndex
                if (1 <= lastIndex) {
                    var index = 1
                    while (true) {
                        val next = (deltas[index] as u0.c_2).a
                        val sum = u0.c_2.i((accumulator as u0.c_2).a, next)
                        accumulator = u0.c_2(sum)
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
                total = (accumulator as u0.c_2).a
            }
            val horizontal = u0.c_2.d(total)
            // A tie between the vertical and horizontal totals gives false. For example, positions
            // (0,0), (10,3), (20,5) give deltas (10,3) and (10,2), a total of (20,5), so the drag
            // is horizontal.
            return if (!(u0.c_2.e(total) < horizontal)) false else result
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before ordering. (2, 5, size 4) throws IndexOutOfBoundsException,
            // (3, 1, size 4) throws IllegalArgumentException, and fromIndex == toIndex is an
            // accepted empty range.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException(B.n_2.v(fromIndex, "fromIndex: ", ", toIndex: ", toIndex, ", size: ").append(size)
                        .toString())
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(L4.b_2.j(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
            }
        }

        @JvmStatic
        fun checkScrollableConstraints(constraints: Long, orientation: D.X_2) {
            if (orientation == D.X_2.Vertical) {
                // Int.MAX_VALUE from i1.a_2.g (vertical) or i1.a_2.h (horizontal) marks an
                // unbounded maximum. Only the axis that scrolls is checked.
                if (i1.a_2.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (i1.a_2.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        // playChannel is in app/ui/screens/PlayChannel.kt (in the build).

        @JvmStatic
        fun unitState(): app.dispatch.W {
            return b0.d_2.N(Unit, app.dispatch.Q_2.c)
        }
    }
}
