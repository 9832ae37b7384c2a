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

@JvmField
var closeIcon: f_2? = null

@JvmField
var secondCachedIcon: f_2? = null

@JvmField
var thirdCachedIcon: f_2? = null

@JvmField
var fourthCachedIcon: f_2? = null

@JvmField
var fifthCachedIcon: f_2? = null

/**
 * Turned off for the rest of the process after the first NoClassDefFoundError in loadDrawable.
 * From then on every call goes straight to the framework resource path.
 */
@Volatile
@JvmField
var canUseCompatDrawable: Boolean = true

/**
 * Builds a Bundle from key/value pairs, choosing the typed put method from the value's runtime
 * class. Each pair's first component must be a String or null. An unsupported value type throws
 * IllegalArgumentException that names the type and the key.
 */
@Suppress("UNCHECKED_CAST")
fun pairsToBundle(vararg pairs: k): Bundle {
    // Sized to the pair count so the map never needs to grow while filling.
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.a as String?
        val value = pair.b
        // Order matters here. Bundle and CharSequence must be matched before Parcelable and
        // Serializable. Arrays must be matched before the general Serializable branch, because
        // every array is Serializable and would otherwise lose its typed form.
        when (value) {
            // A null value still records the key. putString accepts null, so the key is present
            // with no value.
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // Picks the typed array method from the element type rather than from the
                // contents. An empty String[] is still stored as a string array.
                val componentType = value.javaClass.componentType!!
                when {
                    Parcelable::class.java.isAssignableFrom(componentType) ->
                        bundle.putParcelableArray(key, value as Array<Parcelable>)
                    // String arrays are tested before CharSequence arrays, so they keep the
                    // narrower type on read-back.
                    String::class.java.isAssignableFrom(componentType) ->
                        bundle.putStringArray(key, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(componentType) ->
                        bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                    else -> {
                        // Any other reference array is accepted only when its element type is
                        // Serializable. It is then stored whole as a Serializable.
                        if (!Serializable::class.java.isAssignableFrom(componentType)) {
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                        bundle.putSerializable(key, value as Serializable)
                    }
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> E1.c_2.a(bundle, key, value)
            else -> {
                // Size and SizeF are the last types tried, after Serializable and IBinder.
                if (value !is SizeF) {
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException(
                        "Illegal value type $valueType for key \"$key\"",
                    )
                }
                E1.c_2.b(bundle, key, value)
            }
        }
    }
    return bundle
}

/**
 * Maps a platform code to a strategy. Only 1 selects the alternative; 0 and any unknown code fall
 * back to the default.
 */
fun createStrategy(platform: Int): bd.a_2 = when (platform) {
    0 -> i_2()
    1 -> K7.d_2()
    else -> i_2()
}

/**
 * Wraps a throwable in the failure holder that throwIfFailure later unwraps and rethrows.
 */
fun wrapFailure(exception: Throwable): m_2 = m_2(exception)

/**
 * Folding over a single element applies the operation once, with the initial accumulator first.
 */
fun foldContext(element: g_2, initial: Any?, operation: e_2): Any? = operation.invoke(initial, element)

/**
 * A single element answers a key lookup with itself only when its key matches, and with null
 * otherwise.
 */
fun getElementByKey(element: g_2, key: h_2): g_2? = if (element.key != key) null else element

/**
 * Builds the close icon once and reuses the cached instance afterwards.
 */
fun getCloseIcon(): f_2 {
    val cached = closeIcon
    if (cached != null) return cached
    // The viewport is 24 by 24, so every path coordinate below lies between 0 and 24.
    val builder = B0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val defaultFillType = H_2.a
    val fill = U(u_2.b)
    // The path draws a cross as one closed polygon of twelve corners. The two diagonals meet at
    // the centre point 12,12.
    val path = U0_2(2)
    path.m(19.0f, 6.41f)
    path.k(17.59f, 5.0f)
    path.k(12.0f, 10.59f)
    path.k(6.41f, 5.0f)
    path.k(5.0f, 6.41f)
    path.k(10.59f, 12.0f)
    path.k(5.0f, 17.59f)
    path.k(6.41f, 19.0f)
    path.k(12.0f, 13.41f)
    path.k(17.59f, 19.0f)
    path.k(19.0f, 17.59f)
    path.k(13.41f, 12.0f)
    path.e()
    // The path must be added before the builder is finished. Nodes added after b() would not
    // appear in the cached icon.
    B0.e_2.a(builder, path.b, 0, fill)
    val built = builder.b()
    // Caches the result so later calls skip the path construction.
    closeIcon = built
    return built
}

/**
 * Loads a drawable from targetContext. It tries the compat loader first, applying the given theme
 * through a wrapper context. If that loader is unusable or fails, it falls back to framework
 * resources.
 */
fun loadDrawable(context: Context, targetContext: Context, resId: Int, theme: Resources.Theme?): Drawable? {
    try {
        // Skipped once a NoClassDefFoundError has shown the compat classes are not present.
        if (canUseCompatDrawable) {
            val themedContext: Context
            // The theme is attached to a wrapper so the target context's own theme is left
            // unchanged.
            if (theme != null) {
                val wrapper = o.d_2(targetContext)
                themedContext = wrapper
                wrapper.b = theme
            } else {
                themedContext = targetContext
            }
            return A_2.g(themedContext, resId)
        }
    } catch (error: NoClassDefFoundError) {
        // Remembers the missing class so later calls do not pay for the same error. Execution then
        // falls through to the resource path below.
        canUseCompatDrawable = false
    } catch (error: IllegalStateException) {
        // For the app's own package the error is rethrown. For a foreign package the compat route
        // is abandoned in favour of a plain lookup.
        if (context.packageName == targetContext.packageName) {
            throw error
        }
        return x1.i_2.getDrawable(targetContext, resId)
    } catch (error: Resources.NotFoundException) {
    }
    // Without an explicit theme, the target context's theme is used.
    val resolvedTheme = theme ?: targetContext.theme
    val resources = targetContext.resources
    val threadLocalCache = n_2.a
    return z1.i_2.a(resources, resId, resolvedTheme)
}

// Last value reached when stepping from start towards end with the given step.
fun lastSteppedElement(start: Int, end: Int, step: Int): Int {
    var last = end
    if (step > 0) {
        // When start is already past end for a positive step, end is returned unchanged.
        if (start < last) {
            // Kotlin % keeps the dividend's sign, so each remainder is shifted into 0 until step
            // before it is compared.
            val endMod = last % step
            val endRem = if (endMod < 0) endMod + step else endMod
            val startMod = start % step
            // diff is how far end overshoots the last reachable element. It is the difference of
            // the two remainders, modulo step.
            val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
            last -= if (diff < 0) diff + step else diff
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Mirror case for a negative step. The value moves up from end towards start by the
        // overshoot.
        if (start > last) {
            val negStep = -step
            val startMod = start % negStep
            val startRem = if (startMod < 0) startMod + negStep else startMod
            val endMod = last % negStep
            val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
            last += if (diff < 0) diff + negStep else diff
        }
    }
    return last
}

/**
 * Picks the text direction for an offset. When a neighbouring character sits on the same line, the
 * per-character direction is used. A lone character on its line, or empty text, uses the other
 * lookup instead.
 */
fun directionAtOffset(layoutResult: F_2, offset: Int): h1.h_2 {
    val input: E_2 = layoutResult.a
    if (input.a.a.length != 0) {
        val line = layoutResult.e(offset)
        // The bounds checks stop the neighbour probes from reading before offset 0 or past the
        // text length.
        if (offset != 0 && line == layoutResult.e(offset - 1) ||
            offset != input.a.a.length && line == layoutResult.e(offset + 1)
        ) {
            return layoutResult.a(offset)
        }
    }
    return layoutResult.i(offset)
}

/**
 * True only when the error has a cause and its message contains "getsockname failed". That match
 * picks out one socket failure among all AssertionErrors.
 */
fun isGetsocknameFailure(error: AssertionError): Boolean {
    val logger = x_2.a
    val cause = error.cause
    var result = false
    if (cause != null) {
        val message = error.message
        if (if (message != null) id.k.N(message, "getsockname failed", false) else false) {
            result = true
        }
    }
    return result
}

/**
 * Removing the matching key from a single element leaves the empty context. Any other key leaves
 * the element as it is.
 */
fun minusContextKey(element: g_2, key: h_2): Qc.i_2 = if (element.key == key) j_2.a else element

/**
 * Parses a JSON object into nested maps and lists. Syntax errors are rethrown as IOException so
 * callers handle a single exception type.
 */
@Throws(IOException::class)
fun parseJsonObject(json: String): HashMap<String, Any?> {
    try {
        return jsonObjectToMap(JSONObject(json))
    } catch (error: JSONException) {
        throw IOException(error)
    }
}

/**
 * Adding to the empty context yields the element itself. Otherwise the element is folded into the
 * existing context.
 */
fun plusContext(element: g_2, context: Qc.i_2): Qc.i_2 =
    if (context !== j_2.a) context.fold(element, Qc.b_2.g) as Qc.i_2 else element

// Reads the 33-bit timestamp from the packet's adaptation field when the PID matches.
fun readPacketTimestamp(packet: r_2, position: Int, pid: Int): Long {
    packet.E(position)
    // Requires at least 5 bytes from the position. That covers the 3-byte header word read next
    // plus the first adaptation bytes.
    if (packet.a() < 5) {
        return -9223372036854775807L
    }
    val header = packet.g()
    // Packets with the 0x800000 error flag set are ignored.
    if ((0x800000 and header) != 0) {
        return -9223372036854775807L
    }
    // The PID is bits 8 to 20 of the header word. Packets for any other PID yield no timestamp.
    if (((0x1fff00 and header) shr 8) != pid) {
        return -9223372036854775807L
    }
    // The 0x20 bit marks an adaptation field. Its length must be at least 7 and its flag byte must
    // carry 0x10, so that 6 timestamp bytes follow.
    if ((header and 0x20) != 0 && packet.t() >= 7 && packet.a() >= 7 && (packet.t() and 0x10) == 16) {
        val bytes = ByteArray(6)
        packet.e(0, 6, bytes)
        // Takes 33 bits: 32 from bytes 0 to 3 and the top bit of byte 4. For example, bytes
        // 0,0,0,1,0x80 give (1 shl 1) or 1 = 3.
        return ((bytes[0].toLong() and 0xffL) shl 25) or ((bytes[1].toLong() and 0xffL) shl 17) or
            ((bytes[2].toLong() and 0xffL) shl 9) or ((bytes[3].toLong() and 0xffL) shl 1) or
            ((bytes[4].toLong() and 0xffL) shr 7)
    }
    return -9223372036854775807L
}

/**
 * Nulls slots from fromIndex up to, but not including, toIndex. An empty or reversed range does
 * nothing.
 */
fun clearRange(array: Array<Any?>, fromIndex: Int, toIndex: Int) {
    var index = fromIndex
    while (index < toIndex) {
        array[index] = null
        index++
    }
}

/**
 * Serialises a value to JSON text. Scalars are handled directly. Maps and collections go through
 * writeJsonValue. All JSON errors surface as IOException.
 */
@Throws(IOException::class)
fun toJsonString(value: Any?): String {
    if (value == null) {
        return "null"
    }
    if (value is String) {
        return JSONObject.quote(value)
    }
    if (value is Number) {
        try {
            // numberToString rejects NaN and infinities, and that rejection becomes the
            // IOException below.
            return JSONObject.numberToString(value)
        } catch (error: JSONException) {
            throw IOException("Could not serialize number", error)
        }
    }
    if (value is Boolean) {
        return if (value) "true" else "false"
    }
    try {
        val stringer = JSONStringer()
        writeJsonValue(value, stringer)
        return stringer.toString()
    } catch (error: JSONException) {
        throw IOException("Failed to serialize JSON", error)
    }
}

/**
 * Map keys are cast to String, so a map with non-string keys fails with a cast error. Nested maps
 * and collections recurse to any depth.
 */
@Throws(JSONException::class)
fun writeJsonValue(value: Any?, stringer: JSONStringer) {
    if (value is Map<*, *>) {
        stringer.`object`()
        for (entry in value.entries) {
            stringer.key(entry.key as String?)
            writeJsonValue(entry.value, stringer)
        }
        stringer.endObject()
    } else if (value is Collection<*>) {
        stringer.array()
        for (item in value) {
            writeJsonValue(item, stringer)
        }
        stringer.endArray()
    } else {
        stringer.value(value)
    }
}

/**
 * Sums the elevation of every ancestor view into the drawable's state. It only does so when the
 * overlay is present and enabled.
 */
fun updateParentElevation(view: View, drawable: K7.g_2) {
    val overlay: D7.a_2? = drawable.a.b
    if (overlay != null && overlay.a) {
        var parent: ViewParent? = view.parent
        var elevation = 0.0f
        // The walk stops at the first parent that is not a View, such as the view root.
        while (parent is View) {
            val parentView: View = parent
            val viewCache = b0_2.a
            elevation += P_2.i(parentView)
            parent = parentView.parent
        }
        val state = drawable.a
        // Invalidates only when the sum changed, to avoid redundant redraws on every call.
        if (state.l != elevation) {
            state.l = elevation
            drawable.m()
        }
    }
}

/**
 * The socket timeout wraps the raw sink, so socket timeouts apply to writes.
 */
@Throws(IOException::class)
fun socketSink(socket: Socket): Sd.b_2 {
    val logger = x_2.a
    val timeout = Sd.H_2(socket)
    val outputStream = socket.getOutputStream()
    val sink = Sd.b_2(1, outputStream, timeout)
    return Sd.b_2(0, timeout, sink)
}

/**
 * Opens the file in truncating mode: existing content is discarded.
 */
fun fileSink(file: File): Sd.b_2 {
    val logger = x_2.a
    val stream = FileOutputStream(file, false)
    return Sd.b_2(1, stream, K_2())
}

fun fileSource(file: File): Sd.c_2 {
    val logger = x_2.a
    return Sd.c_2(FileInputStream(file), K_2.d_4)
}

fun streamSource(stream: InputStream): Sd.c_2 {
    val logger = x_2.a
    return Sd.c_2(stream, K_2())
}

@Throws(IOException::class)
fun socketSource(socket: Socket): Sd.c_2 {
    val logger = x_2.a
    val timeout = Sd.H_2(socket)
    val inputStream = socket.getInputStream()
    val source = Sd.c_2(inputStream, timeout)
    return Sd.c_2(timeout, source)
}

fun throwIfFailure(result: Any?) {
    if (result is m_2) {
        throw result.a
    }
}

/**
 * Converts org.json values into plain Kotlin ones: objects become maps, arrays become lists, and
 * JSONObject.NULL becomes null. Other values pass through.
 */
@Throws(JSONException::class)
fun fromJsonValue(value: Any): Any? {
    if (value is JSONObject) {
        return jsonObjectToMap(value)
    }
    if (value is JSONArray) {
        // Preallocated to the array length so the list never resizes while filling.
        val list = ArrayList<Any?>(value.length())
        for (index in 0 until value.length()) {
            list.add(fromJsonValue(value.get(index)))
        }
        return list
    }
    return if (value == JSONObject.NULL) null else value
}

/**
 * Key order follows the HashMap, not the source text.
 */
@Throws(JSONException::class)
fun jsonObjectToMap(json: JSONObject): HashMap<String, Any?> {
    val map = HashMap<String, Any?>(json.length())
    val keys = json.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        map[key] = fromJsonValue(json.get(key))
    }
    return map
}

/**
 * Each parameter of this composable takes a group of mask bits in changed. 4 means changed and 2
 * means unchanged. The body is skipped only when nothing changed and the composer allows skipping.
 */
fun drawCoverImage(modifier: q_2, onDraw: Zc.c_2, composer: o_2, changed: Int) {
    composer.Y(-932836462)
    val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
        (if (composer.h(onDraw)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        G.c_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }
    // Registers a restart lambda so this function can recompose alone with the same arguments.
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = B.A_2(modifier, onDraw, changed, 0)
    }
}

/**
 * Throws VerifyException with a message built from name and badge when the condition is false.
 */
fun requireCondition(badge: Any?, name: String?, condition: Boolean) {
    if (!condition) {
        throw VerifyException(p_2.C(name, badge))
    }
}

/**
 * Builds a button by mapping its shape, colour, scale, border and glow sets onto a surface. The
 * pressed, focused and base entries are spread across the five surface states.
 */
fun drawActionButton(
    onClick: Zc.a_2,
    modifier: q_2,
    onLongClick: Zc.a_2?,
    shape: Z3.r_2?,
    colors: Z3.n_2?,
    scale: Z3.q_2,
    border: Z3.m_2,
    glow: Z3.p_2,
    content: j0.a_2,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-991145394)
    var dirty: Int = if ((changed and 6) == 0) (if (composer.h(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 32 else 16)
    }
    // Bits in defaults mark parameters the caller left at their default. Such a parameter is
    // resolved here and its dirty bits are forced to unchanged.
    val longClickDefault = defaults and 4
    var longClick = onLongClick
    if (longClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onLongClick)) 256 else 128)
    }
    var buttonShape = shape
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if ((defaults and 8) == 0 && composer.f(shape)) 2048 else 1024)
    }
    var buttonColors = colors
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(colors)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.f(scale)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.f(border)) 1048576 else 524288)
    }
    var fullDirty = (if ((changed and 0xc00000) == 0) dirty or (if (composer.f(glow)) 8388608 else 4194304) else dirty) or
        0x6000000
    if ((changed and 0x30000000) == 0) {
        fullDirty = fullDirty or (if (composer.h(content)) 536870912 else 268435456)
    }
    // 0x12492493 selects the low bit of every parameter group. The result equals the all-unchanged
    // pattern only when no argument differs from the last composition.
    if ((fullDirty and 0x12492493) == 306783378 && composer.D()) {
        composer.Q()
    } else {
        composer.S()
        // During a forced restart the defaults are not recomputed. Their dirty bits are cleared so
        // stale values are not treated as new.
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            if ((defaults and 8) != 0) {
                fullDirty = fullDirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                fullDirty = fullDirty and 0xe000.inv()
            }
        } else {
            if (longClickDefault != 0) {
                longClick = null
            }
            if ((defaults and 8) != 0) {
                // The shape and colours are computed only on a normal pass. Both must be non-null
                // by the time the surface is built below.
                buttonShape = Z3.o_2.e(null, null, 7)
                fullDirty = fullDirty and 0x1c00.inv()
            }
            if ((defaults and 0x10) != 0) {
                val defaultButtonShape = Z3.o_2.a
                buttonColors = Z3.o_2.b(0L, composer, 1572864, 63)
                fullDirty = fullDirty and 0xe000.inv()
            }
        }
        composer.r()
        val baseShape: S_2 = buttonShape!!.a
        val focusedShape: S_2 = buttonShape.b
        val pressedShape: S_2 = buttonShape.c
        // The base shape is reused for the last two surface states, so those states look like the
        // resting button.
        val surfaceShape = N_2(baseShape, focusedShape, pressedShape, baseShape, baseShape)
        val containerColor = buttonColors!!.a
        val focusedContainerColor = buttonColors.c
        val focusedContentColor = buttonColors.d
        val contentColor = buttonColors.b
        val pressedContainerColor = buttonColors.e
        val pressedContentColor = buttonColors.f
        val surfaceColors = Z3.K_2(
            containerColor, contentColor, focusedContainerColor, focusedContentColor,
            pressedContainerColor, pressedContentColor, containerColor, contentColor,
        )
        val focusedScale = scale.a
        // Only the focused state scales; every other state stays at 1.0.
        val surfaceScale = M_2(1.0f, focusedScale, 1.0f, 1.0f, 1.0f)
        val pressedBorder = border.c
        val baseBorder = border.a
        val focusedBorder = border.b
        val surfaceBorder = J_2(baseBorder, focusedBorder, pressedBorder, baseBorder, baseBorder)
        val focusedGlow: W = glow.b
        val pressedGlow: W = glow.c
        val baseGlow: W = glow.a
        w0_2.a(
            onClick, modifier, longClick, false, 0.0f, surfaceShape, surfaceColors, surfaceScale, surfaceBorder,
            L_2(baseGlow, focusedGlow, pressedGlow), null,
            j0.b_2.b(1222576783, composer, O2_2(1, content)), composer, fullDirty and 0x3fe,
            ((fullDirty shr 24) and 0xe) or 0x30, 24,
        )
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = v_2(onClick, modifier, longClick, buttonShape, buttonColors, scale, border, glow, content, changed, defaults)
    }
}

