/*
 * Draws several Compose screens by calling the composer object directly: an add-playlist form that
 * publishes a random pairing code under the Firebase path codes/<code>, a countdown row that shows
 * that code, the checks run when the form is submitted, a notice banner, a playlist screen with
 * category tabs, a login card, and plan and info sections fed by the PlanViewModel from AppLocals.
 * Each composable opens a group with composer.Y and tests its changed bit flags to decide whether
 * its body runs. Each one ends by registering a lambda that calls the same function again with
 * changed or 1. Remembered values follow one pattern: the value read with composer.M is compared
 * with the b0.k.a marker. Only on a match, or when a tracked input reports a change, is a new
 * value built and handed to composer.g0. Layout nodes are emitted with one fixed sequence of
 * calls, repeated for every node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.helpers2

import A.U0_2

import androidx.compose.material3.Typography
import Z3.G0_2
import Z3.a
import Z3.d
import Z3.g
import Z3.h
import Z3.j
import Z3.k
import Z3.o
import o0.i

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.State
import android.os.Build
import app.playlist.ui.ActionLambda
import app.playlist3.AddPlaylistState
import app.playlist3.FormType
import app.playlist3.PlaylistStore
import app.playlist3.PlaylistViewModel3
import com.rallerel.model.Code
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import kotlin.jvm.internal.Ref
import locals.AppLocals
import Y.N0_2
import Y.b
import Y.c
import Y.e2_2
import Y.p3_2
import Y.w3_2
import Y.x3_2
import app.playlist3.PlanViewModel
import account.MessageType
import Y.j
import Y.o
import Y.p
import o0.o
import bd.b
import bd.g
import G.a
import com.rallerel.model.Plan
import M5.M4_2
import java.security.SecureRandom
import java.util.regex.Pattern
import kotlin.random.asKotlinRandom
import app.playlist.ui.CountdownLoop
import b0.*
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import app.permission.ui.ActionButton
import app.playlist3.SettingsViewModel
import app.ui.CountRefreshJob
import app.ui.OpenScreenAction
import Y.l
import p4.b
import v0.e
import androidx.compose.foundation.layout.l
import app.playlist3.CategoriesViewModel
import app.playlist3.PlaylistDetailViewModel
import app.category.ContentCategory
import com.rallerel.model.Playlist


/**
 * Shows a card with a title, then either the pairing code or a tappable refresh icon, depending on
 * the remembered counter. Below that come two texts and a line formatted with the counter value;
 * onAction goes to the countdown and onRetry runs after a refresh click.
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
    // Each parameter owns three bits, and its group moves up by 3 bits per position. A parameter
    // adds 2 when its composer check returns false and 4 when it returns true, so modifier uses
    // 2/4, code 16/32, onAction 128/256 and onRetry 1024/2048. When no check fires, 2+16+128+1024
    // = 1170 is ORed in.
    val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(code)) 32 else 16) or
        (if (composer.h(onAction)) 256 else 128) or (if (composer.h(onRetry)) 2048 else 1024)
    // 0x16db keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, so the test holds only when all four
    // parameters took their false value and bits 0 and 12 of changed are clear. Example: a changed
    // code gives 2|32|128|1024, which masks to 1154 and runs the body.
    if ((dirty and 0x16db) == 1170 && composer.D()) {
        composer.Q()
    } else {
        val base = o0.n_2.a
        // remainingSeconds is created with gb.y_2.f only while the slot read still returns the
        // empty marker, so later passes get the same state object back rather than a new one.
        var cachedRemaining = composer.M()
        val empty = b0.k.a
        if (cachedRemaining === empty) {
            cachedRemaining = b0.d_2.L(gb.y_2.f)
            composer.g0(cachedRemaining)
        }
        val remainingSeconds = cachedRemaining as b0.a0_2
        val shifted = dirty shr 3
        // The countdown block captures onAction and remainingSeconds, so it is rebuilt and stored
        // again when either reports a change; otherwise the stored block is reused.
        val changedCountdown = composer.f(remainingSeconds) or composer.f(onAction)
        var cachedCountdown = composer.M()
        if (changedCountdown || cachedCountdown === empty) {
            val loop: suspend CoroutineScope.() -> Unit = { CountdownLoop(onAction, remainingSeconds) }
            cachedCountdown = loop
            composer.g0(cachedCountdown)
        }
        @Suppress("UNCHECKED_CAST")
        val countdown = cachedCountdown as suspend CoroutineScope.() -> Unit
        // Bits 4 and 5 of dirty describe code; shifting right by 3 and masking with 0xe moves them
        // to bits 1 and 2 for the code Text call below. Example: unchanged code gives 16 >> 3 = 2,
        // and changed code gives 32 >> 3 = 4.
        val codeDirty = shifted and 0xe
        // The countdown block is passed with code, not remainingSeconds, as the accompanying
        // value, so that value changes only when the caller supplies a different code.
        b0.d_2.e(countdown, composer, code)
        // The card is the incoming modifier clipped with N.f_2.a(5f), filled with a colour from
        // the Material colour scheme, then given 24 of padding through layout.a_2.k.
        val cardModifier = androidx.compose.foundation.layout.a_2.k(
            androidx.compose.foundation.a_2.b(
                bb.g_2.g(modifier, N.f_2.a(5f)), (composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).o(), v0.M_2.a
            ),
            24f
        )
        val columnPolicy = G.u_2.a(G.j_2.e, o0.b_2.m, composer, 6)
        val key = composer.P
        val locals = composer.m()
        val materialized = o0.a_2.d(composer, cardModifier)
        val constructor = N0.j_2.b
        // Node emission order, the same for every node in this file: a0 opens the node, then
        // composer.l with the constructor or j0 runs, depending on composer.O. Then the measure
        // policy (j_2.f), the locals (j_2.e), the key hash (j_2.g) and the materialized modifier
        // (j_2.d) are set. A later q(true) closes the node.
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        val setKeyHash = N0.j_2.g
        // The key hash is written only when composer.O is true or the value read back differs from
        // the key taken from composer.P before the node opened.
        if (composer.O || composer.M() != key) {
            q1.c_2.F(key, composer, key, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, materialized)
        val title = I5.a_2.X(2131886784, composer)
        val typography = G0_2.a
        Z3.E0_2.b(
            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as Typography).g, composer, 0, 0, 65534
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, 32f))
        val remaining = remainingSeconds.h()
        val centerHorizontally = o0.b_2.n
        // While the counter read from remainingSeconds is above 0, the code is shown centred
        // horizontally. At 0 or below, the refresh icon takes its place, each branch inside its
        // own X group.
        if (remaining > 0) {
            composer.X(1152019541)
            val codeStyle = (composer.k(typography) as Typography).a
            Z3.E0_2.b(
                code, HorizontalAlignElement(centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                codeStyle, composer, codeDirty, 0, 65532
            )
            composer.q(false)
        } else {
            composer.X(1152019685)
            // The refresh vector is built only while the static U3.i_2.j is null. Once the
            // finished image is written back, every later pass and every other reader of that
            // field reuses the same instance.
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
            // The icon is 64 units in size, clipped with N.f_2.a and centred horizontally in the
            // card.
            val iconModifier = bb.g_2.g(androidx.compose.foundation.layout.c_2.m(base, 64f), N.f_2.a)
                .i(HorizontalAlignElement(centerHorizontally))
            val changedRefresh = composer.f(onRetry) or composer.f(remainingSeconds)
            var cachedRefresh = composer.M()
            if (changedRefresh || cachedRefresh === empty) {
                // A click first passes gb.y_2.f to remainingSeconds.i, the same value given to
                // b0.d_2.L when the slot was filled, and then calls onRetry. The lambda is rebuilt
                // when onRetry or remainingSeconds reports a change.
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
            0, null, (composer.k(typography) as Typography).h, composer, 0, 0, 65534
        )
        Z3.E0_2.b(
            q1.c_2.C(base, 8f, composer, 2131886782, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            null, (composer.k(typography) as Typography).k, composer, 0, 0, 65534
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, spacing))
        // The last line formats a string resource with the counter value as its only argument, so
        // its text follows the counter read on this pass.
        Z3.E0_2.b(
            I5.a_2.Y(2131886558, arrayOf<Any>(remainingSeconds.h()), composer), null, 0L, 0L, null, 0L, null, 0L,
            0, false, 0, 0, null, null, composer, 0, 0, 131070
        )
        composer.q(true)
    }
    // The scope lambda passes changed or 1, and bit 0 lies inside the 0x16db mask. A pass started
    // this way therefore masks to 1171, not 1170, and never takes the Q shortcut.
    composer.u()?.updateScope { c, _ -> ErrorRetryRow(modifier, code, onAction, onRetry, c, changed or 1) }
}

/**
 * Shows the add-playlist screen for the current form type and keeps a random pairing code
 * published under codes/<code> while composed. Both view models may be supplied; otherwise they
 * are fetched from the ViewModelStoreOwner in scope.
 */
