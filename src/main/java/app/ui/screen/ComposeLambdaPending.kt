// ComposeLambda's kinds 0 to 8 and 10 to 13 and its constructor of kind 13, moved here unchanged:
// Compose internals nothing in the app constructs (0 an indication modifier, 3 a context menu's
// items, 5 pager snapping, 6 a pointer handler, 7 an animated selection colour, 10 a text-style
// slot, 12 a font span, 13 a visibility-aware measure), and the cases of screens not joined yet
// (1 and 4 ComposeHelpers2.ItemList with CategoryViewModel2/3.actions, 2 the progress row
// CategoryRows.CategoryRow, 8 a label of TabContent, 11 CarouselIndicators.PageIndicator), which
// name classes that stand nowhere. This file stays out of the build (build-excludes.txt).
package app.ui.screen

import A.R0_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.categories.ContentCategory
import app.model.Category
import app.model.DisplayMode
import app.network.EffectCallbacks
import app.permission.ui.CustomViewCallback
import app.playlist3.CategoryViewModel2
import app.playlist3.CategoryViewModel3
import app.ui.carousel.CarouselIndicators
import app.ui.labels.AnimationState
import app.ui.labels.ServiceError
import app.ui.labels.TabContent
import app.ui.rows.CategoryRows
import app.ui.util2.ComposeHelpers2
import app.dispatch.P0

// ComposeLambda's constructor:
    /**
     * Secondary constructor that fixes kind to 13, so invoke takes the else branch with predicate
     * as source and transition as target.
     */
    constructor(predicate: Function1<*, *>, transition: A.J0_2) : this(13, predicate, transition)

