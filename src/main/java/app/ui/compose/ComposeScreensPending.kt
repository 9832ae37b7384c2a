package app.ui.compose

import A.U0_2
import B.K0
import B0.H_2
import B0.f_2
import C3.v_2
import Fa.z0_2
import G.Y_2
import G.Z_2
import I1.P_2
import I1.b0_2
import J.T
import K7.i_2
import Mc.k
import Mc.m_2
import Na.w_2
import O.z_2
import Qc.g_2
import Qc.h_2
import Qc.j_2
import Sd.B_2
import Sd.K_2
import Sd.x_2
import W0.E_2
import W0.F_2
import Y.G1_2
import Y.G_2
import Y.M1_2
import Y.N0_2
import Y.O2_2
import Y.c3_2
import Y.p3_2
import Y.t0_2
import Y.w3_2
import Y.x3_2
import Z3.E0_2
import Z3.F0_2
import Z3.G0_2
import Z3.I_2
import Z3.J_2
import Z3.L_2
import Z3.M_2
import Z3.N_2
import Z3.O_2
import Z3.V
import Z3.W
import Z3.c0_2
import Z3.d0_2
import Z3.e0_2
import Z3.f0_2
import Z3.w0_2
import Zc.e_2
import app.magma.startup.C_2
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewParent
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.A_2
import androidx.work.D_2
import app.dispatch.P0
import app.dispatch.Q0_2
import app.dispatch.Q_2
import app.dispatch.g0_2
import app.dispatch.k0
import app.dispatch.o_2
import app.ui.util2.p_2
import app.ui.util2.s_2
import com.google.common.base.VerifyException
import com.rallerel.model.Pack
import com.rallerel.model.Playlist
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.Socket
import m7.r_2
import app.playlist3.O0_2
import app.playlist3.V0_2
import o0.q_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import v0.S_2
import v0.U
import v0.u_2
import v4.t
import z1.n_2

/**
 * Chooses the image width segment from the two screen checks: 1280 on a large screen when the
 * second check is false, 500 on a small screen when it is true, and 780 otherwise.
 */
fun drawPlayableRow(
    entry: la.l_2,
    details: na.c_2,
    controller: mb.S_2,
    onPlayClick: Zc.a_2,
    composer: o_2,
    changed: Int,
) {
    composer.Y(1065004576)
    val pagerState: K.d_2 = K.J_2.b(0, Da.i_2.f, composer, 390)
    val scopeSlot = composer.M()
    val coroutineScope: pd.e_2 =
        ((if (scopeSlot === b0.k.a) d.l_2.k(b0.d_2.z(composer), composer) else scopeSlot) as b0.v_2).a
    val scrollState: K0 = Nc.D_2.Z(composer)
    val isLargeScreen = androidx.recyclerview.widget.e0_2.F(composer)
    var imageSize = "/w780/"
    if (isLargeScreen) {
        composer.X(-1819177542)
        if (!androidx.recyclerview.widget.e0_2.E(composer)) {
            imageSize = "/w1280/"
        }
        composer.q(false)
    } else {
        composer.X(-1819177479)
        if (androidx.recyclerview.widget.e0_2.E(composer)) {
            imageSize = "/w500/"
        }
        composer.q(false)
    }
    a.a_2.m(
        pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, null, null, false, null, null,
        j0.b_2.b(
            394267056, composer,
            Da.g_2(entry, imageSize, scrollState, details, onPlayClick, changed, coroutineScope, pagerState, controller),
        ),
        composer, 48,
    )
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = Da.h_2(entry, details, controller, onPlayClick, changed, 0)
    }
}

/**
 * Stream browser. A non-empty query shows a search result view; otherwise it shows category tabs
 * over a pager. Three dialogs open from remembered flags.
 */
