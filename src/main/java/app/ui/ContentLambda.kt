/*
 * Packs ten unrelated two-argument bodies into one function object: invoke switches on switchId
 * and reads the four captured fields through casts whose types differ per case, so what each field
 * holds depends on the id it was built with. The secondary constructors reorder their arguments
 * into those fields and fix the id. Other ids come through the primary or the pass-through
 * constructor. The cases cover pane-aware item selection, a row of category buttons, checking a
 * zip extended-timestamp extra field, tab-row measurement and forwarding captured values to other
 * calls. Only case 7 returns something other than Unit.
 */
package app.ui

import Y.I0_2
import Y.N0_2
import Y.j2_2
import Y.u1_2
import Y.w3_2
import app.actions.ActivityAction
import app.category.CategoryButton
import app.category.CategoryButtonContents
import app.category.ContentCategory
import app.components.RetryButtonKt
import app.content.StateContent
import app.model.MediaItem
import app.pane.PaneType
import app.playlist.PlaylistCards
import app.separators.SeparatorContent
import app.tabs.TabRowPlacement
import app.tabs.TabRowSlot
import app.viewmodel.ContentViewModel
import app.viewmodel.PlaylistViewModel
import com.rallerel.MainActivity
import com.rallerel.model.Playlist
import java.io.IOException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One class for several two-argument lambdas; switchId picks the body
class ContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val switchId: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The fields become first = fourthState, second = firstState, third = secondState and fourth =
     * thirdState. Case 2 then reads first as the series list state, second as the category state,
     * third as the state given to each button action and fourth as the movies list state.
     */
    constructor(firstState: app.dispatch.W, secondState: app.dispatch.W, thirdState: app.dispatch.W, fourthState: app.dispatch.W) :
        this(fourthState, firstState, secondState, thirdState, 2)

    /**
     * For case 8 the activity goes into first, the three states shift into second to fourth, and
     * the Int is dropped.
     */
    constructor(firstState: app.dispatch.W, activity: MainActivity, secondState: app.dispatch.W, ignored: Int, thirdState: app.dispatch.W) :
        this(activity, firstState, secondState, thirdState, 8)

    /**
     * For case 7: tab content goes to first, the selection state to second, separator content to
     * third and placement content to fourth.
     */
    constructor(state: app.dispatch.W, tabsContent: j0.a_2, separatorContent: j0.a_2, placementContent: j0.a_2) :
        this(tabsContent, state, separatorContent, placementContent, 7)

    /**
     * Passes every value through except the ignored Int, so any switchId can be chosen, including
     * values that fall into the else branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Function<*>, ignored: Int, switchId: Int) :
        this(first, second, third, fourth, switchId)

    /**
     * onClick must be a kotlin.jvm.internal.Lambda, or the cast throws ClassCastException during
     * construction; case 1 casts it back to a function type.
     */
    constructor(modifier: o0.n_2, playlist: Playlist, viewModel: PlaylistViewModel, onClick: () -> Any?, ignored: Int) :
        this(modifier, playlist, viewModel, onClick as Lambda<*>, 1)

    /**
     * If switchId and the stored values disagree, the cast of the first mismatched value throws
     * here, not at construction.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // In cases 2 and 8, what composer.M() returns is compared with empty by identity. On a
        // match, or when any composer.f check is true, a new action is built and passed to
        // composer.g0; otherwise the returned object is reused.
        val empty = b0.k.a
        val modifier = o0.n_2.a
        when (switchId) {
            0 -> {
                // With p2 false and the pane state not SECONDARY (null counts as not SECONDARY),
                // select runs. Otherwise selectSecondary runs, third becomes true and the pane
                // becomes SECONDARY, so later calls take this branch while the pane stays
                // SECONDARY.
                val item = p1 as MediaItem
                val booleanValue = p2 as Boolean
                val viewModel = first as ContentViewModel
                val paneState = second as app.dispatch.W
                if (!booleanValue && (paneState.value as PaneType?) != PaneType.SECONDARY) {
                    viewModel.select(item)
                } else {
                    viewModel.selectSecondary(item)
                    (third as app.dispatch.W).value = true
                    paneState.value = PaneType.SECONDARY
                }
                (fourth as app.dispatch.W).value = false
                return Unit
            }

            1 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                // p2 is only cast and converted, and its value is unused; the flags passed on come
                // from b0.d_2.Y(3585).
                val changed = b0.d_2.Y(3585)
                val onClick = fourth as Lambda<*>
                PlaylistCards.PlaylistCard(
                    first as o0.n_2,
                    second as Playlist,
                    third as PlaylistViewModel,
                    onClick as () -> Any?,
                    composer,
                    changed
                )
                return Unit
            }

            2 -> {
                val composer = p1 as b0.o_2
                // With p2 = 2 or 6 the masked value is 2 (6 and 0xb is 2), and if composer.D() is
                // also true only composer.Q() runs and no buttons appear; p2 = 3 always takes the
                // else path.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
                    val compoundKey = composer.P
                    val localMap = composer.m()
                    val materialized = o0.a_2.d(composer, modifier)
                    val factory = N0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(N0.j_2.f, composer, columnPolicy)
                    b0.d_2.U(N0.j_2.e, composer, localMap)
                    val setCompoundKey = N0.j_2.g
                    if (composer.O || composer.M() != compoundKey) {
                        q1.c_2.F(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    b0.d_2.U(N0.j_2.d, composer, materialized)
                    // Each of the three button blocks starts with a composer.X call carrying its
                    // own constant and is followed by composer.q(false); composer.q(true) comes
                    // after all three.
                    composer.X(2066202785)
                    val categoryState = second as app.dispatch.W
                    val value = categoryState.value as ContentCategory?
                    val tv = ContentCategory.TV
                    val menuState = third as app.dispatch.W
                    // The TV button is shown unless the category is already TV; its action is
                    // SetCategoryAction over the category and button states with id 4.
                    if (value != tv) {
                        // The non-short-circuit or calls composer.f for both states on every pass.
                        val invalid = composer.f(categoryState) or composer.f(menuState)
                        var onClick = composer.M()
                        if (invalid || onClick === empty) {
                            onClick = SetCategoryAction(categoryState, menuState, 4)
                            composer.g0(onClick)
                        }
                        Y.o0_2.a(
                            onClick as () -> Any?, null, null,
                            v0.u_2.b((composer.k(Y.I_2.a) as Y.G_2).f, 0.8f), v0.u_2.e,
                            null, CategoryButtonContents.tv, composer, 12607488
                        )
                        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                    }
                    composer.q(false)
                    composer.X(2066203423)
                    // The movies button needs a category other than MOVIES and a movies list that
                    // is non-null and non-empty; a null or empty list shows no button.
                    if ((categoryState.value as ContentCategory?) != ContentCategory.MOVIES) {
                        val moviesState = fourth as app.dispatch.W
                        if ((moviesState.value as List<*>?) != null) {
                            val movies = moviesState.value as List<*>?
                            if (!movies!!.isEmpty()) {
                                // The label from I5.a_2.X is part of the change check, so a
                                // different label rebuilds the CategoryButton; movies passes index
                                // 0 and series passes 1.
                                val label = I5.a_2.X(2131886420, composer)
                                val invalid = composer.f(categoryState) or composer.f(menuState) or composer.f(label)
                                var onClick = composer.M()
                                if (invalid || onClick === empty) {
                                    onClick = CategoryButton(label, categoryState, menuState, 0)
                                    composer.g0(onClick)
                                }
                                Y.o0_2.a(
                                    onClick as () -> Any?, null, null,
                                    v0.u_2.b((composer.k(Y.I_2.a) as Y.G_2).f, 0.8f),
                                    v0.u_2.e, null, CategoryButtonContents.movies, composer, 12607488
                                )
                                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                            }
                        }
                    }
                    composer.q(false)
                    composer.X(-1690904165)
                    // Unlike the movies list, the series list gets no null check: a null list
                    // throws NullPointerException at the !! whenever the category is not SERIES,
                    // and an empty list shows no button.
                    if ((categoryState.value as ContentCategory?) != ContentCategory.SERIES) {
                        val series = (first as app.dispatch.W).value as List<*>?
                        if (!series!!.isEmpty()) {
                            val label = I5.a_2.X(2131886627, composer)
                            val invalid = composer.f(categoryState) or composer.f(menuState) or composer.f(label)
                            var onClick = composer.M()
                            if (invalid || onClick === empty) {
                                onClick = CategoryButton(label, categoryState, menuState, 1)
                                composer.g0(onClick)
                            }
                            Y.o0_2.a(
                                onClick as () -> Any?, null, null,
                                v0.u_2.b((composer.k(Y.I_2.a) as Y.G_2).f, 0.8f),
                                v0.u_2.e, null, CategoryButtonContents.series, composer, 12607488
                            )
                            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        }
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return Unit
            }

            3 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                // As in case 1, p2 is only cast; the flags come from b0.d_2.Y(1).
                val changed = b0.d_2.Y(1)
                b8.p_2.e(
                    first as gd.l_2,
                    second as o0.q_2,
                    third as J.K_2,
                    fourth as (Any?, Any?) -> Any?,
                    composer,
                    changed
                )
                return Unit
            }

            4 -> {
                // Any headerId other than 21589 leaves all three Refs untouched and returns Unit.
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()
                // Extended timestamp extra field (0x5455)
                if (headerId == 21589) {
                    // A dataSize of 0 is rejected before source.c() reads the leading flags byte.
                    if (dataSize < 1L) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    val source = first as Sd.C_2
                    val flags = source.c()
                    val hasModified = (flags.toInt() and 1) == 1
                    val hasAccessed = (flags.toInt() and 2) == 2
                    val hasCreated = (flags.toInt() and 4) == 4
                    // The required size is the flags byte plus 4 per set bit: flags 7 need 1+4+4+4
                    // = 13, flags 5 need 9 and flags 0 need 1; a shorter field throws.
                    var requiredSize = if (hasModified) 5L else 1L
                    if (hasAccessed) {
                        requiredSize += 4L
                    }
                    if (dataSize < (if (hasCreated) requiredSize + 4L else requiredSize)) {
                        throw IOException("bad zip: extended timestamp extra too short")
                    }
                    // Values are read in the order modified, accessed, created, and each is
                    // multiplied by 1000 into its Ref; Refs for clear bits keep their previous
                    // contents.
                    if (hasModified) {
                        (second as Ref.ObjectRef<Long?>).element = source.h() * 1000L
                    }
                    if (hasAccessed) {
                        (third as Ref.ObjectRef<Long?>).element = source.h() * 1000L
                    }
                    if (hasCreated) {
                        (fourth as Ref.ObjectRef<Long?>).element = source.h() * 1000L
                    }
                }
                return Unit
            }

            5 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed = b0.d_2.Y(3073)
                val content = fourth as j0.a_2
                I0_2.a(first as Y.G_2, second as j2_2, third as w3_2, content, composer, changed)
                return Unit
            }

            6 -> {
                val composer = p1 as b0.o_2
                (p2 as Number).toInt()
                val changed = b0.d_2.Y(1)
                val title = second as String?
                val onRetry = third as () -> Any?
                RetryButtonKt.RetryButton(first as o0.q_2, title, onRetry, fourth as () -> Any?, composer, changed)
                return Unit
            }

            7 -> {
                // scope runs two slot compositions, one for TabRowSlot.Tabs and one for
                // TabRowSlot.Separator, and at the end builds the result through scope.u.
                val scope = p1 as L0.h0_2
                val constraints = (p2 as i1.a_2).a
                val tabsSlot = TabRowSlot.Tabs
                val tabsContent = first as j0.a_2
                val selectedState = second as app.dispatch.W
                val tabsLambda = u1_2(5, selectedState, tabsContent)
                val tabMeasurables = scope.D(tabsSlot, j0.a_2(-1565364206, tabsLambda, true))
                val tabCount = tabMeasurables.size
                val tabPlaceables = ArrayList<Any?>(tabCount)
                val measurableCount = tabMeasurables.size
                for (index in 0 until measurableCount) {
                    tabPlaceables.add((tabMeasurables[index] as L0.O_2).H(i1.a_2.a(constraints, 0, 0, 0, 0, 10)))
                }
                // There is one separator fewer than tabs, so 3 tabs give 2; with no tabs the count
                // is -1, and that value also goes to SeparatorContent.
                val separatorCount = tabMeasurables.size - 1
                val separatorContent = third as j0.a_2
                val separatorLambda = SeparatorContent(separatorCount, separatorContent)
                val separatorComposable = j0.a_2(489921092, separatorLambda, true)
                val separatorMeasurables = scope.D(TabRowSlot.Separator, separatorComposable)
                val separatorTotal = separatorMeasurables.size
                val separatorPlaceables = ArrayList<Any?>(separatorTotal)
                val separatorMeasurableCount = separatorMeasurables.size
                for (index in 0 until separatorMeasurableCount) {
                    separatorPlaceables.add(
                        (separatorMeasurables[index] as L0.O_2).H(i1.a_2.a(constraints, 0, 0, 0, 0, 10))
                    )
                }
                // separatorWidth is the a field of whatever Nc.n_2.f0 returns for the separator
                // placeables, or 0 when that is null, and it is counted once per gap.
                val firstSeparator = Nc.n_2.f0(separatorPlaceables) as L0.Z_2?
                val separatorWidth = if (firstSeparator != null) firstSeparator.a else 0
                val placeableCount = tabPlaceables.size
                var tabsWidth = 0
                for (index in 0 until placeableCount) {
                    tabsWidth += (tabPlaceables[index] as L0.Z_2).a
                }
                // For example, three tabs with a fields 100, 120 and 80 and a separatorWidth of 2
                // give 2 * 2 + 300 = 304.
                val totalWidth = separatorCount * separatorWidth + tabsWidth
                // Tallest tab, or null when there are no tabs
                val maxHeight: Int?
                if (tabPlaceables.isEmpty()) {
                    maxHeight = null
                } else {
                    // The scan over the b fields starts at index 1, so a single tab skips the loop
                    // and keeps its own value.
                    var tallest = (tabPlaceables[0] as L0.Z_2).b
                    val lastIndex = tabPlaceables.lastIndex
                    if (1 <= lastIndex) {
                        var index = 1
                        while (true) {
                            val height = (tabPlaceables[index] as L0.Z_2).b
                            if (height > tallest) {
                                tallest = height
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    maxHeight = tallest
                }
                val height = maxHeight ?: 0
                val placementContent = fourth as j0.a_2
                val state = second as app.dispatch.W
                // TabRowPlacement gets both placeable lists, the scope, the shared separator
                // width, the placement content, the selection state and the final size.
                val placement = TabRowPlacement(
                    tabPlaceables, scope, separatorPlaceables, separatorWidth,
                    placementContent, state, totalWidth, height
                )
                return scope.u(totalWidth, height, emptyMap(), placement)
            }

            8 -> {
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val firstState = second as app.dispatch.W
                    val firstChanged = composer.f(firstState)
                    val activity = first as MainActivity
                    // All three f checks run with the non-short-circuit or; any true result, or an
                    // empty match, rebuilds ActivityAction with id 29.
                    val invalid = firstChanged or composer.f(activity)
                    val secondState = third as app.dispatch.W
                    val invalidAll = invalid or composer.f(secondState)
                    var onClick = composer.M()
                    if (invalidAll || onClick === empty) {
                        onClick = ActivityAction(firstState, activity, secondState, 29)
                        composer.g0(onClick)
                    }
                    val action = onClick as () -> Any?
                    val contentState = fourth as app.dispatch.W
                    // contentState is not read here; it only goes into StateContent(2,
                    // contentState) inside the content argument.
                    N0_2.h(
                        action, null, false, null, null, null,
                        j0.b_2.b(-919275677, composer, StateContent(2, contentState)), composer,
                        805306368
                    )
                }
                return Unit
            }

            else -> {
                // Reached for switchId 9 and any other value outside 0 to 8.
                val composer = p1 as b0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    // The pairs 0.05 with the A color and 0.15 with the B_3 color go in an array
                    // to u8.k.e, and the result goes to the background call over modifier.
                    val startFraction = 0.05f
                    val colorSchemeLocal = Y.I_2.a
                    val startColor = (composer.k(colorSchemeLocal) as Y.G_2).A
                    val startStop = Pair(startFraction, v0.u_2(startColor))
                    val endFraction = 0.15f
                    val endColor = (composer.k(colorSchemeLocal) as Y.G_2).B_3
                    val background = androidx.compose.foundation.a_2.a(
                        modifier,
                        u8.k.e(arrayOf(startStop, Pair(endFraction, v0.u_2(endColor)))),
                        null,
                        6
                    )
                    val firstStyle = ta.c_2.f
                    val secondStyle = ta.c_2.g
                    // third and fourth are used only to build app.dispatch.M_2(10, ref, playlist),
                    // the onState argument; first and second go straight to Md.d_2.d.
                    val ref = third as kotlin.jvm.internal.y_2
                    val playlist = fourth as Playlist
                    val onState = app.dispatch.M_2(10, ref, playlist)
                    Md.d_2.d(
                        first as B3.J_2, second as String?, background, null, firstStyle, secondStyle,
                        null, null, onState, composer, 1769480, 920
                    )
                }
                return Unit
            }
        }
    }
}