// ComposeLambda.invoke:
            // Builds the modifier once per instance. It is rebuilt only when composer.f reports
            // the instance as changed, or when the slot still holds the empty marker b0.k.a.
            0 -> {
                a as o0.q_2
                val composer = b as b0.o_2
                (c as Number).toInt()
                composer.W(-353972293)
                val instance = (source as Indication).rememberUpdatedInstance(target as F.k, composer)
                val changed = composer.f(instance)
                var result = composer.M()
                // The identity check against b0.k.a covers the first composition, where nothing
                // has been stored in the slot yet.
                if (changed || result === b0.k.a) {
                    result = IndicationModifier(instance)
                    composer.g0(result)
                }
                val scheme = result as IndicationModifier
                // Closes the group opened by W at the start of this branch. W and q must stay
                // paired on every return path.
                composer.q(false)
                return scheme
            }
            1 -> {
                val scope = a as androidx.compose.foundation.layout.b_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                // The body is skipped only when none of the masked change bits ask for work and
                // composer.D() allows skipping. With changed = 16 and nothing else set in 0x51,
                // Q() runs and ItemList is not called.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    ComposeHelpers2.ItemList((target as app.dispatch.W).value as List<*>, (source as CategoryViewModel2).actions, composer, 8)
                }
                return Unit
            }
            2 -> {
                val scope = a as androidx.compose.foundation.lazy.a_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The category id is 0 and the label comes from a string resource, so the
                    // row's title follows the current locale.
                    val label = I5.a_2.X(2131886220, composer)
                    val category = Category(0, label, DisplayMode.PROGRESS, 8)
                    val viewModel = target as CategoryViewModel2
                    CategoryRows.CategoryRow(source as ArrayList<*>, category, viewModel.actions, ContentCategory.MoviesCategory, composer, 3144)
                }
                return Unit
            }
            3 -> {
                a as G.w_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The collector is remembered once and cleared on every pass, so callbacks
                    // from the previous composition never pile up before source adds the current
                    // ones.
                    var tracker = composer.M()
                    if (tracker === b0.k.a) {
                        tracker = C.l_2()
                        composer.g0(tracker)
                    }
                    val collector = tracker as C.l_2
                    collector.a.clear()
                    (source as EffectCallbacks).invoke(collector)
                    collector.a(target as C.d_2, composer, 0)
                }
                return Unit
            }
            4 -> {
                val scope = a as androidx.compose.foundation.layout.b_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    ComposeHelpers2.ItemList((target as app.dispatch.W).value as List<*>, (source as CategoryViewModel3).actions, composer, 8)
                }
                return Unit
            }
            5 -> {
                // Returns the settled offset. If a fling is fast enough, its sign decides the
                // result; otherwise the fractional page position decides.
                val velocity = (a as Number).toFloat()
                var offset = (b as Number).toFloat()
                val start = (c as Number).toFloat()
                val state: K.E_2 = source as K.d_2
                val axis = state.k().e
                val vertical = D.X_2.Vertical
                // zeroSize is inverted only for a horizontal axis with a non-Ltr direction, so the
                // same rule works in both reading directions.
                val zeroSize = if (axis == vertical) {
                    b8.p_2.B(state)
                } else if ((target as i1.l_2) == i1.l_2.Ltr) {
                    b8.p_2.B(state)
                } else {
                    !b8.p_2.B(state)
                }
                val position = state.k().b
                // A position of 0 yields a distance of 0 rather than a division by zero.
                val distance = if (position == 0) 0.0f else b8.p_2.y(state) / position
                // diff is the fractional part of distance. For distance 2.7, diff is 0.7; for
                // -1.3, diff is -0.3.
                val diff = distance - distance.toInt()
                val density = state.p
                // 0: below the fling threshold, 1: positive fling, 2: negative fling
                var isFasterThan = 0
                // A speed exactly equal to the threshold counts as a fling, because only speeds
                // strictly below it stay at 0.
                if (!(Math.abs(velocity) < density.S(E.l_2.a))) {
                    isFasterThan = if (velocity > 0.0f) 1 else 2
                }
                if (isFasterThan == 0) {
                    // The checks run in order. A fraction past half wins first, then the
                    // minimum-distance check, and the comparison of offset against start is the
                    // last fallback.
                    val useStart = if (Math.abs(diff) > 0.5f) {
                        zeroSize
                    } else if (Math.abs(distance) >= Math.abs(Math.min(state.p.S(K.J_2.a), state.m() / 2.0f) / state.m())) {
                        !zeroSize
                    } else {
                        !(Math.abs(offset) < Math.abs(start))
                    }
                    // Every path either returns the incoming offset unchanged, replaces it with
                    // start, or sets it to 0.
                    if (useStart) {
                        offset = start
                    }
                } else if (isFasterThan != 1) {
                    if (isFasterThan != 2) {
                        offset = 0.0f
                    }
                } else {
                    offset = start
                }
                return offset
            }
            6 -> {
                a as o0.q_2
                val composer = b as b0.o_2
                (c as Number).toInt()
                composer.W(-102778667)
                val layoutModifier = composer.M()
                val empty = b0.k.a
                // The remembered holder is created on first composition only, and its a field is
                // kept as the scope the pointer handler is built with.
                val scope = ((if (layoutModifier === empty) d.l_2.k(b0.d_2.z(composer), composer) else layoutModifier) as b0.v_2).a
                var offsetState = composer.M()
                if (offsetState === empty) {
                    offsetState = b0.d_2.N(null, app.dispatch.Q_2.f)
                    composer.g0(offsetState)
                }
                val offsetMutableState = offsetState as app.dispatch.W
                val block = b0.d_2.Q(source as Function1<Any?, Any?>, composer)
                val key1 = target as F.k
                val invalidKey = composer.f(key1)
                var keyEffectState = composer.M()
                // The effect callback is rebuilt whenever key1 changes, so it always refers to the
                // current key.
                if (invalidKey || keyEffectState === empty) {
                    keyEffectState = EffectCallbacks(5, offsetMutableState, key1)
                    composer.g0(keyEffectState)
                }
                b0.d_2.c(key1, keyEffectState as Function1<Any?, Any?>, composer)
                // Each key is tested with its own call to composer.f or composer.h, and the
                // results are combined with non-short-circuit or. Every comparison therefore runs
                // on each pass, which keeps the slot sequence the same from one composition to the
                // next.
                val invalid = composer.h(scope) or composer.f(key1) or composer.f(block)
                var offerResponseState = composer.M()
                if (invalid || offerResponseState === empty) {
                    val key3 = target as F.k
                    val handler = O.n0_2(scope, offsetMutableState, key3, block, null)
                    composer.g0(handler)
                    offerResponseState = handler
                }
                val pointer = offerResponseState as Function2<Any?, Any?, Any?>
                // key1 is also the key of the pointer-input element, so a new key restarts pointer
                // handling with the new handler.
                val filteredModifier = SuspendPointerInputElement(key1, null, pointer, 6)
                composer.q(false)
                return filteredModifier
            }
            7 -> {
                a as o0.q_2
                val composer = b as b0.o_2
                (c as Number).toInt()
                composer.W(759876635)
                var colorSourceState = composer.M()
                val empty = b0.k.a
                // The derived state over source is created only once, so later changes reach it
                // through source and not through a rebuilt state.
                if (colorSourceState === empty) {
                    colorSourceState = b0.d_2.D(source as Function0<Any?>)
                    composer.g0(colorSourceState)
                }
                val colorSource = colorSourceState as P0
                var colorStateMachineState = composer.M()
                if (colorStateMachineState === empty) {
                    // The animation starts at the source's current color, taken once when the slot
                    // is first filled.
                    val initial = u0.c_2((colorSource.value as u0.c_2).a)
                    val spec: R0_2 = S.C_2.b
                    val threshold = S.C_2.c
                    colorStateMachineState = A.d_2(initial, spec, u0.c_2(threshold), 8)
                    composer.g0(colorStateMachineState)
                }
                val stateMachine = colorStateMachineState as A.d_2
                val machineChanged = composer.h(stateMachine)
                var block = composer.M()
                // The coroutine block is replaced only when the state machine changes or the slot
                // is empty.
                if (machineChanged || block === empty) {
                    block = S.B_2(colorSource, stateMachine, null)
                    composer.g0(block)
                }
                b0.d_2.e(block as Function2<Any?, Any?, Any?>, composer, Unit)
                val animatedColor = stateMachine.c
                val invalid = composer.f(animatedColor)
                var brush = composer.M()
                if (invalid || brush === empty) {
                    // The brush lambda is rebuilt whenever the animated color value changes.
                    brush = A.u0_2(2, animatedColor)
                    composer.g0(brush)
                }
                val filteredModifier = (target as Function1<Any?, Any?>).invoke(brush as Function0<Any?>) as o0.q_2
                composer.q(false)
                return filteredModifier
            }
            8 -> {
                val scope = a as androidx.compose.foundation.layout.b_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                // When the caller passes none of the 0xe bits for scope, the scope is compared
                // here: 4 marks it changed and 2 marks it unchanged.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val state = source as TabContent
                    val alignment = o0.b_2.e
                    val modifier = o0.n_2.a
                    // Each state type gets its own group key, so switching between types replaces
                    // the content rather than reusing slots. An unknown type produces an empty
                    // group.
                    if (state is AnimationState) {
                        composer.X(-1038912432)
                        val clockModifier = scope.a(modifier, alignment)
                        val upperCase = (target as app.dispatch.W).value as Boolean
                        // The text is cased using Kotlin's default (invariant) rules, so the
                        // result does not depend on the device locale.
                        val text = if (upperCase) {
                            state.text.uppercase()
                        } else {
                            state.text.lowercase()
                        }
                        Z3.E0_2.b(text, clockModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068)
                        composer.q(false)
                    } else if (state is ServiceError) {
                        composer.X(-1038912021)
                        val rowState = state.icon
                        val imageLabel = state.label
                        // With no label, only the icon is drawn. With a label, the icon and text
                        // are laid out in a row.
                        if (imageLabel == null) {
                            composer.X(-1038911999)
                            Z3.Y_2.a(rowState, null, scope.a(modifier, alignment), 0L, composer, 48, 8)
                            composer.q(false)
                        } else {
                            composer.X(-1038911678)
                            val verticalAlignment = o0.b_2.k
                            val clockModifier = scope.a(modifier, alignment)
                            val rowMeasure = G.W.a(G.j_2.a, verticalAlignment, composer, 48)
                            val compositeKeyHash = composer.P
                            val currentCompositionLocalMap = composer.m()
                            val composed = o0.a_2.d(composer, clockModifier)
                            val factory = N0.j_2.b
                            composer.a0()
                            // The node is created when the composer is inserting and reused
                            // otherwise. The setters below must keep this fixed order.
                            if (composer.O) {
                                composer.l(factory)
                            } else {
                                composer.j0()
                            }
                            b0.d_2.U(N0.j_2.f, composer, rowMeasure)
                            b0.d_2.U(N0.j_2.e, composer, currentCompositionLocalMap)
                            val setKeyHash = N0.j_2.g
                            // The key hash is written only when inserting or when the stored value
                            // differs, which avoids redundant writes.
                            if (composer.O || composer.M() != compositeKeyHash) {
                                q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                            }
                            b0.d_2.U(N0.j_2.d, composer, composed)
                            Z3.Y_2.a(rowState, null, null, 0L, composer, 48, 12)
                            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, androidx.recyclerview.widget.e0_2.w(composer)))
                            Z3.E0_2.b(imageLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                            // q(true) ends the row node and q(false) ends the label group. The
                            // q(false) below then ends the ServiceError group.
                            composer.q(true)
                            composer.q(false)
                        }
                        composer.q(false)
                    } else {
                        composer.X(-1038911105)
                        composer.q(false)
                    }
                }
                return Unit
            }
            10 -> {
                val contentColumn = a as androidx.compose.foundation.layout.b_2
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    val textStyle = (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).m
                    val padding = source as G.Q_2
                    val block = target as Function3<Any?, Any?, Any?, Any?>
                    Z3.E0_2.a(textStyle, j0.b_2.b(898599249, composer, CustomViewCallback(3, padding, block)), composer, 48)
                }
                return Unit
            }
            11 -> {
                val scope = a as androidx.compose.foundation.layout.b_2
                val composer = b as b0.o_2
                var changed = (c as Number).toInt()
                // Same scope comparison as kind 8. Only the scope bits (changed and 0xe) are
                // forwarded to PageIndicator.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val size = (source as List<*>).size
                    val boxConstraints = (target as Z3.H_2).b.h()
                    CarouselIndicators.PageIndicator(scope, size, boxConstraints, null, composer, changed and 0xe)
                }
                return Unit
            }
            12 -> {
                val spanStyle = a as W0.A_2
                val start = (b as Number).toInt()
                val end = (c as Number).toInt()
                val fontFamily = spanStyle.f
                // When a span field is missing, defaults apply: weight b1.l_2.c, style 0 and
                // variant 1.
                val defaultWeight = spanStyle.c ?: b1.l_2.c
                val style = spanStyle.d?.a ?: 0
                val variant = spanStyle.e?.a ?: 1
                val fontState = (target as Q3.b_2).f as e1.c_2
                val typefaceNameAndStyle = (fontState.e as b1.f_2).b(fontFamily, defaultWeight, style, variant)
                val typeface: Typeface
                // A result that is not b1.s_2 goes through the holder stored in fontState.j, which
                // chains to the previous holder.
                if (typefaceNameAndStyle !is b1.s_2) {
                    val previous = fontState.j
                    val holder = ca.c_2(typefaceNameAndStyle, previous)
                    fontState.j = holder
                    typeface = holder.d_4 as Typeface
                } else {
                    typeface = typefaceNameAndStyle.a as Typeface
                }
                val bold = Z0.b_2(typeface, 1)
                (source as Spannable).setSpan(bold, start, end, 33)
                return Unit
            }
            else -> {
                val signal = a as L0.S_2
                val placeable = (b as L0.O_2).H((c as i1.a_2).a)
                // The size becomes 0 only when signal.x() holds and the predicate rejects the
                // transition's value. In every other case the measured size is used.
                val xy: Long = if (signal.x()) {
                    val value = (target as A.J0_2).d_4.value
                    if (!((source as Function1<Any?, Any?>).invoke(value) as Boolean)) {
                        0L
                    } else {
                        androidx.room.h_2.c(placeable.a, placeable.b)
                    }
                } else {
                    androidx.room.h_2.c(placeable.a, placeable.b)
                }
                // Width is packed in the high 32 bits and height in the low 32 bits.
                // 0x0000006400000032 unpacks to a width of 100 and a height of 50.
                val width = (xy shr 32).toInt()
                val height = (xy and 0xffffffffL).toInt()
                return signal.u(width, height, emptyMap<Any?, Any?>(), G.k(placeable, 14))
            }