fun PlaylistSourceContent(
    viewModel: PlaylistViewModel3?,
    playlistViewModel: PlaylistStore?,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(486442153)
    val resolvedPlaylistViewModel: PlaylistStore?
    val resolvedViewModel: PlaylistViewModel3?
    if (((changed or 0x12) and 0x5b) == 18 && composer.D()) {
        composer.Q()
        resolvedPlaylistViewModel = playlistViewModel
        resolvedViewModel = viewModel
    } else {
        composer.S()
        val form: PlaylistStore
        // With bit 0 set and composer.B false, the passed-in objects are kept, and
        // playlistViewModel must be non-null or the !! throws. Otherwise both view models are
        // looked up afresh.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedViewModel = viewModel
            form = playlistViewModel!!
        } else {
            composer.X(1890788296)
            // A missing ViewModelStoreOwner stops composition with an IllegalStateException
            // instead of rendering.
            val owner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val created = androidx.work.D_2.x(PlaylistViewModel3::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created
            composer.X(1890788296)
            val formOwner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val formFactory = b1.b_2.O(formOwner, composer)
            composer.X(1729797275)
            val formExtras =
                if (formOwner is androidx.lifecycle.j_2) formOwner.defaultViewModelCreationExtras else h2.a_2.b
            // The second lookup repeats the same steps for PlaylistStore, which backs the form
            // fields, their change callbacks and the source buttons.
            val createdForm = androidx.work.D_2.x(PlaylistStore::class.java, formOwner, formFactory, formExtras, composer)
            composer.q(false)
            composer.q(false)
            form = createdForm
        }
        composer.r()
        // formState is built from form.state with a default AddPlaylistState(); every field and
        // the form-type switch below read its value.
        val formState = androidx.work.D_2.k(form.state, AddPlaylistState(), composer, 72)
        var cachedCode = composer.M()
        val empty = b0.k.a
        val policy = app.dispatch.Q_2.f
        if (cachedCode === empty) {
            // The device label, made of the brand, " - " and the model, is built once and
            // remembered. It reaches the B3.t object below together with the code.
            cachedCode = b0.d_2.N(Code(device = Build.BRAND + " - " + Build.MODEL), policy)
            composer.g0(cachedCode)
        }
        val deviceCode = cachedCode as app.dispatch.W<*>
        var cachedRandomCode = composer.M()
        if (cachedRandomCode === empty) {
            // Five characters are drawn from a 36-symbol alphabet with a SecureRandom-backed
            // Kotlin Random, giving 36^5 = 60,466,176 possible codes. The string is remembered, so
            // it changes only when a new value is written into randomCode.
            val codeRandom = SecureRandom().asKotlinRandom()
            cachedRandomCode = b0.d_2.N(
                (1..5).map { "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".random(codeRandom) }.joinToString(""),
                policy
            )
            composer.g0(cachedRandomCode)
        }
        val randomCode = cachedRandomCode as app.dispatch.W<*>
        // The three error flags all start false and are remembered separately. validateAndSubmit
        // sets them, and the fields read them on each pass.
        var cachedUsernameError = composer.M()
        if (cachedUsernameError === empty) {
            cachedUsernameError = b0.d_2.N(false, policy)
            composer.g0(cachedUsernameError)
        }
        val usernameError = cachedUsernameError as app.dispatch.W<Boolean>
        var cachedUrlError = composer.M()
        if (cachedUrlError === empty) {
            cachedUrlError = b0.d_2.N(false, policy)
            composer.g0(cachedUrlError)
        }
        val urlError = cachedUrlError as app.dispatch.W<Boolean>
        var cachedPasswordError = composer.M()
        if (cachedPasswordError === empty) {
            cachedPasswordError = b0.d_2.N(false, policy)
            composer.g0(cachedPasswordError)
        }
        val passwordError = cachedPasswordError as app.dispatch.W<Boolean>
        val navController = composer.k(AppLocals.navController) as B3.J_2
        val codeReference = Ref.ObjectRef<DatabaseReference>()
        // The reference to codes/<code> is rebuilt on every pass from the current code value. It
        // is stored in codeReference, the holder shared with the listener and the B3.t object.
        val codeNode = FirebaseDatabase.getInstance().getReference().child("codes").child(randomCode.value as String)
        codeReference.element = codeNode
        val listsNode = codeNode.child("lists")
        var cachedListener = composer.M()
        // The listener holds codeReference, form and navController. It is replaced when the code
        // string reports a change, so a new code gets a new listener instance.
        if (composer.f(randomCode.value as String) || cachedListener === empty) {
            cachedListener = Ya.c_2(codeReference, form, navController)
            composer.g0(cachedListener)
        }
        val listener = cachedListener as Ya.c_2
        // The code string goes first, followed by a B3.t built from the codes/<code>/lists node,
        // the listener, the shared reference, and the code and device states.
        b0.d_2.c(
            randomCode.value as String,
            B3.t(listsNode, listener, codeReference, randomCode, deviceCode, 4),
            composer
        )
        val modifier = o0.n_2.a
        val centerVertically = o0.b_2.k
        val startArrangement = G.j_2.a
        val rowPolicy = G.W.a(startArrangement, centerVertically, composer, 48)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowModifier = o0.a_2.d(composer, modifier)
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = N0.j_2.f
        b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
        val setLocals = N0.j_2.e
        b0.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != rowKey) {
            q1.c_2.F(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier = N0.j_2.d
        b0.d_2.U(setModifier, composer, rowModifier)
        // The content column fills the available size with 24 units of padding. The same 24 is
        // reused below as the gap between the two option descriptions.
        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
        val padding = 24f
        val padded = androidx.compose.foundation.layout.a_2.k(fillMaxSize, padding)
        val topArrangement = G.j_2.c
        val horizontalStart = o0.b_2.m
        val columnPolicy = G.u_2.a(topArrangement, horizontalStart, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = o0.a_2.d(composer, padded)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
        b0.d_2.U(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnKey) {
            q1.c_2.F(columnKey, composer, columnKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, columnModifier)
        // The branch follows the FormType ordinal. Ordinal 0 offers the choice of source, 1 shows
        // URL and name fields, and 2 shows URL, username, password and name, the inputs
        // validateAndSubmit checks only for FormType.SMARTERS. Any other ordinal opens an empty
        // group.
        val ordinal = (formState.value as AddPlaylistState).formType.ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    composer.X(1165511599)
                    composer.q(false)
                } else {
                    composer.X(1165508471)
                    Z3.E0_2.b(
                        I5.a_2.X(2131886526, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.k(G0_2.a) as Typography).d, composer, 0, 0, 65534
                    )
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 32f))
                    val fieldsPolicy = G.u_2.a(G.j_2.e, horizontalStart, composer, 6)
                    val fieldsKey = composer.P
                    val fieldsLocals = composer.m()
                    val fieldsModifier = o0.a_2.d(composer, modifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(setMeasurePolicy, composer, fieldsPolicy)
                    b0.d_2.U(setLocals, composer, fieldsLocals)
                    if (composer.O || composer.M() != fieldsKey) {
                        q1.c_2.F(fieldsKey, composer, fieldsKey, setKeyHash)
                    }
                    b0.d_2.U(setModifier, composer, fieldsModifier)
                    // Each field's change callback is Ga.g_2 over form with a distinct number: 6
                    // to 9 here, 10 and 11 in the shorter form. Each error flag is read again on
                    // every pass.
                    Nc.D_2.h(
                        I5.a_2.X(2131886593, composer), (formState.value as AddPlaylistState).url,
                        urlError.value as Boolean, 0, 5, null, Ga.g_2(form, 6), composer, 24576, 40
                    )
                    val fieldSpacing = 16f
                    Nc.D_2.h(
                        q1.c_2.C(modifier, fieldSpacing, composer, 2131886595, composer),
                        (formState.value as AddPlaylistState).username,
                        usernameError.value as Boolean, 0, 0, null, Ga.g_2(form, 7), composer, 0, 56
                    )
                    Nc.D_2.h(
                        q1.c_2.C(modifier, fieldSpacing, composer, 2131886591, composer),
                        (formState.value as AddPlaylistState).password,
                        passwordError.value as Boolean, 0, 0, null, Ga.g_2(form, 8), composer, 0, 56
                    )
                    // The name field and the button below both get an ActionLambda over the same
                    // form, state, flags, view model and navController. They differ only in the
                    // last argument: 0 for the field, 1 for the button.
                    Nc.D_2.h(
                        q1.c_2.C(modifier, fieldSpacing, composer, 2131886589, composer),
                        (formState.value as AddPlaylistState).name, false, 7, 0,
                        ActionLambda(form, formState, urlError, usernameError, passwordError, resolvedViewModel, navController, 0),
                        Ga.g_2(form, 9), composer, 3456, 16
                    )
                    composer.q(true)
                    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, fieldSpacing))
                    Nc.D_2.a(
                        I5.a_2.X(2131886605, composer), androidx.compose.foundation.layout.c_2.q(modifier, 150f),
                        ActionLambda(form, formState, urlError, usernameError, passwordError, resolvedViewModel, navController, 1),
                        composer, 48
                    )
                    composer.q(false)
                }
            } else {
                composer.X(1165510405)
                Z3.E0_2.b(
                    I5.a_2.X(2131886523, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.k(G0_2.a) as Typography).d, composer, 0, 0, 65534
                )
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 32f))
                // Here the field column is wrapped by B.n_2.D, while the longer form uses the
                // plain modifier.
                val fieldsContainer = B.n_2.D(modifier)
                val fieldsPolicy = G.u_2.a(G.j_2.e, horizontalStart, composer, 6)
                val fieldsKey = composer.P
                val fieldsLocals = composer.m()
                val fieldsModifier = o0.a_2.d(composer, fieldsContainer)
                composer.a0()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                b0.d_2.U(setMeasurePolicy, composer, fieldsPolicy)
                b0.d_2.U(setLocals, composer, fieldsLocals)
                if (composer.O || composer.M() != fieldsKey) {
                    q1.c_2.F(fieldsKey, composer, fieldsKey, setKeyHash)
                }
                b0.d_2.U(setModifier, composer, fieldsModifier)
                Nc.D_2.h(
                    I5.a_2.X(2131886594, composer), (formState.value as AddPlaylistState).url,
                    urlError.value as Boolean, 0, 0, null, Ga.g_2(form, 10), composer, 0, 56
                )
                Nc.D_2.h(
                    q1.c_2.C(modifier, 16f, composer, 2131886589, composer), (formState.value as AddPlaylistState).name,
                    false, 7, 5, null, Ga.g_2(form, 11), composer, 28032, 32
                )
                composer.q(true)
                Nc.D_2.a(
                    I5.a_2.X(2131886605, composer), androidx.compose.foundation.layout.c_2.q(modifier, 150f),
                    ActionLambda(form, formState, urlError, usernameError, passwordError, resolvedViewModel, navController, 2),
                    composer, 48
                )
                composer.q(false)
            }
        } else {
            composer.X(1165506356)
            // The source choice shows a title, a weighted column describing the "M3U" and
            // "Smarters" options with a button row under it, and the countdown row with the
            // pairing code beside that column.
            val chooseTitle = I5.a_2.X(2131886191, composer)
            val typography = G0_2.a
            Z3.E0_2.b(
                chooseTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as Typography).d, composer, 0, 0, 65534
            )
            val top = o0.b_2.j
            val choicesPolicy = G.W.a(startArrangement, top, composer, 0)
            val choicesKey = composer.P
            val choicesLocals = composer.m()
            val choicesModifier = o0.a_2.d(composer, fillMaxSize)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(setMeasurePolicy, composer, choicesPolicy)
            b0.d_2.U(setLocals, composer, choicesLocals)
            if (composer.O || composer.M() != choicesKey) {
                q1.c_2.F(choicesKey, composer, choicesKey, setKeyHash)
            }
            b0.d_2.U(setModifier, composer, choicesModifier)
            val weighted = B.n_2.C(G.Z_2.a, modifier, 1.0f)
            val descriptionPolicy = G.u_2.a(G.j_2.e, horizontalStart, composer, 6)
            val descriptionKey = composer.P
            val descriptionLocals = composer.m()
            val descriptionModifier = o0.a_2.d(composer, weighted)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(setMeasurePolicy, composer, descriptionPolicy)
            b0.d_2.U(setLocals, composer, descriptionLocals)
            if (composer.O || composer.M() != descriptionKey) {
                q1.c_2.F(descriptionKey, composer, descriptionKey, setKeyHash)
            }
            b0.d_2.U(setModifier, composer, descriptionModifier)
            G.c_2.a(composer, B.n_2.D(modifier))
            Z3.E0_2.b(
                "M3U", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as Typography).g, composer, 6, 0, 65534
            )
            val smallSpacing = 6f
            Z3.E0_2.b(
                q1.c_2.C(modifier, smallSpacing, composer, 2131886392, composer), null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, (composer.k(typography) as Typography).j, composer, 0, 0, 65534
            )
            G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))
            Z3.E0_2.b(
                "Smarters", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.k(typography) as Typography).g, composer, 6, 0, 65534
            )
            Z3.E0_2.b(
                q1.c_2.C(modifier, smallSpacing, composer, 2131886641, composer), null, 0L, 0L, null, 0L, null, 0L,
                0, false, 0, 0, null, (composer.k(typography) as Typography).j, composer, 0, 0, 65534
            )
            G.c_2.a(composer, B.n_2.D(modifier))
            // The buttons sit 32 apart and are each 150 wide; Ga.k(form, 4) handles "Smarters" and
            // Ga.k(form, 5) handles "M3U".
            val buttonsPolicy = G.W.a(G.j_2.g(32f), top, composer, 6)
            val buttonsKey = composer.P
            val buttonsLocals = composer.m()
            val buttonsModifier = o0.a_2.d(composer, modifier)
            composer.a0()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.j0()
            }
            b0.d_2.U(setMeasurePolicy, composer, buttonsPolicy)
            b0.d_2.U(setLocals, composer, buttonsLocals)
            if (composer.O || composer.M() != buttonsKey) {
                q1.c_2.F(buttonsKey, composer, buttonsKey, setKeyHash)
            }
            b0.d_2.U(setModifier, composer, buttonsModifier)
            val buttonWidth = 150f
            Nc.D_2.a("Smarters", androidx.compose.foundation.layout.c_2.q(modifier, buttonWidth), Ga.k(form, 4), composer, 54)
            Nc.D_2.a("M3U", androidx.compose.foundation.layout.c_2.q(modifier, buttonWidth), Ga.k(form, 5), composer, 54)
            composer.q(true)
            composer.q(true)
            val element = VerticalAlignElement(centerVertically)
            val code = randomCode.value as String
            // Both countdown-row callbacks wrap randomCode and are rebuilt only when randomCode
            // reports a change: Na.v_2 13 becomes onAction and 14 becomes onRetry.
            val changedExpire = composer.f(randomCode)
            var cachedExpire = composer.M()
            if (changedExpire || cachedExpire === empty) {
                cachedExpire = Na.v_2(13, randomCode)
                composer.g0(cachedExpire)
            }
            val onExpire = cachedExpire as Na.v_2
            val changedRefresh = composer.f(randomCode)
            var cachedRefresh = composer.M()
            if (changedRefresh || cachedRefresh === empty) {
                cachedRefresh = Na.v_2(14, randomCode)
                composer.g0(cachedRefresh)
            }
            // ErrorRetryRow gets changed 0, so whether it skips rests only on its own composer
            // checks.
            ErrorRetryRow(element, code, onExpire, cachedRefresh as Na.v_2, composer, 0)
            composer.q(true)
            composer.q(false)
        }
        // The resolved store is exported only here, so the scope lambda can hand it back instead
        // of looking it up again.
        resolvedPlaylistViewModel = form
        composer.q(true)
        composer.q(true)
    }
    // The scope lambda passes both resolved objects with bit 0 set. When composer.B is false, that
    // takes the branch that keeps them.
    composer.u()?.updateScope { c, _ -> PlaylistSourceContent(resolvedViewModel, resolvedPlaylistViewModel, c, changed or 1) }
}