/**
 * Vertical lazy list wrapper. A bit set in defaults means the matching parameter takes its
 * default: modifier, state, padding, or a top arrangement. The flags are 1, 2, 4 and 0x10.
 */
fun drawContentBox(
    modifier: q_2?,
    state: H.x_2?,
    contentPadding: G.S_2?,
    arrangement: G.h_2?,
    alignment: o0.g_2?,
    flingBehavior: D.m_2?,
    scrollEnabled: Boolean,
    content: Zc.c_2,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-740714857)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var resolvedState = state
    val stateBits = if ((defaults and 2) == 0 && composer.f(state)) 32 else 16
    var dirty2 = dirty or stateBits
    val paddingDefault = defaults and 4
    var resolvedPadding = contentPadding
    if (paddingDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.f(contentPadding)) 256 else 128)
    }
    var dirty3 = dirty2 or 0xc00
    var resolvedArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        dirty3 = dirty3 or (if ((defaults and 0x10) == 0 && composer.f(arrangement)) 16384 else 8192)
    }
    var fullDirty = dirty3 or 0xcb0000 or (if (composer.h(content)) 67108864 else 33554432)
    val resolvedAlignment: o0.g_2?
    val resolvedFling: D.m_2?
    var resolvedEnabled = scrollEnabled
    // 0x2492493 tests the low bit of each group. Equality with 38347922 means every group reports
    // unchanged, so the call can be skipped.
    if ((0x2492493 and fullDirty) == 38347922 && composer.D()) {
        composer.Q()
        resolvedAlignment = alignment
        resolvedFling = flingBehavior
    } else {
        composer.S()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            if ((defaults and 2) != 0) {
                fullDirty = fullDirty and 0x70.inv()
            }
            // The fling bits are cleared on both paths because the fling value is always computed
            // here, never taken from the caller.
            finalDirty = (if ((defaults and 0x10) != 0) fullDirty and 0xe000.inv() else fullDirty) and 0x380000.inv()
            resolvedAlignment = alignment
            resolvedFling = flingBehavior
        } else {
            resolvedModifier = if (modifierDefault != 0) o0.n_2.a else resolvedModifier
            if ((defaults and 2) != 0) {
                resolvedState = H.A_2.a(composer)
                fullDirty = fullDirty and 0x70.inv()
            }
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = G.S_2(zero, zero, zero, zero)
            }
            if ((defaults and 0x10) != 0) {
                val topArrangement: G.b_2 = G.j_2.c
                fullDirty = fullDirty and 0xe000.inv()
                resolvedArrangement = topArrangement
            }
            resolvedAlignment = o0.b_2.m
            // The fling behaviour depends on the current overscroll and is rebuilt only when that
            // changes.
            val overscroll: A.z_2 = z.g0_2.a(composer)
            val overscrollChanged = composer.f(overscroll)
            var flingSlot = composer.M()
            if (overscrollChanged || flingSlot === b0.k.a) {
                flingSlot = D.m_2(overscroll)
                composer.g0(flingSlot)
            }
            resolvedFling = flingSlot as D.m_2
            finalDirty = fullDirty and 0x380000.inv()
            resolvedEnabled = true
        }
        composer.r()
        e8.b_2.g(
            resolvedModifier, resolvedState, resolvedPadding, true, resolvedFling, resolvedEnabled,
            resolvedAlignment, resolvedArrangement, null, null, content, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or 0x6180c00 or
                ((finalDirty shl 15) and 0x70000000),
            (finalDirty shr 18) and 0x380, 3200,
        )
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = H.b_2(
            resolvedModifier, resolvedState, resolvedPadding, resolvedArrangement, resolvedAlignment,
            resolvedFling, resolvedEnabled, content, changed, defaults, 0,
        )
    }
}

