// Library internals (Compose Dialog, kotlin.time, Room and ExoPlayer helpers) that shared one merged
// class with the category grid; nothing calls them. Moved here unchanged; this file stays out of the
// build (build-excludes.txt).

package app.category

import A.C_2
import A.E_2
import A.K_2
import A.P_2
import B3.J_2
import G.S_2
import O0.m0_2
import Y.A_2
import Y.G_2
import Y.I_2
import Y.N0_2
import Y.z_2
import Z3.E0_2
import androidx.compose.material3.Typography
import Z3.G0_2
import androidx.compose.material3.ColorScheme
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.c0_2
import androidx.work.D_2
import app.common.findActivity
import app.dispatch.Q_2
import app.dispatch.W
import app.dispatch.g0_2
import app.dispatch.k0
import com.google.android.exoplayer2.ParserException
import java.util.UUID
import java.util.concurrent.TimeUnit
import app.model.Category
import app.model.Item
import app.model.SeriesItem
import app.playlist3.FavoritesViewModel
import app.playlist3.PlaylistViewModel2

// Hosts the given content inside a platform dialog window.
fun dialog(onDismissRequest: Zc.a_2, properties: m1.o_2, content: j0.a_2, composer: b0.o_2, changed: Int) {
    composer.Y(-2032877254)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(onDismissRequest)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(properties)) 32 else 16)
    }
    val flags = if ((changed and 0x180) == 0) dirty or (if (composer.h(content)) 256 else 128) else dirty
    // Skips the whole body only when every tracked parameter reports unchanged and the composer
    // allows skipping. Otherwise the remembered values below are refreshed.
    if ((flags and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        val view = composer.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composer.k(m0_2.f) as i1.b_2
        val layoutDirection = composer.k(m0_2.l) as i1.l_2
        val parentContext = b0.d_2.P(composer)
        val currentContent = b0.d_2.Q(content, composer)
        val dialogId = b8.s_2.o(arrayOfNulls<Any>(0), null, m1.c_2.f, composer, 3072, 6) as UUID
        // The dialog window is rebuilt only when the host view or density changes. Dismiss
        // callback, properties and layout direction are pushed through the update step instead.
        val invalid = composer.f(view) or composer.f(density)
        var cachedDialog: Any? = composer.M()
        val empty: Q_2 = b0.k.a
        if (invalid || cachedDialog === empty) {
            val newDialog = m1.p_2(onDismissRequest, properties, view, layoutDirection, density, dialogId)
            val contentLambda = Fa.Q_2(18, currentContent)
            val dialogContent = j0.a_2(488261145, contentLambda, true)
            val dialogLayout = newDialog.g
            // The parent composition context and content must be set before c() runs, so the
            // dialog composes in the caller's composition.
            dialogLayout.setParentCompositionContext(parentContext)
            dialogLayout.j.setValue(dialogContent)
            dialogLayout.l = true
            dialogLayout.c()
            composer.g0(newDialog)
            cachedDialog = newDialog
        }
        val dialog = cachedDialog as m1.p_2
        val dialogChanged = composer.h(dialog)
        var cachedDispose: Any? = composer.M()
        if (dialogChanged || cachedDispose === empty) {
            cachedDispose = m1.a_2(dialog, 0)
            composer.g0(cachedDispose)
        }
        // The dispose action is keyed on the dialog instance, so replacing the dialog releases the
        // old one.
        b0.d_2.c(dialog, cachedDispose as Zc.c_2, composer)
        // Low flag bits 4 and 32 mean onDismissRequest or properties were reported as changed by
        // the caller. Either one forces a fresh update action.
        val updateNeeded = composer.h(dialog) or ((flags and 0xe) == 4) or ((flags and 0x70) == 32) or
            composer.f(layoutDirection)
        var cachedUpdate: Any? = composer.M()
        if (updateNeeded || cachedUpdate === empty) {
            val update = A.Q_2(dialog, onDismissRequest, properties, layoutDirection, 15)
            composer.g0(update)
            cachedUpdate = update
        }
        b0.d_2.g(cachedUpdate as Zc.a_2, composer)
    }
    // Registers a restart lambda with the original arguments so this call can recompose on its
    // own.
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = C.a_2(onDismissRequest, properties, content, changed)
    }
}