/**
 * Checks the form held in serverState and sets error flags for bad inputs. It puts a default name
 * in place of a blank one and activates the store only when the inputs pass.
 */
fun validateAndSubmit(
    viewModel: PlaylistStore,
    serverState: State<*>,
    urlError: app.dispatch.W<Boolean>,
    usernameError: app.dispatch.W<Boolean>,
    passwordError: app.dispatch.W<Boolean>,
    playlistsViewModel: PlaylistViewModel3?,
    navController: B3.J_2
) {
    val type = (serverState.value as AddPlaylistState).formType
    val smarters = FormType.SMARTERS
    // invalid starts true and is cleared in just two places: after a non-empty password on the
    // Smarters path, or after a matching URL on the other path. This function only ever sets flags
    // to true.
    var invalid = true
    var smartersInvalid = false
    if (type == smarters) {
        val url = (serverState.value as AddPlaylistState).url
        // The Smarters URL may leave out the scheme. It needs a host of word characters, dots and
        // hyphens, with an optional :port and an optional path free of whitespace; a value with a
        // space in it fails.
        if (!Pattern.compile("^(https?://)?([\\w.-]+)(:\\d+)?(/\\S*)?$").matcher(url).matches()) {
            urlError.value = true
            smartersInvalid = true
        }
        if ((serverState.value as AddPlaylistState).username.length == 0) {
            usernameError.value = true
            smartersInvalid = true
        }
        // An empty password flags its field and keeps invalid true whatever else passed. Only a
        // non-empty password lets the URL and username results decide. Example: a valid URL,
        // username "u" and password "" means no activation.
        if ((serverState.value as AddPlaylistState).password.length == 0) {
            passwordError.value = true
        } else {
            invalid = smartersInvalid
        }
    } else {
        val url = (serverState.value as AddPlaylistState).url
        if (!Pattern.compile("(https?://).*").matcher(url).matches()) {
            urlError.value = true
        } else {
            invalid = false
        }
    }
    // An empty or whitespace-only name is replaced with "Nova" even when validation failed,
    // because this step runs before the invalid check.
    if ((serverState.value as AddPlaylistState).name.trim().length == 0) {
        viewModel.setName("Nova")
    }
    if (!invalid) {
        // activate receives an M4_2 built from 24, the playlists view model and navController.
        viewModel.activate(M4_2(24, playlistsViewModel, navController))
    }
}