/**
 * Horizontal twin of drawContentBox. The modifier is always compared, and the arrangement passes
 * through with no default.
 */
fun drawScrollableBox(
    modifier: q_2?,
    state: H.x_2?,
    contentPadding: G.S_2?,
    arrangement: G.e_2?,
    alignment: o0.h_2?,
    flingBehavior: D.m_2?,
    scrollEnabled: Boolean,
    content: Zc.c_2,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-1724297413)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    }
    var resolvedState = state
    val stateBits = if ((defaults and 2) == 0 && composer.f(state)) 32 else 16
    var dirty2 = dirty or stateBits
    val paddingDefault = defaults and 4
    var resolvedPadding = contentPadding
    if (paddingDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.f(contentPadding)) 256 else 128)
    }
    var fullDirty = dirty2 or 0xcb0c00 or (if (composer.h(content)) 67108864 else 33554432)
    val resolvedFling: D.m_2?
    val resolvedAlignment: o0.h_2?
    var resolvedEnabled = scrollEnabled
    if ((0x2492493 and fullDirty) == 38347922 && composer.D()) {
        composer.Q()
        resolvedFling = flingBehavior
        resolvedAlignment = alignment
    } else {
        composer.S()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            finalDirty = (if ((defaults and 2) != 0) fullDirty and 0x70.inv() else fullDirty) and 0x380000.inv()
            resolvedAlignment = alignment
            resolvedFling = flingBehavior
        } else {
            resolvedModifier = if (modifierDefault != 0) o0.n_2.a else resolvedModifier
            if ((defaults and 2) != 0) {
                resolvedState = H.A_2.a(composer)
                fullDirty = fullDirty and 0x70.inv()
            }
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = G.S_2(zero, zero, zero, zero)
            }
            resolvedAlignment = o0.b_2.j
            val overscroll: A.z_2 = z.g0_2.a(composer)
            val overscrollChanged = composer.f(overscroll)
            var flingSlot = composer.M()
            if (overscrollChanged || flingSlot === b0.k.a) {
                flingSlot = D.m_2(overscroll)
                composer.g0(flingSlot)
            }
            resolvedFling = flingSlot as D.m_2
            finalDirty = fullDirty and 0x380000.inv()
            resolvedEnabled = true
        }
        composer.r()
        e8.b_2.g(
            resolvedModifier, resolvedState, resolvedPadding, false, resolvedFling, resolvedEnabled,
            null, null, resolvedAlignment, arrangement, content, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x70) or (finalDirty and 0x380) or 0x180c00,
            0x36 or ((finalDirty shr 18) and 0x380), 896,
        )
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = H.b_2(
            resolvedModifier, resolvedState, resolvedPadding, arrangement, resolvedAlignment, resolvedFling,
            resolvedEnabled, content, changed, defaults, 1,
        )
    }
}

