/*
 * Packs twenty-three two-argument bodies into one Function2 object, and caseIndex picks which one
 * runs. The first, second and third fields hold whatever the chosen body casts them to. Most cases
 * read p1 as a b0.o_2 and p2 as Int flags, then emit content from the captured values and return
 * Unit. Cases 3 and 4 read both arguments as floats instead. Cases 5, 6 and 14 read them as an
 * i1.b_2 and an i1.a_2 and return slot sizes together with positions. A wrong argument or captured
 * type fails at its cast with a ClassCastException, and a caseIndex outside 0 to 21 falls through
 * to the label branch.
 */
package app.compose.playlist

import app.ui.playlist2.ItemCallbackAction
import common.RequestContext
import common.StateActionLambda
import controls.Labels
import detail.CloseableKt
import header.HeaderParser
import icons.ComposableSingletons
import info.MediaDetails
import items.AdDescriber
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.model.Item
import app.model.Movie
import app.model.Season
import app.ui.compose.ComposeScreens
import season.MediaDetailsSection
import seasonlist.SeasonList
import viewmodel.CategoryState
import viewmodel.CategoryViewModel
import app.playlist3.DetailViewModel
import viewmodel.Episode
import viewmodel.ListViewModel
import viewmodel.MediaSource
import viewmodel.Show

/**
 * Composable content and grid measuring lambdas; [caseIndex] selects which one runs
 * with the captured [first], [second] and [third] values.
 */
class MultiCaseLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set once at construction, so a given instance always runs the same branch of invoke.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The three captured inputs are typed only as Any?, and each branch casts them. The same slot
     * holds different types in different cases: first is a Movie in case 0 but a String in case 1.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    // The leading argument is not used.
    constructor(flags: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Holds the same fields as the other constructor with caseIndex moved last, so equal inputs
     * give instances with identical state.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * What p1 and p2 mean is decided separately in each branch. Every branch returns Unit except
     * 5, 6 and 14, which return the slot objects they build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                // p2 is cast to Number but its value is dropped. The flags passed on are
                // b0.d_2.Y(585), so the caller's flags have no effect here; a non-Number p2 still
                // throws at the cast.
                val changed0 = b0.d_2.Y(585)
                val viewModel = third as DetailViewModel
                CloseableKt.DetailScreen(
                    first as Movie,
                    second as MediaDetails,
                    viewModel,
                    composer,
                    changed0,
                )
                return Unit
            }
            1 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                // Masking with 0xb keeps bits 0, 1 and 3, and composer.Q() runs only when the
                // result is exactly 2 and composer.D() is true. For example, changed0 = 6
                // qualifies because 6 and 0xb is 2. changed0 = 10 does not, because 10 and 0xb is
                // 10.
                if ((changed0 and 0xb) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    val viewModel = second as CategoryViewModel
                    val state = third as app.dispatch.W<Boolean>
                    // The view model and the Boolean state are wrapped in a StateActionLambda with
                    // selector 9. That lambda goes to b1.b_2.L together with first as the leading
                    // argument and fixed flags 3072 and 242.
                    val lambda = StateActionLambda(9, viewModel, state)
                    b1.b_2.L(
                        first as String,
                        null,
                        lambda,
                        false,
                        false,
                        null,
                        false,
                        null,
                        composer,
                        3072,
                        242,
                    )
                }
                return Unit
            }
            2 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                // As in case 0, p2's value is unused and the flags come from b0.d_2.Y(385).
                val changed0 = b0.d_2.Y(385)
                val content = third as j0.a_2
                w8.k0.h(
                    first as B3.m_2,
                    second as l0.g_2,
                    content,
                    composer,
                    changed0,
                )
                return Unit
            }
            3 -> {
                // Only the first float is used; the second is cast and discarded, so a non-Number
                // second argument still throws.
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val controller = third as B3.m_2
                val context = second as RequestContext
                // C3.z_2 captures the float, the request context and the controller.
                // coroutine.D_2.z then receives it together with the coroutine.C_2 taken from
                // first.
                val lambda = C3.z_2(
                    floatValue,
                    context,
                    controller,
                    null,
                )
                coroutine.D_2.z(
                    first as coroutine.C_2,
                    null,
                    0,
                    lambda,
                    3,
                )
                return Unit
            }
            4 -> {
                val floatValue = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val offset = first as Ref.FloatRef
                // delta is measured from offset.element, the running total already accounted for,
                // not from the previous raw value. Example: with offset 10 and p1 25, delta is 15.
                // If the chain below returns 12, offset becomes 22, and a later call with p1 25
                // sees a delta of 3.
                val delta = floatValue - offset.element
                val scrollDensity = second as D.D0_2
                // The amount sent to D.D0_2.a is delta passed through scrollDensity.c and then g.
                // The result comes back through f and then c before it is added, so offset grows
                // by what that chain returns, not by delta.
                val scrollPixels = scrollDensity.g(scrollDensity.c(delta))
                val scrollState = (third as D.A0_2).a
                val consumed = scrollDensity.c(
                    scrollDensity.f(D.D0_2.a(scrollState, scrollState.h, scrollPixels, 1)),
                )
                offset.element += consumed
                return Unit
            }
            5 -> {
                val m = p1 as i1.b_2
                val width = (p2 as i1.a_2).a
                // A width whose h value is Integer.MAX_VALUE is rejected up front, because the
                // code below subtracts padding from that value and shares the rest among slots.
                if (i1.a_2.h(width) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException(
                        "LazyVerticalGrid's width should be bound by parent.",
                    )
                }
                val ltr = i1.l_2.Ltr
                val padding = first as G.S_2
                // Both padding sides are looked up with the fixed i1.l_2.Ltr value, added,
                // converted by m.B, and subtracted from the width. Example: a width of 1080 with
                // padding converting to 32 leaves 1048 for slots.
                val startPadding = androidx.compose.foundation.layout.a_2.f(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(padding, ltr) + startPadding
                val slotSizesSum = i1.a_2.h(width) - m.B(horizontalPadding)
                val arrangement = third as G.e_2
                val mainAxisSpacing = m.B(arrangement.a())
                // I.a_2.a decides the slot sizes from the remaining width and the arrangement's
                // spacing. arrangement.b then fills position in place, so position is allocated
                // with the same length as slots.
                val slots = (second as I.a_2).a(slotSizesSum, mainAxisSpacing).toIntArray()
                val position = IntArray(slots.size)
                arrangement.b(m, slotSizesSum, slots, ltr, position)
                return I.s_2(slots, position)
            }
            6 -> {
                val m = p1 as i1.b_2
                val height = (p2 as i1.a_2).a
                // Same check as case 5, but it applies g to the height, since this branch sizes
                // its slots against the height.
                if (i1.a_2.g(height) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException(
                        "LazyHorizontalGrid's height should be bound by parent.",
                    )
                }
                val padding = first as G.S_2
                val topPadding = padding.b
                // Vertical padding is padding.b plus padding.d and needs no direction, unlike the
                // start and end lookups in case 5. arrangement.c likewise takes no direction.
                val verticalPadding = padding.d + topPadding
                val slotSizesSum = i1.a_2.g(height) - m.B(verticalPadding)
                val arrangement = third as G.h_2
                val mainAxisSpacing = m.B(arrangement.a())
                val slots = (second as I.a_2).a(slotSizesSum, mainAxisSpacing).toIntArray()
                val position = IntArray(slots.size)
                arrangement.c(m, slotSizesSum, slots, position)
                return I.s_2(slots, position)
            }
            7 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0xb) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    val viewModel = second as ListViewModel
                    val state = third as app.dispatch.W<Boolean>
                    // Mirrors case 1, using a ListViewModel and selector 25; the rest of the
                    // b1.b_2.L call is identical.
                    val lambda = StateActionLambda(25, viewModel, state)
                    b1.b_2.L(
                        first as String,
                        null,
                        lambda,
                        false,
                        false,
                        null,
                        false,
                        null,
                        composer,
                        3072,
                        242,
                    )
                }
                return Unit
            }
            8 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(9)
                // The Season, a String callback and a no-argument callback are forwarded
                // unchanged, with flags b0.d_2.Y(9).
                MediaDetailsSection.SeasonSelector(
                    first as Season,
                    second as Function1<String, Unit>,
                    third as Function0<Unit>,
                    composer,
                    changed0,
                )
                return Unit
            }
            9 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(57)
                val modifier = second as o0.q_2
                val action = third as ItemCallbackAction
                AdDescriber.ItemCard(
                    first as Item,
                    modifier,
                    action,
                    composer,
                    changed0,
                )
                return Unit
            }
            10 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(385)
                val selection = second as S.J_2
                val content = third as j0.a_2
                // O.P_2.d receives the modifier, the selection and the content, with the same
                // Y(385) flags as case 2.
                O.P_2.d(
                    first as o0.q_2,
                    selection,
                    content,
                    composer,
                    changed0,
                )
                return Unit
            }
            11 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                // This mask is 0x3, so only bits 0 and 1 count: changed0 = 6 qualifies and
                // changed0 = 3 does not. The call below passes a literal 0 instead of derived
                // flags.
                if ((changed0 and 0x3) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    val owner = first as O0.w_2
                    val action = third as j0.a_2
                    O0.m0_2.a(owner, second as O0.d0_2, action, composer, 0)
                }
                return Unit
            }
            12 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(1)
                // Same target as case 11, but first is cast to N0.k0 rather than O0.w_2, and the
                // flags come from b0.d_2.Y(1).
                O0.m0_2.a(
                    first as N0.k0,
                    second as O0.d0_2,
                    third as j0.a_2,
                    composer,
                    changed0,
                )
                return Unit
            }
            13 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(519)
                val seasons = third as List<Season>
                // first, second and the season list are forwarded unchanged, with flags Y(519).
                SeasonList.SeasonListContent(
                    first as o0.q_2,
                    second as K.d_2,
                    seasons,
                    composer,
                    changed0,
                )
                return Unit
            }
            14 -> {
                val m = p1 as i1.b_2
                val width = (p2 as i1.a_2).a
                if (i1.a_2.h(width) == Integer.MAX_VALUE) {
                    throw IllegalArgumentException(
                        "LazyVerticalGrid's width should be bound by parent.",
                    )
                }
                val ltr = i1.l_2.Ltr
                val padding = first as G.S_2
                val startPadding = androidx.compose.foundation.layout.a_2.f(padding, ltr)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(padding, ltr) + startPadding
                val slotSizesSum = i1.a_2.h(width) - m.B(horizontalPadding)
                val arrangement = third as G.b_2
                // The spacing used to split the width is m.B(0f), not a value from the G.b_2
                // arrangement; that arrangement is used only to place the slots afterwards.
                val spacing = m.B(0f)
                val count = (second as W3.u_2).a
                // Split the available width evenly; the first slots take the remainder.
                val available = slotSizesSum - (count - 1) * spacing
                // Example: slotSizesSum 1000, count 3 and spacing 0 give available 1000, slotSize
                // 333 and remainder 1, so the sizes are 334, 333, 333. count comes from second and
                // must not be 0, or the division throws ArithmeticException.
                val slotSize = available / count
                val remainder = available % count
                val sizes = ArrayList<Int>(count)
                for (index in 0 until count) {
                    sizes.add((if (index < remainder) 1 else 0) + slotSize)
                }
                val slots = sizes.toIntArray()
                val position = IntArray(slots.size)
                // Positions are computed against the full slotSizesSum, not against available.
                arrangement.b(m, slotSizesSum, slots, ltr, position)
                // Wraps the arrays in W3.q_2 rather than the I.s_2 used by cases 5 and 6.
                return W3.q_2(slots, position)
            }
            15 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(1)
                val source = third as MediaSource
                // The Show, Episode and MediaSource are forwarded in that order, with flags Y(1).
                HeaderParser.EpisodeHeader(
                    first as Show,
                    second as Episode,
                    source,
                    composer,
                    changed0,
                )
                return Unit
            }
            16 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0x3) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    // The modifier is built from the inside out. first gets vertical padding
                    // Y.L0_2.d through a_2.m, then a_2.p is applied with 2, then
                    // HeaderParser.applyHover is applied with the B.K0 from second.
                    val verticalPadding = Y.L0_2.d
                    val modifier = HeaderParser.applyHover(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.m(
                                first as o0.n_2,
                                0.0f,
                                verticalPadding,
                                1,
                            ),
                            2,
                        ),
                        second as B.K0,
                    )
                    val measurePolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
                    // The key hash, the local map and the materialized modifier are all read
                    // before a0(), and are only applied afterwards through b0.d_2.U.
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(composer, modifier)
                    val constructor = N0.j_2.b
                    // The order here must hold. First a0(). Then l(constructor) when composer.O is
                    // true, or j0() otherwise. Then the setters, then the content, and finally
                    // q(true).
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(N0.j_2.f, composer, measurePolicy)
                    b0.d_2.U(N0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    // The key hash setter runs only when composer.O is true or composer.M()
                    // differs from the hash read earlier; an unchanged hash skips the call.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b0.d_2.U(N0.j_2.d, composer, materialized)
                    // The content from third runs with G.w_2.a as its receiver and flags 6, after
                    // the setters and before q(true).
                    val scope = G.w_2.a
                    (third as j0.a_2).invoke(scope, composer, 6)
                    composer.q(true)
                }
                return Unit
            }
            17 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0x3) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    val companion = o0.n_2.a
                    // Only 16f and 24f are nonzero among the padding values passed to a_2.o.
                    val padded = androidx.compose.foundation.layout.a_2.o(companion, 16f, 0.0f, 24f, 0.0f, 10)
                    val verticalAlignment = o0.b_2.k
                    val rowPolicy = G.W.a(G.j_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(composer, padded)
                    val constructor = N0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = N0.j_2.f
                    b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
                    val setLocalMap = N0.j_2.e
                    b0.d_2.U(setLocalMap, composer, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = N0.j_2.d
                    b0.d_2.U(setModifier, composer, materialized)
                    val rowScope = G.Z_2.a
                    // Each composer.W call here is followed by a q(false), and each a0() by a
                    // q(true). Edits should keep those pairs together.
                    composer.W(-449407448)
                    val colors = second as Y.Q_2
                    // The leading slot is optional: when first is null, no leading content and no
                    // 12f spacer are emitted.
                    val leading = first as j0.a_2?
                    if (leading != null) {
                        composer.W(1141354218)
                        // The leading color is colors.b passed through b0.d_2.Q inside its own
                        // W/q(false) pair. Its value is read through getValue() before it is
                        // handed to Y.P_2.a.a.
                        val leadingColor = b0.d_2.Q(v0.u_2(colors.b), composer)
                        composer.q(false)
                        val leadingValue = (leadingColor.getValue() as v0.u_2).a
                        b0.d_2.a(Y.P_2.a.a(v0.u_2(leadingValue)), leading, composer, 8)
                        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(companion, 12f))
                    }
                    composer.q(false)
                    // The box modifier carries weight 1.0f from B.n_2.C in the row scope. It
                    // reuses the constructor and setter references fetched for the row.
                    val weighted = B.n_2.C(rowScope, companion, 1.0f)
                    val boxPolicy = G.q_2.e(o0.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocalMap = composer.m()
                    val boxModifier = o0.a_2.d(composer, weighted)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
                    b0.d_2.U(setLocalMap, composer, boxLocalMap)
                    if (composer.O || composer.M() != boxKeyHash) {
                        q1.c_2.F(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    b0.d_2.U(setModifier, composer, boxModifier)
                    composer.W(1275109558)
                    // The content from third is colored from colors.d, whereas the leading slot
                    // uses colors.b.
                    val contentColor = b0.d_2.Q(v0.u_2(colors.d), composer)
                    composer.q(false)
                    val contentValue = (contentColor.getValue() as v0.u_2).a
                    b0.d_2.a(Y.P_2.a.a(v0.u_2(contentValue)), third as j0.a_2, composer, 8)
                    // This q(true) pairs with the box's a0(). The W(-449392467)/q(false) pair that
                    // follows has nothing between its two calls, and the final q(true) pairs with
                    // the row's a0().
                    composer.q(true)
                    composer.W(-449392467)
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }
            18 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0x3) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    // The base modifier is tagged with the string Container through a_2.c before
                    // the draw modifier is added.
                    val m = androidx.compose.ui.layout.a_2.c(o0.n_2.a, "Container")
                    val stateClass = app.dispatch.W::class.java
                    val state = first as app.dispatch.W<*>
                    // O0.p_2 builds a reference to the getValue() getter of the state from first.
                    // M5.M4_2 therefore gets that reference rather than a value read at this
                    // point.
                    val valueReference = O0.p_2(0, 1, stateClass, state, "value", "getValue()Ljava/lang/Object;")
                    // Y.M1_2.a is read and its value discarded.
                    Y.M1_2.a
                    val padding = second as G.S_2
                    val drawn = androidx.compose.ui.draw.a_2.c(m, M5.M4_2(19, valueReference, padding))
                    // This box policy passes true as its second argument, where case 17 passes
                    // false.
                    val boxPolicy = G.q_2.e(o0.b_2.a, true)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(composer, drawn)
                    val constructor = N0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(N0.j_2.f, composer, boxPolicy)
                    b0.d_2.U(N0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    if (composer.O || composer.M() != compositeKeyHash) {
                        q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b0.d_2.U(N0.j_2.d, composer, materialized)
                    (third as j0.a_2).invoke(composer, 0)
                    composer.q(true)
                }
                return Unit
            }
            19 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0x3) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    // The state value must be a Boolean; a null or other type fails the cast
                    // before the call. That Boolean and the list from second go to j0.a_2.e with
                    // flags 0.
                    val boolean = (third as app.dispatch.W<*>).getValue() as Boolean
                    val changed = 0
                    (first as j0.a_2).e(
                        second as ArrayList<*>,
                        boolean,
                        composer,
                        changed,
                    )
                }
                return Unit
            }
            20 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(1)
                val listViewModel = third as ListViewModel
                // The CategoryState, CategoryViewModel and ListViewModel are forwarded in that
                // order, with flags Y(1).
                ComposeScreens.CategoryScreen(
                    first as CategoryState,
                    second as CategoryViewModel,
                    listViewModel,
                    composer,
                    changed0,
                )
                return Unit
            }
            21 -> {
                val composer = p1 as b0.o_2
                val changed0 = (p2 as Number).toInt()
                if ((changed0 and 0xb) == 0x2 && composer.D()) {
                    composer.Q()
                } else {
                    // A null first selects the B3.u_2 wrapper around the controller from second,
                    // shown with defaultIcon. Otherwise Y.y1_2 combines the scope from third with
                    // the non-null value and uses selectedIcon. Each branch opens its own X group
                    // with a distinct key and ends it with q(false).
                    val current = first as Y.c0_2?
                    if (current == null) {
                        composer.X(-1393974395)
                        val navController = second as B3.J_2
                        Y.N0_2.d(
                            B3.u_2(navController, 8),
                            null,
                            false,
                            null,
                            ComposableSingletons.defaultIcon,
                            composer,
                            196608,
                            0x001e,
                        )
                        composer.q(false)
                    } else {
                        composer.X(-1393974119)
                        val scope = third as pd.e_2
                        Y.N0_2.d(
                            Y.y1_2(scope, current),
                            null,
                            false,
                            null,
                            ComposableSingletons.selectedIcon,
                            composer,
                            196608,
                            0x001e,
                        )
                        composer.q(false)
                    }
                }
                return Unit
            }
            else -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed0 = b0.d_2.Y(1)
                // Reached for any caseIndex outside 0 to 21, including negative values.
                Labels.ClickableLabel(
                    first as String,
                    second as o0.q_2,
                    third as Function0<Unit>,
                    composer,
                    changed0,
                )
                return Unit
            }
        }
    }
}