/**
 * Shows a notice banner with two buttons while the notice is not dismissed and the stored open
 * count is at most 2. CountRefreshJob runs while it is shown.
 */
fun SettingsContent(settingsViewModel: SettingsViewModel, composer: b0.o_2, changed: Int) {
    composer.Y(829667668)
    // Until the stored values are read the notice counts as hidden, so that the count effect below
    // starts from the stored count rather than from 0.
    val initialDismissed = true
    val dismissed = b0.d_2.u(settingsViewModel.dismissed, initialDismissed, null, composer, 56, 2)
    val initialCount = 3
    // With 3 as the initial count, the <= 2 test fails before the stored count arrives, so the
    // placeholder never shows the banner.
    val openCount = b0.d_2.u(settingsViewModel.openCount, initialCount, null, composer, 56, 2)
    // Once shown, the banner stays for this composition though its own count write passes 2.
    val shown = !(dismissed.value as Boolean) && (composer.M() == true || (openCount.value as Number).toInt() <= 2)
    // The value written here is what the M read above returns on the next pass, which is how an
    // earlier true outlasts a count above 2.
    composer.g0(shown)
    if (shown) {
        val context = composer.k(LocalContext) as Context
        val cachedScope = composer.M()
        val empty = b0.k.a
        // The coroutine scope comes from the slot, or is built with d.l_2.k from b0.d_2.z while
        // the slot is empty; CountRefreshJob receives it.
        val scope = ((if (cachedScope === empty) d.l_2.k(b0.d_2.z(composer), composer) else cachedScope) as b0.v_2).a
        var cachedVisible = composer.M()
        if (cachedVisible === empty) {
            // visible starts true and is shared with CountRefreshJob. Once it reads false, the
            // banner returns early with no layout but still registers the scope lambda.
            cachedVisible = b0.d_2.N(true, app.dispatch.Q_2.f)
            composer.g0(cachedVisible)
        }
        val visible = cachedVisible as app.dispatch.W<*>
        b0.d_2.e(CountRefreshJob(settingsViewModel, scope, openCount, visible, null) as suspend CoroutineScope.() -> Unit, composer, Unit)
        if (!(visible.value as Boolean)) {
            composer.u()?.updateScope { c, _ -> SettingsContent(settingsViewModel, c, changed or 1) }
            return
        }
        val centerVertically = o0.b_2.k
        val spaceBetween = G.j_2.e
        val modifier = o0.n_2.a
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        val horizontalPadding = 16f
        val verticalPadding = 8f
        // The message row is full width with 16 and 8 of padding and uses the G.j_2.e arrangement
        // with vertical centring.
        val padded = androidx.compose.foundation.layout.a_2.m(fullWidth, horizontalPadding, verticalPadding, 0)
        val rowPolicy = G.W.a(spaceBetween, centerVertically, composer, 54)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowModifier = o0.a_2.d(composer, padded)
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = N0.j_2.f
        b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
        val setLocals = N0.j_2.e
        b0.d_2.U(setLocals, composer, rowLocals)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != rowKey) {
            q1.c_2.F(rowKey, composer, rowKey, setKeyHash)
        }
        val setModifier = N0.j_2.d
        b0.d_2.U(setModifier, composer, rowModifier)
        val rowScope = G.Z_2.a
        // The row holds an icon from a.a_2.F(), a 6-unit spacer, then the message in white,
        // weighted 1 so it takes the width that remains.
        Y.t0_2.a(a.a_2.F(), null, null, Qa.a_2.a, composer, 3120, 4)
        val spacing = 6f
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
        val message = I5.a_2.X(2131886577, composer)
        val white = v0.u_2.e
        val messageStyle = (composer.k(x3_2.a) as w3_2).l
        p3_2.b(
            message, B.n_2.C(rowScope, modifier, 1.0f), white, 0L, null, 0L, null, null, 0L, 0, false, 3, 0,
            messageStyle, composer, 384, 3072, 57336
        )
        composer.q(true)
        val startArrangement = G.j_2.b
        val buttonsPadded = androidx.compose.foundation.layout.a_2.m(
            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), horizontalPadding, verticalPadding, 0
        )
        val buttonsPolicy = G.W.a(startArrangement, centerVertically, composer, 54)
        val buttonsKey = composer.P
        val buttonsLocals = composer.m()
        val buttonsModifier = o0.a_2.d(composer, buttonsPadded)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, buttonsPolicy)
        b0.d_2.U(setLocals, composer, buttonsLocals)
        if (composer.O || composer.M() != buttonsKey) {
            q1.c_2.F(buttonsKey, composer, buttonsKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, buttonsModifier)
        val open = I5.a_2.X(2131886629, composer)
        // The first button runs OpenScreenAction with the local Context, and the second calls
        // settingsViewModel::dismiss.
        composer.call { ActionButton(OpenScreenAction(context)) { Text(open) } }
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, spacing))
        val hide = I5.a_2.X(2131886538, composer)
        composer.call { ActionButton(settingsViewModel::dismiss) { Text(hide) } }
        composer.q(true)
        // Every exit, including both early returns, registers the same scope lambda with changed
        // or 1.
        composer.u()?.updateScope { c, _ -> SettingsContent(settingsViewModel, c, changed or 1) }
        return
    }
    composer.u()?.updateScope { c, _ -> SettingsContent(settingsViewModel, c, changed or 1) }
}