/**
 * Provides a child save registry that sits under any parent registry. It is recreated when the
 * parent changes and saved through the custom saver.
 */
fun drawThemeScope(content: j0.a_2, composer: o_2, changed: Int) {
    composer.Y(674185128)
    if ((changed and 3) == 2 && composer.D()) {
        composer.Q()
    } else {
        val registryLocal: Q0_2 = l0.l_2.a
        val parentRegistry = composer.k(registryLocal) as l0.j_2?
        val inputs = arrayOf<Any?>(parentRegistry)
        val saveBlock = T.e
        val restoreBlock = J.S_2(parentRegistry, 1)
        val defaultSaver: p4.d_2 = l0.n_2.a
        val saver = p4.d_2(24, saveBlock, restoreBlock)
        val registryChanged = composer.h(parentRegistry)
        var initSlot = composer.M()
        if (registryChanged || initSlot === b0.k.a) {
            initSlot = A.L_2(parentRegistry, 15)
            composer.g0(initSlot)
        }
        val holder = s_2.o(inputs, saver, initSlot as Zc.a_2, composer, 0, 4) as J.U
        b0.d_2.a(registryLocal.a(holder), j0.b_2.d(1863926504, composer, C.j_2(12, holder, content)), composer, 56)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = J.V(content, changed, 0)
    }
}

