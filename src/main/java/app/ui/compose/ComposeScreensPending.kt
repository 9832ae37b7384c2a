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
import androidx.compose.material3.Typography
import Z3.G0_2
import Z3.I_2
import Z3.J_2
import Z3.L_2
import Z3.M_2
import Z3.N_2
import androidx.compose.material3.ColorScheme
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