/**
 * Shows a playlist behind category tabs on a two-colour gradient once the playlist id is non-zero.
 * Both view models are resolved the same way as in PlaylistSourceContent.
 */
fun PlaylistScreen(
    viewModel: PlaylistDetailViewModel?,
    playlistViewModel: CategoriesViewModel?,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(-934350851)
    val resolvedViewModel: PlaylistDetailViewModel?
    val resolvedPlaylistViewModel: CategoriesViewModel?
    if (((changed or 0x12) and 0x5b) == 18 && composer.D()) {
        composer.Q()
        resolvedViewModel = viewModel
        resolvedPlaylistViewModel = playlistViewModel
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedViewModel = viewModel
            resolvedPlaylistViewModel = playlistViewModel
        } else {
            composer.X(1890788296)
            val owner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val created = androidx.work.D_2.x(PlaylistDetailViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            // Each result is cast to its class, so a lookup returning another type would throw
            // ClassCastException here.
            resolvedViewModel = created as PlaylistDetailViewModel
            composer.X(1890788296)
            val listOwner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val listFactory = b1.b_2.O(listOwner, composer)
            composer.X(1729797275)
            val listExtras =
                if (listOwner is androidx.lifecycle.j_2) listOwner.defaultViewModelCreationExtras else h2.a_2.b
            val createdList = androidx.work.D_2.x(CategoriesViewModel::class.java, listOwner, listFactory, listExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedPlaylistViewModel = createdList as CategoriesViewModel
        }
        composer.r()
        val playlist = androidx.work.D_2.k(resolvedViewModel!!.playlist, Playlist(), composer, 8)
        androidx.work.D_2.k(resolvedPlaylistViewModel!!.series, ArrayList<Any?>(), composer, 72)
        androidx.work.D_2.k(resolvedPlaylistViewModel.categories, ArrayList<Any?>(), composer, 72)
        var cachedTab = composer.M()
        val empty = b0.k.a
        if (cachedTab === empty) {
            // The selected tab starts at 1, the selected category at null and the query at an
            // empty string. Each is created only when its slot is still empty.
            cachedTab = b0.d_2.L(1)
            composer.g0(cachedTab)
        }
        val selectedTab = cachedTab as b0.a0_2
        var cachedCategory = composer.M()
        val policy = app.dispatch.Q_2.f
        if (cachedCategory === empty) {
            cachedCategory = b0.d_2.N(null, policy)
            composer.g0(cachedCategory)
        }
        val selectedCategory = cachedCategory as app.dispatch.W<*>
        var cachedCategories = composer.M()
        if (cachedCategories === empty) {
            // Only ContentCategory entries whose enabled flag is true become tabs. The list is
            // filtered once, when the slot is first filled.
            cachedCategories = b0.d_2.N(ContentCategory.entries.filter { it.enabled }, policy)
            composer.g0(cachedCategories)
        }
        val categories = cachedCategories as app.dispatch.W<*>
        var cachedQuery = composer.M()
        if (cachedQuery === empty) {
            cachedQuery = b0.d_2.N("", policy)
            composer.g0(cachedQuery)
        }
        // While the playlist id reads 0, nothing is drawn; the scope is still registered so that a
        // later pass can draw the screen.
        if ((playlist.value as Playlist).id == 0) {
            composer.u()?.updateScope { c, _ -> PlaylistScreen(resolvedViewModel, resolvedPlaylistViewModel, c, changed or 1) }
            return
        }
        val modifier = o0.n_2.a
        // Two fixed colour values form the list given to u8.k.d, which becomes the Box background.
        val topColor = v0.M_2.e(4278523936L)
        val topColorValue = v0.u_2(topColor)
        val bottomColor = v0.M_2.e(4278390291L)
        val background = androidx.compose.foundation.a_2.a(
            modifier, u8.k.d(14, listOf(topColorValue, v0.u_2(bottomColor))), null, 6
        )
        val boxPolicy = G.q_2.e(o0.b_2.a, false)
        val boxKey = composer.P
        val boxLocals = composer.m()
        val boxModifier = o0.a_2.d(composer, background)
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        val setMeasurePolicy = N0.j_2.f
        b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
        val setLocals = N0.j_2.e
        b0.d_2.U(setLocals, composer, boxLocals)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != boxKey) {
            q1.c_2.F(boxKey, composer, boxKey, setKeyHash)
        }
        val setModifier = N0.j_2.d
        b0.d_2.U(setModifier, composer, boxModifier)
        val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKey = composer.P
        val columnLocals = composer.m()
        val columnModifier = o0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
        b0.d_2.U(setLocals, composer, columnLocals)
        if (composer.O || composer.M() != columnKey) {
            q1.c_2.F(columnKey, composer, columnKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, columnModifier)
        val headerModifier = androidx.compose.foundation.layout.a_2.l(modifier, 48f, 8f)
        val tabIndex = selectedTab.h()
        val tabs = categories.value as List<*>
        // The tab-select callback C3.l_2 holds categories, selectedTab and selectedCategory. It is
        // rebuilt when any of them reports a change.
        val changedTabs = composer.f(selectedTab) or composer.f(categories) or composer.f(selectedCategory)
        var cachedSelect = composer.M()
        if (changedTabs || cachedSelect === empty) {
            cachedSelect = C3.l_2(categories, selectedTab, selectedCategory, 12)
            composer.g0(cachedSelect)
        }
        // The header gets padding 48 and 8 from a_2.l, the current tab index, the enabled
        // categories and the select callback.
        p4.e_2.b(headerModifier, tabIndex, tabs, cachedSelect as C3.l_2, null, composer, 518, 16)
        // The content below the tabs receives the selected category, which is null until one is
        // chosen, along with an empty string.
        b6.a_2.b(selectedCategory.value as ContentCategory?, null, null, null, "", null, Ta.e_2.a, composer, 1597440, 46)
        composer.q(true)
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> PlaylistScreen(resolvedViewModel, resolvedPlaylistViewModel, c, changed or 1) }
}

/**
 * Draws a rounded card inviting login, with a button aligned to the end that leads to
 * onLoginClick.
 */
fun LoginSection(onLoginClick: () -> Unit, composer: b0.o_2, changed: Int) {
    composer.Y(1376481448)
    // With a single parameter, mask 0xb keeps bits 0, 1 and 3, so the test holds when onLoginClick
    // adds 2 and bits 0 and 3 of changed are clear. A changed lambda adds 4, which masks to 0.
    if (((changed or (if (composer.h(onLoginClick)) 4 else 2)) and 0xb) == 2 && composer.D()) {
        composer.Q()
    } else {
        val modifier = o0.n_2.a
        // The card is full width, clipped with N.f_2.a(10f), coloured from the Y.I_2 scheme and
        // padded by 16.
        val clipped = bb.g_2.g(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), N.f_2.a(10f))
        val colorScheme = Y.I_2.a
        val background = androidx.compose.foundation.a_2.b(clipped, (composer.k(colorScheme) as Y.G_2).p, v0.M_2.a)
        val padding = 16f
        val padded = androidx.compose.foundation.layout.a_2.k(background, padding)
        val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val key = composer.P
        val locals = composer.m()
        val materialized = o0.a_2.d(composer, padded)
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
        val title = I5.a_2.X(2131886796, composer)
        val titleStyle = (composer.k(x3_2.a) as w3_2).g
        p3_2.b(
            title, null, (composer.k(colorScheme) as Y.G_2).j, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 4f))
        N0_2.c(null, 0.0f, 0L, composer, 0, 7)
        p3_2.b(
            q1.c_2.C(modifier, padding, composer, 2131886797, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, composer, 0, 0, 131070
        )
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, padding))
        val changedClick = composer.f(onLoginClick)
        var cachedClick = composer.M()
        // The click handler wraps onLoginClick in Da.a_2 and is rebuilt only when onLoginClick
        // reports a change.
        if (changedClick || cachedClick === b0.k.a) {
            cachedClick = Da.a_2(onLoginClick, 13)
            composer.g0(cachedClick)
        }
        val onClick = cachedClick as Da.a_2
        val end = o0.b_2.o
        N0_2.b(
            onClick, HorizontalAlignElement(end), false, null, null, null, null, null, account.e_2.c, composer,
            805306368, 508
        )
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> LoginSection(onLoginClick, c, changed or 1) }
}

