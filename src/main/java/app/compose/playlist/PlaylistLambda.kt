/*
 * Holds four untyped values and a kind; invoke casts them and runs the composable body that kind
 * selects: PlaylistSheet (0), three n_2.b items (1), a Modifier factory (2), Z3.I_2.a (3), a
 * remembered Function2 for d0_2.d (4), a lambda under AppLocals.sharedTransitionScope (5) or, for
 * any other kind, an effect plus a call to fourthArg. Objects built from the fields are cached in
 * composer slots and rebuilt only when their keys change. Kind 2 returns a Modifier, the rest
 * Unit.
 */
package app.compose.playlist

import B3.J_2
import G.S_2
import L0.d0_2
import O.e0_2
import O0.g1_2
import O0.m0_2
import W0.H_2
import W0.I_2
import Y.n_2
import Z3.V
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import c1.z_2
import com.rallerel.model.Playlist
import kotlin.jvm.internal.y_2
import v0.U
import z.Z_2

import app.ui.callbacks.PlaylistMenuContent
import app.ui.callbacks.PlaylistToggleAction
import app.model.Movie
import lambdas.CapturingLambda
import lambdas.StateAction
import locals.AppLocals
import screens.ScreenLambda
import sheets.PlaylistSheet
import viewmodels.PlaylistViewModel
import viewmodels.ScreenState

/**
 * Composable lambda bodies; [kind] selects which one runs.
 */