fun drawSearchScreen(
    streamsViewModel: V0_2?,
    selectionViewModel: mb.z_2?,
    preferencesViewModel: O0_2?,
    query: String?,
    navigation: w_2,
    composer: o_2,
    changed: Int,
) {
    composer.Y(-1969870657)
    // The OR with 0x92 marks the three view-model parameters as unchanged, so only query and
    // navigation decide skipping.
    var dirty = changed or 0x92
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(query)) 2048 else 1024)
    }
    val resolvedStreams: V0_2?
    val resolvedSelection: mb.z_2?
    val resolvedPreferences: O0_2?
    if (((if ((0xe000 and changed) == 0) dirty or (if (composer.f(navigation)) 16384 else 8192) else dirty) and 0xb6db) ==
        9362 && composer.D()
    ) {
        composer.Q()
        resolvedStreams = streamsViewModel
        resolvedSelection = selectionViewModel
        resolvedPreferences = preferencesViewModel
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            resolvedStreams = streamsViewModel
            resolvedSelection = selectionViewModel
            resolvedPreferences = preferencesViewModel
        } else {
            composer.X(1890788296)
            val streamsOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val streamsFactory: Zb.f_2 = b1.b_2.O(streamsOwner, composer)
            composer.X(1729797275)
            val streamsExtras: h2.b_2 = if (streamsOwner is androidx.lifecycle.j_2) {
                streamsOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val streamsModel: androidx.lifecycle.W =
                D_2.x(V0_2::class.java, streamsOwner, streamsFactory, streamsExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedStreams = streamsModel as V0_2
            composer.X(1890788296)
            val selectionOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val selectionFactory: Zb.f_2 = b1.b_2.O(selectionOwner, composer)
            composer.X(1729797275)
            val selectionExtras: h2.b_2 = if (selectionOwner is androidx.lifecycle.j_2) {
                selectionOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val selectionModel: androidx.lifecycle.W =
                D_2.x(mb.z_2::class.java, selectionOwner, selectionFactory, selectionExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedSelection = selectionModel as mb.z_2
            composer.X(1890788296)
            val preferencesOwner: androidx.lifecycle.c0_2 = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val preferencesFactory: Zb.f_2 = b1.b_2.O(preferencesOwner, composer)
            composer.X(1729797275)
            val preferencesExtras: h2.b_2 = if (preferencesOwner is androidx.lifecycle.j_2) {
                preferencesOwner.defaultViewModelCreationExtras
            } else {
                h2.a_2.b
            }
            val preferencesModel: androidx.lifecycle.W =
                D_2.x(O0_2::class.java, preferencesOwner, preferencesFactory, preferencesExtras, composer)
            composer.q(false)
            composer.q(false)
            resolvedPreferences = preferencesModel as O0_2
        }
        composer.r()
        val streams = resolvedStreams!!
        val columnCount = streams.c
        val streamsState: b0.W = D_2.j(streams.e, composer)
        val categoriesState: P0 = D_2.j(streams.g, composer)
        val savedItemsData: androidx.lifecycle.F_2 = streams.i
        val emptyList = Nc.v_2.a
        val savedItemsState: b0.W = D_2.k(savedItemsData, emptyList, composer, 56)
        val selectionState: b0.W = D_2.j(resolvedSelection!!.d, composer)
        val preferenceFlow: mb.z0_2 = resolvedPreferences!!.n
        val fallbackList: List<*> = emptyList
        val preferenceState: b0.W = b0.d_2.u(preferenceFlow, null, null, composer, 56, 2)
        val extraInfoState: b0.W = D_2.j(streams.l, composer)
        val session = composer.k(C_2.c) as mb.i_2
        val accountStore = composer.k(C_2.b) as ha.n_2
        composer.X(1431397732)
        // Shows a loading indicator until streams, categories and preferences are all available.
        // It closes the open group and registers the restart before returning early.
        if (streamsState.value == null || categoriesState.value == null || preferenceState.value == null) {
            sc.b_2.c(0L, composer, 0, 1)
            composer.q(false)
            val scope: k0? = composer.u()
            if (scope != null) {
                scope.d = Na.q_2(streams, resolvedSelection, resolvedPreferences, query, navigation, changed, 0)
            }
            return
        }
        composer.q(false)
        var selectedStreamsSlot = composer.M()
        val empty = b0.k.a
        if (selectedStreamsSlot === empty) {
            selectedStreamsSlot = b0.d_2.D(Fa.J_2(selectionState, streamsState, 5))
            composer.g0(selectedStreamsSlot)
        }
        val selectedStreams = selectedStreamsSlot as P0
        val selectedChanged = composer.f(selectedStreams.value)
        var flaggedSlot = composer.M()
        val policy = Q_2.f
        if (selectedChanged || flaggedSlot === empty) {
            // True when at least one selected stream carries the flag; an empty selection gives
            // false.
            val iterator = (selectedStreams.value as Iterable<*>).iterator()
            var match: Any?
            do {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
            } while (!(match as la.q_2).u)
            flaggedSlot = b0.d_2.N(match != null, policy)
            composer.g0(flaggedSlot)
        }
        val hasFlaggedStream: P0 = flaggedSlot as b0.W
        val allLabel = I5.a_2.X(2131886297, composer)
        val categoriesChanged = composer.f(categoriesState.value)
        var tabsSlot = composer.M()
        if (categoriesChanged || tabsSlot === empty) {
            // A synthetic "all" category with id 0 is combined with the loaded categories. A null
            // category list falls back to the empty list.
            val leadingTabs = w8.k0.C(la.b_2(0, allLabel, null, 12)) as Collection<*>
            val categories = categoriesState.value as List<*>?
            tabsSlot = b0.d_2.N(Nc.n_2.p0((categories ?: fallbackList) as Iterable<*>, leadingTabs), policy)
            composer.g0(tabsSlot)
        }
        val tabsState = tabsSlot as b0.W
        // The pager opens on page 0 when a flagged stream exists, and on page 1 otherwise.
        val initialPage = if (!(hasFlaggedStream.value as Boolean)) 1 else 0
        val tabsChanged = composer.f(tabsState)
        var pageCountSlot = composer.M()
        if (tabsChanged || pageCountSlot === empty) {
            pageCountSlot = Na.v_2(0, tabsState)
            composer.g0(pageCountSlot)
        }
        val pagerState: K.d_2 = K.J_2.b(initialPage, pageCountSlot as Zc.a_2, composer, 0)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        var firstDialogSlot = composer.M()
        if (firstDialogSlot === empty) {
            firstDialogSlot = b0.d_2.N(false, policy)
            composer.g0(firstDialogSlot)
        }
        val firstDialogVisible = firstDialogSlot as b0.W
        var secondDialogSlot = composer.M()
        if (secondDialogSlot === empty) {
            secondDialogSlot = b0.d_2.N(false, policy)
            composer.g0(secondDialogSlot)
        }
        val secondDialogVisible = secondDialogSlot as b0.W
        var thirdDialogSlot = composer.M()
        if (thirdDialogSlot === empty) {
            thirdDialogSlot = b0.d_2.N(false, policy)
            composer.g0(thirdDialogSlot)
        }
        val thirdDialogVisible = thirdDialogSlot as b0.W
        val modifierCompanion = o0.n_2.a
        val columnPolicy: G.v_2 = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
        val columnKeyHash = composer.P
        val columnLocals: g0_2 = composer.m()
        val columnModifier = o0.a_2.d(composer, modifierCompanion)
        val nodeFactory: N0.i_2 = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, columnPolicy)
        b0.d_2.U(N0.j_2.e, composer, columnLocals)
        val setKeyHash: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != columnKeyHash) {
            q1.c_2.F(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        b0.d_2.U(N0.j_2.d, composer, columnModifier)
        // The query must be non-null here, since the non-null assertion throws otherwise.
        if (query!!.length > 0) {
            composer.X(-1328194308)
            // Starts the query search in the view model's scope on each composition of this
            // branch.
            kd.D_2.z(androidx.lifecycle.Q_2.j(streams), kd.M_2.b, 0, mb.U0_2(streams, query, null), 2)
            androidx.recyclerview.widget.e0_2.b(
                null,
                j0.b_2.b(
                    816422480, composer,
                    Na.s_2(
                        navigation, columnCount, resolvedSelection, accountStore, savedItemsState, preferenceState,
                        context, session, extraInfoState, firstDialogVisible, secondDialogVisible, thirdDialogVisible,
                    ),
                ),
                composer, 48, 1,
            )
            composer.q(false)
        } else {
            composer.X(-1328191925)
            val tabs = tabsState.value as List<*>
            bd.a_2.l(
                androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0f, 0.0f, 0.0f, 16f, 7),
                pagerState, tabs, composer, 518,
            )
            val pageContent = Na.u_2(
                pagerState, navigation, columnCount, resolvedSelection, accountStore, tabsState, selectedStreams,
                preferenceState, context, session, extraInfoState, firstDialogVisible, secondDialogVisible,
                thirdDialogVisible,
            )
            androidx.recyclerview.widget.e0_2.b(null, j0.b_2.b(1560478759, composer, pageContent), composer, 48, 1)
            composer.q(false)
        }
        composer.q(true)
        composer.X(1431404189)
        // Each dialog is shown while its flag is true, and its dismiss handler clears that same
        // flag.
        if (firstDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(firstDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(25, firstDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, j0.b_2.b(1111833461, composer, Fa.Q_2(8, firstDialogVisible)), null, null,
                Na.f_2.a, Na.f_2.b, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284,
            )
        }
        composer.q(false)
        composer.X(1431404616)
        if (secondDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(secondDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(27, secondDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, Na.f_2.c, null, null, Na.f_2.d, Na.f_2.e, null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1769520, 16284,
            )
        }
        composer.q(false)
        if (thirdDialogVisible.value as Boolean) {
            val dialogChanged = composer.f(thirdDialogVisible)
            var dismissSlot = composer.M()
            if (dialogChanged || dismissSlot === empty) {
                dismissSlot = H.j_2(28, thirdDialogVisible)
                composer.g0(dismissSlot)
            }
            N0_2.a(
                dismissSlot as Zc.a_2, j0.b_2.b(422001971, composer, Fa.Q_2(9, thirdDialogVisible)), null, null,
                Na.f_2.f, Na.f_2.g, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284,
            )
        }
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = Na.q_2(resolvedStreams, resolvedSelection, resolvedPreferences, query, navigation, changed, 1)
    }
}