/**
 * Shows the current plan or, when there is none, content chosen by a remembered message type.
 * Unlike most functions here, changed comes before composer in the parameter list.
 */
fun PlanSection(changed: Int, composer: b0.o_2) {
    composer.Y(-939449338)
    // Skipping needs changed to be exactly 0. PlaylistsScreen passes 0, while the scope lambda
    // passes changed or 1, which never skips.
    if (changed == 0 && composer.D()) {
        composer.Q()
    } else {
        val viewModel = composer.k(AppLocals.planViewModel) as PlanViewModel
        val plan = b0.d_2.v(viewModel.plan, composer, 8)
        val messages = b0.d_2.v(viewModel.messages, composer, 8)
        var cachedType = composer.M()
        val empty = b0.k.a
        if (cachedType === empty) {
            // messageType starts as MessageType.INFO. The Za.h_2 block and the Na.v_2 callbacks
            // below all hold this same state object.
            cachedType = b0.d_2.N(MessageType.INFO, app.dispatch.Q_2.f)
            composer.g0(cachedType)
        }
        val messageType = cachedType as app.dispatch.W<*>
        val currentType = messageType.value as MessageType
        b0.d_2.e(Za.h_2(viewModel, messages, messageType, null), composer, currentType)
        val currentPlan = plan.value as Plan?
        val horizontalStart = o0.b_2.m
        val modifier = o0.n_2.a
        // A non-null plan is shown by status: 1 calls p4.e_2.l with the plan, 2 calls I5.a_2.f and
        // any other value calls bd.a_2.g. A button aligned to the end follows, built on
        // account.m_2 over viewModel.
        if (currentPlan != null) {
            composer.X(2082035183)
            val padded = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, 16f, 1)
            val columnPolicy = G.u_2.a(G.j_2.c, horizontalStart, composer, 0)
            val key = composer.P
            val locals = composer.m()
            val materialized = o0.a_2.d(composer, padded)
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
            val columnScope = G.w_2.a
            // The plan is read from the state again here, and the !! relies on it still holding
            // the non-null value tested above.
            val status = (plan.value as Plan?)!!.status
            if (status != 1) {
                if (status != 2) {
                    composer.X(1852016713)
                    bd.a_2.g(0, composer)
                    composer.q(false)
                } else {
                    composer.X(1852016677)
                    I5.a_2.f(0, composer)
                    composer.q(false)
                }
            } else {
                composer.X(1852016640)
                p4.e_2.l((plan.value as Plan?)!!, composer, 0)
                composer.q(false)
            }
            G.c_2.a(composer, B.n_2.D(modifier))
            val aligned = columnScope.a(modifier, o0.b_2.o)
            val colors = Z3.f_2.a((composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).o(), 0L, 0L, composer, 254)
            bd.a_2.b(account.m_2(viewModel, 1), aligned, null, null, colors, null, Za.f_2.a, composer, 0, 3964)
            composer.q(true)
            composer.q(false)
        } else {
            composer.X(2082035846)
            // With no plan, ordinal 0 lays out a column spaced by 24 and ordinal 1 calls c4.a_2.i
            // with two callbacks. Ordinals 2 and above open empty groups.
            val ordinal = (messageType.value as MessageType).ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.X(2082036486)
                        composer.q(false)
                    } else {
                        composer.X(2082036474)
                        composer.q(false)
                    }
                } else {
                    composer.X(2082036263)
                    val changedRetry = composer.f(messageType)
                    var cachedRetry = composer.M()
                    if (changedRetry || cachedRetry === empty) {
                        // Callbacks 18 and 19 both wrap messageType, and each is rebuilt only when
                        // messageType reports a change.
                        cachedRetry = Na.v_2(18, messageType)
                        composer.g0(cachedRetry)
                    }
                    val onRetry = cachedRetry as Na.v_2
                    val changedContact = composer.f(messageType)
                    var cachedContact = composer.M()
                    if (changedContact || cachedContact === empty) {
                        cachedContact = Na.v_2(19, messageType)
                        composer.g0(cachedContact)
                    }
                    c4.a_2.i(onRetry, cachedContact as Na.v_2, composer, 0)
                    composer.q(false)
                }
            } else {
                composer.X(2082035900)
                val columnPolicy = G.u_2.a(G.j_2.g(24f), horizontalStart, composer, 6)
                val key = composer.P
                val locals = composer.m()
                val materialized = o0.a_2.d(composer, modifier)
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
                b8.p_2.a(0, composer)
                composer.X(1852017379)
                // The message list is drawn only while the messages state holds a non-null list.
                if (messages.value as List<*>? != null) {
                    val currentMessages = (messages.value as List<*>?)!!
                    e8.b_2.l(currentMessages, composer, 8)
                }
                composer.q(false)
                val changedInfo = composer.f(messageType)
                var cachedInfo = composer.M()
                if (changedInfo || cachedInfo === empty) {
                    cachedInfo = Na.v_2(17, messageType)
                    composer.g0(cachedInfo)
                }
                b8.o_2.a(cachedInfo as Na.v_2, composer, 0)
                composer.q(true)
                composer.q(false)
            }
            composer.q(false)
        }
    }
    composer.u()?.updateScope { c, _ -> PlanSection(changed or 1, c) }
}