@Suppress("UNCHECKED_CAST") class PlaylistLambda(
    val firstArg: Any?,
    val thirdArg: Any?,
    val secondArg: Any?,
    val fourthArg: Any?,
    val kind: Int,
): Function3<Any?, Any?, Any?, Any> {

    /**
     * Kind 1: action, menuState, viewModel and playlist land in firstArg, secondArg, thirdArg and
     * fourthArg, where branch 1 casts them back.
     */
    constructor(
        action: Function0<*>,
        menuState: MutableState<*>,
        i: Int,
        viewModel: PlaylistViewModel,
        playlist: Playlist
    ): this(
        action,
        viewModel,
        menuState,
        playlist,
        1
    )

    /**
     * Kind 4: state goes to secondArg and the three slots to firstArg, thirdArg and fourthArg.
     */
    constructor(
        state: MutableState<*>,
        firstSlot: j0.a_2,
        secondSlot: j0.a_2,
        thirdSlot: j0.a_2
    ): this(
        firstSlot,
        secondSlot,
        state,
        thirdSlot,
        4
    )

    /**
     * Kind 3: branch 3 reads firstArg, thirdArg, secondArg and fourthArg, handing Z3.I_2.a these
     * arguments in this order.
     */
    constructor(
        firstSlot: j0.a_2,
        style: I_2,
        secondSlot: j0.a_2,
        spacing: S_2
    ): this(
        firstSlot,
        style,
        secondSlot,
        spacing,
        3
    ) {
        V.a
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        // rememberedValue returns Composer.Empty for a slot with nothing stored, so each identity
        // check against it catches the first composition.
        val empty = Composer.Empty
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips only when the masked bits equal 16 and the composer is skipping: changed =
                // 16 masks to 16 and skips, 17 masks to 17 and runs.
                if (((changed and 0x51) == 16) && composer.skipping) composer.skipToGroupEnd()
                else {
                    val movie = firstArg as Movie
                    val screenState = thirdArg as ScreenState
                    val visible = (fourthArg as MutableState<*>).value as Boolean
                    val sheetState = secondArg as MutableState<Any?>
                    val stateChanged: Boolean = composer.changed(sheetState)
                    var remembered = composer.rememberedValue()
                    // Rebuilt only on a changed sheetState or an empty slot, so onDismiss keeps
                    // one instance across recompositions; StateSetterAction kind 5 passes
                    // sheetState and false to setBooleanState.
                    if (stateChanged || (remembered === empty)) {
                        remembered = StateSetterAction(5, sheetState)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDismiss = remembered as Function0<*>
                    val detail = movie.detail
                    PlaylistSheet(
                        null,
                        onDismiss,
                        movie.label,
                        detail,
                        visible,
                        screenState.option,
                        0,
                        0,
                        composer,
                        0,
                        193
                    )
                }
                Unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Three items in fixed order; the first and third get a fresh PlaylistToggleAction
                // each pass, told apart by 0 or 1, the second a remembered StateAction.
                if (((changed and 0x51) != 16) || !composer.skipping) {
                    val firstText = PlaylistMenuContent.firstItemText
                    val menuState = secondArg as MutableState<Any?>
                    val viewModel = thirdArg as PlaylistViewModel
                    val playlist = fourthArg as Playlist
                    n_2.b(
                        firstText,
                        PlaylistToggleAction(viewModel, playlist, menuState, 0),
                        null,
                        j0.b_2.b(247968305, composer, CapturingLambda(playlist, 9)),
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                    val secondText = PlaylistMenuContent.secondItemText
                    val action = firstArg as Function0<*>
                    // Both changed calls must run every pass since each reads and updates its own
                    // composer slot; or evaluates both operands, where || could skip the second.
                    val anyChanged = composer.changed(action) or composer.changed(menuState)
                    var remembered = composer.rememberedValue()
                    if (anyChanged || (remembered === empty)) {
                        remembered = StateAction(action, menuState)
                        composer.updateRememberedValue(remembered)
                    }
                    n_2.b(
                        secondText,
                        remembered as Function0<*>,
                        null,
                        PlaylistMenuContent.secondItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                    n_2.b(
                        PlaylistMenuContent.thirdItemText,
                        PlaylistToggleAction(viewModel, playlist, menuState, 1),
                        null,
                        PlaylistMenuContent.thirdItemIcon,
                        false,
                        null,
                        null,
                        composer,
                        3078,
                        500
                    )
                }
                else composer.skipToGroupEnd()
                Unit
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // This outer group is opened and closed on every path, so the slot layout around
                // it does not depend on the branch taken.
                composer.startReplaceGroup(-84507373)
                var remembered = composer.rememberedValue()
                // Remembered without keys, so one Q.m_2 instance stays at this position and keys
                // both later caches.
                if (remembered === empty) {
                    remembered = Q.m_2()
                    composer.updateRememberedValue(remembered)
                }
                val animationState = remembered as Q.m_2
                val brush = firstArg as U
                // 0 only when brush.a equals 16L; drawing then never happens whatever the other
                // conditions say.
                val brushSpecified = if (brush.a == 16L) 0 else 1
                val result: Modifier
                // Drawing needs all four: the g1_2 from local m0_2.r returning true from a(),
                // fieldState.b(), H_2.b(selection) and a nonzero brushSpecified; any failure
                // yields the same fallback.
                if ((composer.consume(m0_2.r) as g1_2).a()) {
                    val fieldState = thirdArg as O.U
                    if (fieldState.b()) {
                        val value = secondArg as z_2
                        val selection = value.b
                        if (H_2.b(selection) && brushSpecified != 0) {
                            composer.startReplaceGroup(808320157)
                            val range = H_2(selection)
                            val animationChanged = composer.changedInstance(animationState)
                            var effect = composer.rememberedValue()
                            if (animationChanged || (effect === empty)) {
                                effect = e0_2(animationState, null)
                                composer.updateRememberedValue(effect)
                            }
                            b0.d_2.f(
                                value.a,
                                range,
                                effect as Function2<*, *, *>,
                                composer
                            )
                            // animationState is checked again because each cache compares keys
                            // against its own slots, not the earlier check.
                            val stateChanged = composer.changedInstance(animationState)
                            val offsetMapping = fourthArg as c1.t
                            // A change in any of these five keys rebuilds the B3.t lambda, which
                            // the result then wraps around modifier.
                            val anyChanged = stateChanged or composer.changedInstance(offsetMapping) or
                                composer.changed(value) or composer.changedInstance(fieldState) or
                                composer.changed(brush)
                            var draw = composer.rememberedValue()
                            if (anyChanged || (draw === empty)) {
                                draw = B3.t(animationState, offsetMapping, value, fieldState, brush, 1)
                                composer.updateRememberedValue(draw)
                            }
                            result = androidx.compose.ui.draw.a_2.c(
                                modifier,
                                draw as Function1<*, *>
                            )
                            composer.endReplaceGroup()
                        } else {
                            // All three fallbacks open and close an empty group with key
                            // 809534830, so the slot structure matches whichever condition failed;
                            // the result is the bare Modifier object, not the incoming modifier.
                            composer.startReplaceGroup(809534830)
                            composer.endReplaceGroup()
                            result = Modifier
                        }
                    } else {
                        composer.startReplaceGroup(809534830)
                        composer.endReplaceGroup()
                        result = Modifier
                    }
                } else {
                    composer.startReplaceGroup(809534830)
                    composer.endReplaceGroup()
                    result = Modifier
                }
                composer.endReplaceGroup()
                result
            }
            3 -> {
                val composer = p2 as Composer
                // Kind 3 masks with 0x11: p3 = 16 skips while the composer is skipping, p3 = 17
                // calls Z3.I_2.a.
                if ((((p3 as Number).toInt() and 0x11) != 16)
                    || !composer.skipping) {
                    V.a
                    Z3.I_2.a(
                        firstArg as j0.a_2,
                        thirdArg as I_2,
                        secondArg as j0.a_2,
                        fourthArg as S_2,
                        composer,
                        0
                    )
                }
                else composer.skipToGroupEnd()
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                if ((((p3 as Number).toInt() and 0x11) != 16)
                    || !composer.skipping) {
                    composer.startReplaceableGroup(-1114371258)
                    val firstSlot = firstArg as j0.a_2
                    val firstChanged = composer.changed(firstSlot)
                    val secondSlot = thirdArg as j0.a_2
                    val secondChanged = firstChanged or composer.changed(secondSlot)
                    val thirdSlot = fourthArg as j0.a_2
                    val anyChanged = secondChanged or composer.changed(thirdSlot)
                    var remembered = composer.rememberedValue()
                    // Only the three slots are keys: a new state object alone keeps the old
                    // ScreenLambda, which holds the state it was built with.
                    if (anyChanged || (remembered === empty)) {
                        val state = secondArg as MutableState<*>
                        remembered = ScreenLambda(state, firstSlot, secondSlot, thirdSlot)
                        composer.updateRememberedValue(remembered)
                    }
                    val measurePolicy = remembered as Function2<*, *, *>
                    composer.endReplaceableGroup()
                    d0_2.d(
                        null,
                        measurePolicy,
                        composer,
                        0,
                        1
                    )
                }
                else composer.skipToGroupEnd()
                Unit
            }
            5 -> {
                val scope = p1 as Z_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe of changed are 0 the caller gave no verdict on scope, so the
                // composer is asked and 4 (changed) or 2 (same) is ORed in.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                // changed = 16 with the same scope gives dirty 18, masked 18, so it skips; a
                // changed scope gives 20, masked 16, so it runs.
                if (((dirty and 0x5b) == 18) && composer.skipping) composer.skipToGroupEnd()
                else {
                    val provided = AppLocals.sharedTransitionScope.a(scope)
                    val ref = secondArg as y_2
                    val playlist = fourthArg as Playlist
                    val controller = firstArg as J_2
                    val label = thirdArg as String
                    // The lambda from j0.b_2.b under key -1107064113 wraps ScreenLambda kind 9
                    // over controller, label, ref and playlist, and runs with the value built from
                    // scope.
                    b0.d_2.a(
                        provided,
                        j0.b_2.b(-1107064113, composer, ScreenLambda(controller, label, ref, playlist, 9)),
                        composer,
                        56
                    )
                }
                Unit
            }
            else -> {
                val scope = p1 as z.p_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The scope check runs even when bits 6 already hold a verdict, keeping its slot
                // read on every pass; bit 8 picks changedInstance over changed.
                val scopeChanged = if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                val dirty = if ((changed and 6) == 0) changed or (if (scopeChanged) 4 else 2) else changed
                // changed = 16 with the same scope gives dirty 18, masked 18, and skips; changed =
                // 20 stays 20, masks to 16 and runs.
                if (((dirty and 0x13) == 18) && composer.skipping) composer.skipToGroupEnd()
                else {
                    val state = firstArg as m0.q_2
                    val key = thirdArg
                    // The z.d_2 effect is rebuilt when state, key or holder changes.
                    val keysChanged = composer.changed(state) or composer.changedInstance(key)
                    val holder = secondArg as z.l_2
                    val anyChanged = keysChanged or composer.changedInstance(holder)
                    var effect = composer.rememberedValue()
                    if (anyChanged || (effect === empty)) {
                        effect = z.d_2(state, key, holder, 0)
                        composer.updateRememberedValue(effect)
                    }
                    b0.d_2.c(scope, effect as Function1<*, *>, composer)
                    val tracker = holder.e
                    // Outside any remember, so holder.e.j gets key and the scope's b on every
                    // composition of this body; the cast throws unless scope is a z.q_2.
                    tracker.j(key, (scope as z.q_2).b)
                    var remembered = composer.rememberedValue()
                    // Remembered without keys, so z.g_2 keeps the scope of the first composition
                    // even if a later pass brings another; it is passed to fourthArg's e with key.
                    if (remembered === empty) {
                        remembered = z.g_2(scope)
                        composer.updateRememberedValue(remembered)
                    }
                    val visibilityScope = remembered as z.g_2
                    (fourthArg as j0.a_2).e(visibilityScope, key, composer, 0)
                }
                Unit
            }
        }
    }
}