/**
 * Vertical list with a pivot offset. The default flags match drawContentBox, and the pivot
 * defaults to a fresh instance.
 */
fun drawSectionRow(
    modifier: q_2?,
    state: Y3.x_2?,
    contentPadding: G.S_2?,
    arrangement: G.h_2?,
    alignment: o0.g_2?,
    scrollEnabled: Boolean,
    pivot: V3.a_2?,
    content: Zc.c_2,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-478062805)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    var resolvedState = state
    val stateBits = if ((defaults and 2) == 0 && composer.f(state)) 32 else 16
    var dirty2 = dirty or stateBits
    val paddingDefault = defaults and 4
    var resolvedPadding = contentPadding
    if (paddingDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.f(contentPadding)) 256 else 128)
    }
    var dirty3 = dirty2 or 0xc00
    var resolvedArrangement = arrangement
    if ((changed and 0x6000) == 0) {
        dirty3 = dirty3 or (if ((defaults and 0x10) == 0 && composer.f(arrangement)) 16384 else 8192)
    }
    var fullDirty = dirty3 or 0xdb0000 or (if (composer.h(content)) 67108864 else 33554432)
    val resolvedPivot: V3.a_2?
    val resolvedAlignment: o0.g_2?
    var resolvedEnabled = scrollEnabled
    if ((0x2492493 and fullDirty) == 38347922 && composer.D()) {
        composer.Q()
        resolvedPivot = pivot
        resolvedAlignment = alignment
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            if ((defaults and 2) != 0) {
                fullDirty = fullDirty and 0x70.inv()
            }
            if ((defaults and 0x10) != 0) {
                fullDirty = fullDirty and 0xe000.inv()
            }
            resolvedAlignment = alignment
            resolvedPivot = pivot
        } else {
            resolvedModifier = if (modifierDefault != 0) o0.n_2.a else resolvedModifier
            if ((defaults and 2) != 0) {
                resolvedState = Y3.n_2.a(composer)
                fullDirty = fullDirty and 0x70.inv()
            }
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = G.S_2(zero, zero, zero, zero)
            }
            if ((defaults and 0x10) != 0) {
                val topArrangement: G.b_2 = G.j_2.c
                fullDirty = fullDirty and 0xe000.inv()
                resolvedArrangement = topArrangement
            }
            resolvedAlignment = o0.b_2.m
            resolvedPivot = V3.a_2()
            resolvedEnabled = true
        }
        composer.r()
        e8.b_2.h(
            resolvedModifier, resolvedState, resolvedPadding, true, resolvedEnabled, resolvedPivot,
            resolvedAlignment, resolvedArrangement, null, null, content, composer,
            (fullDirty and 0xe) or 0x6000 or (fullDirty and 0x70) or (fullDirty and 0x380) or 0x6c30c00 or
                ((fullDirty shl 15) and 0x70000000),
            (fullDirty shr 18) and 0x380, 3136,
        )
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = H.b_2(
            resolvedModifier, resolvedState, resolvedPadding, resolvedArrangement, resolvedAlignment,
            resolvedEnabled, resolvedPivot, content, changed, defaults, 3,
        )
    }
}