/**
 * Draws the info screen around the PlanViewModel from AppLocals. The plan, the messages and a
 * remembered message type starting at INFO are passed into the content lambda of e2_2.a.
 */
fun InfoScreen(changed: Int, composer: b0.o_2) {
    composer.Y(1701765845)
    // This uses the same changed == 0 skip rule as PlanSection.
    if (changed == 0 && composer.D()) {
        composer.Q()
    } else {
        val viewModel = composer.k(AppLocals.planViewModel) as PlanViewModel
        val plan = b0.d_2.v(viewModel.plan, composer, 8)
        val messages = b0.d_2.v(viewModel.messages, composer, 8)
        var cachedType = composer.M()
        if (cachedType === b0.k.a) {
            cachedType = b0.d_2.N(MessageType.INFO, app.dispatch.Q_2.f)
            composer.g0(cachedType)
        }
        val messageType = cachedType as app.dispatch.W<*>
        val currentType = messageType.value as MessageType
        // account.l_2 is handed the view model, messages and message type, and the current type
        // goes in as the last argument.
        b0.d_2.e(account.l_2(viewModel, messages, messageType, null), composer, currentType)
        // The content is wrapped by j0.b_2.b with a fixed key around account.n_2, which holds
        // messageType, plan, viewModel and messages; the container colour comes from the Y.I_2
        // scheme.
        e2_2.a(
            null, account.e_2.a, null, null, null, 0, v0.u_2.j, (composer.k(Y.I_2.a) as Y.G_2).o, null,
            j0.b_2.b(1750173222, composer, account.n_2(messageType, plan, viewModel, messages, 1)), composer,
            806879280, 317
        )
    }
    composer.u()?.updateScope { c, _ -> InfoScreen(changed or 1, c) }
}

/**
 * Lays out a padded column with a header titled "Playlists" and PlanSection beneath it.
 */
fun PlaylistsScreen(changed: Int, composer: b0.o_2) {
    composer.Y(-1022868309)
    if (changed == 0 && composer.D()) {
        composer.Q()
    } else {
        val padded = androidx.compose.foundation.layout.a_2.l(o0.n_2.a, 48f, 8f)
        val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val key = composer.P
        val locals = composer.m()
        val materialized = o0.a_2.d(composer, padded)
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
        p4.e_2.b(null, 0, null, null, "Playlists", composer, 24576, 15)
        // PlanSection receives changed 0, so it may take its skip path on passes where composer.D
        // holds.
        PlanSection(0, composer)
        composer.q(true)
    }
    composer.u()?.updateScope { c, _ -> PlaylistsScreen(changed or 1, c) }
}