/**
 * Packs two ints into one long, with high in the upper 32 bits and low in the lower 32. The mask
 * on low keeps its sign bits from overwriting high. For example, packInts(1, -1) gives
 * 0x00000001FFFFFFFF.
 */
fun packInts(high: Int, low: Int): Long = (high.toLong() shl 32) or (low.toLong() and 0xffffffffL)

fun contentWrapper(modifier: o0.q_2, content: j0.a_2, composer: b0.o_2, changed: Int) {
    composer.Y(-1177876616)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        val measurePolicy = m1.d_2.b
        val compositeKey = composer.P
        val locals: g0_2 = composer.m()
        val materialized: o0.q_2 = o0.a_2.d(composer, modifier)
        val nodeFactory: N0.i_2 = N0.j_2.b
        // Repacks the caller's flags for the content lambda. For example, dirty = 0x30 gives (0x30
        // >> 3 & 0xe) = 6, then (6 << 6) & 0x380 = 0x180, plus 6 = 0x186. Shifting right by 6 and
        // masking with 0xe then yields 6, the content's changed bits.
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composer.a0()
        // Create a new layout node while inserting, otherwise reuse the current one.
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, measurePolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        val setCompositeKey: N0.h_2 = N0.j_2.g
        if (composer.O || composer.M() != compositeKey) {
            q1.c_2.F(compositeKey, composer, compositeKey, setCompositeKey)
        }
        b0.d_2.U(N0.j_2.d, composer, materialized)
        O4.i_2.s((contentFlags shr 6) and 0xe, content, composer, true)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = m1.e_2(modifier, content, changed)
    }
}

@Throws(ParserException::class)
fun checkCondition(message: String?, condition: Boolean) {
    // A false condition always throws, and the message may be null.
    if (!condition) {
        throw ParserException.a(message, null)
    }
}

// Multiplies when converting to a finer unit and divides otherwise.
fun convertDurationDouble(value: Double, sourceUnit: jd.c_2, targetUnit: jd.c_2): Double {
    val targetTimeUnit: TimeUnit = targetUnit.a
    val sourceTimeUnit: TimeUnit = sourceUnit.a
    // convert truncates, so converting one unit to a coarser unit gives 0. For example, 1 ms is 0
    // seconds.
    val conversionFactor = targetTimeUnit.convert(1L, sourceTimeUnit)
    // A positive factor means the target unit is finer, so multiplying is exact. For example, 2.5
    // seconds to ms is 2.5 * 1000 = 2500.0.
    if (conversionFactor > 0L) {
        return value * conversionFactor
    }
    // Otherwise the factor is taken the other way round and used as a divisor, which keeps
    // fractions. For example, 1500 ms to seconds is 1500 / 1000 = 1.5.
    return value / sourceTimeUnit.convert(1L, targetTimeUnit)
}

fun convertDuration(value: Long, sourceUnit: jd.c_2, targetUnit: jd.c_2): Long {
    // Long conversion truncates toward zero and saturates at Long.MAX_VALUE or Long.MIN_VALUE on
    // overflow.
    return targetUnit.a.convert(value, sourceUnit.a)
}

fun convertDurationValue(value: Long, sourceUnit: jd.c_2, targetUnit: jd.c_2): Long {
    return targetUnit.a.convert(value, sourceUnit.a)
}

fun intsEqual(x: Int, y: Int): Boolean = x == y

fun intsMatch(x: Int, y: Int): Boolean = x == y

fun p4.n_2.toConfig(): p4.h_2 {
    return p4.h_2(this.a, this.t_2)
}

fun Context.findComponentActivity(): d.o_2? {
    return when (this) {
        is d.o_2 -> this
        is ContextWrapper -> baseContext.findActivity() as? d.o_2
        else -> null
    }
}

fun triggerName(tableName: String, triggerType: String): String =
    "`room_table_modification_trigger_${tableName}_$triggerType`"

/**
 * Splits the long into its upper and lower 32-bit halves and passes them separately, upper half
 * first.
 */
fun Long.hashLong(): Long = b8.a_2.c((this shr 32).toInt(), (this and 0xffffffffL).toInt())