/**
 * Horizontal twin of drawSectionRow. The state parameter is ignored on a normal pass and always
 * replaced with a newly remembered one.
 */
fun drawSectionRowAlt(
    modifier: q_2?,
    state: Y3.x_2?,
    contentPadding: G.S_2?,
    arrangement: G.e_2?,
    alignment: o0.h_2?,
    scrollEnabled: Boolean,
    pivot: V3.a_2?,
    content: Zc.c_2,
    composer: o_2,
    changed: Int,
    defaults: Int,
) {
    composer.Y(-920194557)
    val modifierDefault = defaults and 1
    val dirty: Int
    var resolvedModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    }
    var dirty2 = dirty or 0x10
    val paddingDefault = defaults and 4
    var resolvedPadding = contentPadding
    if (paddingDefault != 0) {
        dirty2 = dirty or 0x190
    } else if ((changed and 0x180) == 0) {
        dirty2 = dirty2 or (if (composer.f(contentPadding)) 256 else 128)
    }
    val fullDirty = dirty2 or 0xdb0c00 or (if (composer.h(content)) 67108864 else 33554432)
    val resolvedAlignment: o0.h_2?
    val resolvedPivot: V3.a_2?
    val resolvedState: Y3.x_2?
    var resolvedEnabled = scrollEnabled
    if ((0x2492493 and fullDirty) == 38347922 && composer.D()) {
        composer.Q()
        resolvedAlignment = alignment
        resolvedPivot = pivot
        resolvedState = state
    } else {
        composer.S()
        val finalDirty: Int
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
            finalDirty = fullDirty and 0x70.inv()
            resolvedState = state
            resolvedAlignment = alignment
            resolvedPivot = pivot
        } else {
            resolvedModifier = if (modifierDefault != 0) o0.n_2.a else resolvedModifier
            resolvedState = Y3.n_2.a(composer)
            finalDirty = fullDirty and 0x70.inv()
            if (paddingDefault != 0) {
                val zero = 0f
                resolvedPadding = G.S_2(zero, zero, zero, zero)
            }
            resolvedAlignment = o0.b_2.j
            resolvedPivot = V3.a_2()
            resolvedEnabled = true
        }
        composer.r()
        e8.b_2.h(
            resolvedModifier, resolvedState, resolvedPadding, false, resolvedEnabled, resolvedPivot, null, null,
            resolvedAlignment, arrangement, content, composer,
            (finalDirty and 0xe) or 0x6000 or (finalDirty and 0x380) or 0xc30c00,
            0x36 or ((finalDirty shr 18) and 0x380), 832,
        )
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = H.b_2(
            resolvedModifier, resolvedState, resolvedPadding, arrangement, resolvedAlignment, resolvedEnabled,
            resolvedPivot, content, changed, defaults, 4,
        )
    }
}

// Waits for an event whose changes are all pressed and not yet consumed, and returns its first change.
suspend fun awaitSettledState(scope: H0.C_2): Any? {
    var event = B.n_2.i(scope) as H0.h_2
    while (true) {
        // Only events whose type bits intersect 0x42 are examined; all other events are skipped.
        if ((event.c and 0x42) != 0) {
            val changes = event.a as List<*>
            val size = changes.size
            var rejected = false
            for (index in 0 until size) {
                val change = changes[index] as H0.q_2
                // One consumed, already pressed, or released change rejects the whole event.
                if (change.b() || change.h || !change.d) {
                    rejected = true
                    break
                }
            }
            if (!rejected) {
                return changes[0]
            }
        }
        event = B.n_2.i(scope) as H0.h_2
    }
}

/**
 * Opens the file in append mode, unlike fileSink, which truncates.
 */
fun newAppendSink(file: File): Sd.b_2 {
    val logger = x_2.a
    val stream = FileOutputStream(file, true)
    return Sd.b_2(1, stream, K_2())
}

fun wrapBufferedSource(sink: Sd.G_2): B_2 = B_2(sink)

fun wrapBufferedSink(source: Sd.I_2): Sd.C_2 = Sd.C_2(source)
