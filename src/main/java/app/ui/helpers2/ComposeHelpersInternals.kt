// Library internals of ComposeHelpersKt.kt (icons, text selection, Media3 projection meshes, okhttp
// host helpers, tv surface, navigation-compose owners, Room triggers, ...) that nothing in the app calls,
// moved here unchanged. This file stays out of the build (build-excludes.txt).
package app.ui.helpers2

import A.H0_2
import A.U0_2

import M5.M4_2

import Y.N0_2
import Y.O2_2
import Y.e2_2
import Y.p3_2
import Y.u1_2
import Y.w3_2
import Y.x3_2

import androidx.compose.material3.Typography
import Z3.G0_2

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.rallerel.model.Code
import com.rallerel.model.Plan
import com.rallerel.model.Playlist

import java.lang.ref.WeakReference
import java.net.IDN
import java.net.InetAddress
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.regex.Pattern
import java.util.zip.Inflater
import kotlin.random.asKotlinRandom

import app.playlist3.AddPlaylistState
import app.playlist3.AddPlaylistViewModel
import app.playlist3.CategoriesViewModel
import app.playlist3.ContentListViewModel
import app.playlist3.PlanViewModel
import app.playlist3.PlaylistDetailViewModel
import app.playlist3.PlaylistSourceType
import app.playlist3.PlaylistsViewModel
import app.playlist3.SettingsViewModel
import app.playlist3.StreamsViewModel

import account.MessageType
import category.ContentCategory
import details.MediaInfo
import locals.AppLocals
import media.Channel
import media.MediaDetails
import player.PlayerHolder
import player.VideoPlayer
import state.ButtonVariant
import state.SelectionState

@JvmField
var flagEnabled: Boolean = true

@JvmField
var flagPending: Boolean = false

@JvmField
var arrowForwardIconCache: B0.f_2? = null

@JvmField
var arrowCircleDownIconCache: B0.f_2? = null

@JvmField
var otherIconCache: B0.f_2? = null

@JvmField
var numbersIconCache: B0.f_2? = null

@JvmField
var alternateIconCache: B0.f_2? = null

@JvmField
var spareIconCache: B0.f_2? = null

/**
 * Built on first use and cached in a file-level field; later calls return the same instance.
 */
fun numbersIcon(): B0.f_2 {
    val cached = numbersIconCache
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Filled.Numbers", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = v0.U(v0.u_2.b)
    val path = U0_2(2)
    path.m(20.5f, 10.0f)
    path.k(21.0f, 8.0f)
    path.j(-4.0f)
    path.l(1.0f, -4.0f)
    path.j(-2.0f)
    path.l(-1.0f, 4.0f)
    path.j(-4.0f)
    path.l(1.0f, -4.0f)
    path.j(-2.0f)
    path.k(9.0f, 8.0f)
    path.i(5.0f)
    path.l(-0.5f, 2.0f)
    path.j(4.0f)
    path.l(-1.0f, 4.0f)
    path.j(-4.0f)
    path.k(3.0f, 16.0f)
    path.j(4.0f)
    path.l(-1.0f, 4.0f)
    path.j(2.0f)
    path.l(1.0f, -4.0f)
    path.j(4.0f)
    path.l(-1.0f, 4.0f)
    path.j(2.0f)
    path.l(1.0f, -4.0f)
    path.j(4.0f)
    path.l(0.5f, -2.0f)
    path.j(-4.0f)
    path.l(1.0f, -4.0f)
    path.i(20.5f)
    path.e()
    path.m(13.5f, 14.0f)
    path.j(-4.0f)
    path.l(1.0f, -4.0f)
    path.j(4.0f)
    path.k(13.5f, 14.0f)
    path.e()
    B0.e_2.a(builder, path.b, 0, fill)
    val icon = builder.b()
    numbersIconCache = icon
    return icon
}

/**
 * True only when the handle position lies inside the field's bounds, with edges inclusive. It is
 * false when there is no field state or the field has no coordinates.
 */
fun isHandleInVisibleBounds(manager: S.J_2, isStartHandle: Boolean): Boolean {
    val fieldState = manager.d
    var visible = false
    if (fieldState != null) {
        val coordinates = fieldState.c()
        if (coordinates != null) {
            val bounds = e8.b_2.K(coordinates)
            val position = manager.i(isStartHandle)
            val x = u0.c_2.d(position)
            if (bounds.a <= x && x <= bounds.c) {
                val y = u0.c_2.e(position)
                if (bounds.b <= y && y <= bounds.d) {
                    visible = true
                }
            }
        }
    }
    return visible
}

fun listOfSingle(element: Any?): List<Any?> {
    val list = Collections.singletonList(element)
    return list
}

/**
 * Parses a projection box made of child boxes and returns every mesh it holds. It returns null if
 * the header is rejected, the encoding is unknown, or any box or mesh is malformed. One bad box
 * discards the whole list, not just that mesh.
 */
fun parseMeshes(input: s2.j_2): ArrayList<P2.e_2>? {
    var source = input
    // A nonzero leading value is rejected before anything else is read.
    if (input.u() != 0) {
        return null
    }
    input.H(7)
    val encoding = input.g()
    // 'dfl8': the mesh data is deflate-compressed
    if (encoding == 1684433976) {
        source = s2.j_2()
        // With nowrap set to true, the inflater expects raw deflate data with no zlib header or
        // checksum.
        val inflater = Inflater(true)
        val inflated: Boolean
        // The inflater holds native memory, so end() must run on every path: on a throw, on
        // failure and on success.
        try {
            inflated = s2.q_2.G(input, source, inflater)
        } catch (e: Throwable) {
            inflater.end()
            throw e
        }
        if (!inflated) {
            inflater.end()
            return null
        }
        inflater.end()
    } else if (encoding != 1918990112) {
        // neither 'dfl8' nor 'raw '
        return null
    }
    var meshes: ArrayList<P2.e_2>? = ArrayList()
    var position = source.b
    val limit = source.c
    // Offsets are absolute positions in the source buffer, so each box end is its size added to
    // the position where that box started.
    while (position < limit) {
        val boxEnd = source.g() + position
        // A box size of zero or less, or one that runs past the buffer, cannot be skipped safely,
        // so it ends the whole parse with null.
        if (boxEnd > position && boxEnd <= limit) {
            // skip every box that is not a 'mesh' box
            if (source.g() != 1835365224) {
                source.G(boxEnd)
                position = boxEnd
                continue
            }
            val mesh: P2.e_2? = run parse@{
                val vertexCount = source.g()
                // Counts are capped before any array is allocated, so a corrupt count cannot
                // request a huge array.
                if (vertexCount > 10000) {
                    return@parse null
                }
                val vertices = FloatArray(vertexCount)
                for (i in 0 until vertexCount) {
                    vertices[i] = java.lang.Float.intBitsToFloat(source.g())
                }
                val coordinateCount = source.g()
                if (coordinateCount > 32000) {
                    return@parse null
                }
                val log2 = Math.log(2.0)
                // Each index is stored as a zig-zag delta and needs enough bits to cover twice the
                // vertex count. For example, 100 vertices give ceil(log2(200)) = 8 bits per value.
                val vertexIndexBits = Math.ceil(Math.log(vertexCount * 2.0) / log2).toInt()
                val data = source.a
                val bits = Q2.J_2(data, data.size, 5, 0.toByte())
                bits.r(source.b * 8)
                val coordinates = FloatArray(coordinateCount * 5)
                // Each of the five components keeps its own previous index, so deltas never mix
                // between components.
                val previousIndices = IntArray(5)
                var coordinateIndex = 0
                for (i in 0 until coordinateCount) {
                    for (component in 0 until 5) {
                        val previous = previousIndices[component]
                        val encoded = bits.i(vertexIndexBits)
                        // zig-zag decoded delta to the previous index
                        val index = ((encoded shr 1) xor -(encoded and 1)) + previous
                        // A decoded index outside the vertex table marks the mesh invalid instead
                        // of throwing.
                        if (index >= vertexCount || index < 0) {
                            return@parse null
                        }
                        coordinates[coordinateIndex] = vertices[index]
                        previousIndices[component] = index
                        coordinateIndex++
                    }
                }
                // Rounds the bit position up to the next multiple of 8, so the sub-mesh header
                // starts on a byte boundary. For example, bit 13 becomes 16.
                bits.r((bits.g() + 7) and 7.inv())
                val subMeshCount = bits.i(32)
                val subMeshes = arrayOfNulls<N7.o_2>(subMeshCount)
                for (subMesh in 0 until subMeshCount) {
                    val textureId = bits.i(8)
                    val drawMode = bits.i(8)
                    val indexCount = bits.i(32)
                    if (indexCount > 128000) {
                        return@parse null
                    }
                    // This uses the same bit-width rule as above, but over the coordinate count.
                    // For example, 300 coordinates give ceil(log2(600)) = 10 bits.
                    val coordinateIndexBits = Math.ceil(Math.log(coordinateCount * 2.0) / log2).toInt()
                    val positions = FloatArray(indexCount * 3)
                    val textureCoordinates = FloatArray(indexCount * 2)
                    var current = 0
                    for (i in 0 until indexCount) {
                        val encoded = bits.i(coordinateIndexBits)
                        // Unlike the vertex deltas, this delta accumulates across all indices of
                        // one sub-mesh and restarts at 0 for each sub-mesh. For example, encoded
                        // values 4, 4 and 3 give 2, 4 and then 2.
                        current = ((encoded shr 1) xor -(encoded and 1)) + current
                        if (current < 0 || current >= coordinateCount) {
                            return@parse null
                        }
                        val positionOffset = i * 3
                        // Each coordinate is five floats: three for position, then two for
                        // texture.
                        val coordinateOffset = current * 5
                        positions[positionOffset] = coordinates[coordinateOffset]
                        positions[positionOffset + 1] = coordinates[coordinateOffset + 1]
                        positions[positionOffset + 2] = coordinates[coordinateOffset + 2]
                        val textureOffset = i * 2
                        textureCoordinates[textureOffset] = coordinates[coordinateOffset + 3]
                        textureCoordinates[textureOffset + 1] = coordinates[coordinateOffset + 4]
                    }
                    subMeshes[subMesh] = N7.o_2(textureId, drawMode, positions, textureCoordinates)
                }
                P2.e_2(subMeshes)
            }
            if (mesh != null) {
                // The list is only set to null right before leaving the loop, so it is still
                // non-null here.
                meshes!!.add(mesh)
                source.G(boxEnd)
                position = boxEnd
                continue
            }
        }
        meshes = null
        break
    }
    return meshes
}

/**
 * Asks the nearest responder to bring the rect into view. It does nothing when the node is not
 * attached.
 */
suspend fun scrollIntoView(node: N0.m_2, rect: u0.d_2) {
    if (!(node as o0.p_2).a.m) {
        return
    }
    val coordinates = N0.f_2.u(node)
    val parent: L.a_2? = if (!(node as o0.p_2).a.m) {
        null
    } else {
        (N0.f_2.j(node, L.i_2.p) as L.a_2?) ?: L.j_2(node)
    }
    if (parent != null) {
        parent.d0(coordinates, A.f_2(17, rect, coordinates))
    }
}

/**
 * Returns -1 when the activity animation style has no resource for the attribute. The array is
 * recycled, since styled attribute arrays must be released.
 */
fun activityAnimationResource(context: Context, attribute: Int): Int {
    val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}

/**
 * Returns the host in canonical form, or null if it cannot be used. IPv6 text, with or without
 * brackets, is re-encoded with the longest zero run compressed. Other names are converted to
 * lowercase ASCII.
 */
fun String.toCanonicalHost(): String? {
    var index = 0
    val hasColon = this.contains(":")
    var result: String? = null
    var longestRunStart = -1
    if (hasColon) {
        val address = (if (this.startsWith("[") && this.endsWith("]")) {
            decodeIpv6(1, this.length - 1, this)
        } else {
            decodeIpv6(0, this.length, this)
        }) ?: return null
        val bytes = address.address
        if (bytes.size == 16) {
            // find the longest run of zero groups to compress as "::"
            var longestRunLength = 0
            var runStart = 0
            while (runStart < bytes.size) {
                var runEnd = runStart
                while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                    runEnd += 2
                }
                val runLength = runEnd - runStart
                // A run must cover at least two zero groups; a single zero group is written out
                // rather than replaced by "::". When runs tie, the first one wins because the
                // comparison is strict.
                if (runLength > longestRunLength && runLength >= 4) {
                    longestRunStart = runStart
                    longestRunLength = runLength
                }
                // Skips the non-zero group that ended the run.
                runStart = runEnd + 2
            }
            val buffer = Sd.g_2()
            while (index < bytes.size) {
                if (index == longestRunStart) {
                    buffer.h0(58)
                    index += longestRunLength
                    // A run that reaches the end needs a second colon, so the output ends in "::"
                    // rather than a lone ":".
                    if (index == 16) {
                        buffer.h0(58)
                    }
                    continue
                }
                if (index > 0) {
                    buffer.h0(58)
                }
                val high = bytes[index]
                buffer.j0(((high.toInt() and 0xff) shl 8 or (bytes[index + 1].toInt() and 0xff)).toLong())
                index += 2
            }
            return buffer.V()
        }
        // InetAddress.getByAddress returns a four-byte address for IPv4-mapped input, which is
        // written in dotted form.
        if (bytes.size != 4) {
            throw AssertionError("Invalid IPv6 address: '$this'")
        }
        return address.hostAddress
    }
    try {
        // IDN.toASCII throws IllegalArgumentException for labels it cannot convert; that is caught
        // below and the result is null.
        val ascii = IDN.toASCII(this)
        // Locale.US keeps lowercasing independent of the device locale.
        val lowercase = ascii.lowercase(Locale.US)
        if (lowercase.length == 0) {
            return null
        }
        val length = lowercase.length
        for (i in 0 until length) {
            val c = lowercase[i]
            // Rejects control characters, non-ASCII characters and URL delimiters that would
            // change how a URL containing this host is parsed.
            if (c <= '\u001f' || c >= '\u007f' || " #%/:?@[\\]".indexOf(c) != -1) {
                return result
            }
        }
        result = lowercase
    } catch (e: IllegalArgumentException) {
        // not a valid internationalized host name
    }
    return result
}

/**
 * Copies before wrapping, so later changes to the caller's list do not show through. Size 0 and
 * size 1 use the compact JDK forms.
 */
fun toImmutableList(list: ArrayList<Any?>): List<Any?> {
    val size = list.size
    return if (size != 0) {
        if (size != 1) Collections.unmodifiableList(ArrayList(list)) else Collections.singletonList(list.first())
    } else {
        emptyList()
    }
}

/**
 * LinkedHashMap keeps the caller's iteration order in the copy.
 */
fun toImmutableMap(map: Map<Any?, Any?>): Map<Any?, Any?> {
    val size = map.size
    val result: Map<Any?, Any?>
    if (size != 0) {
        if (size != 1) {
            result = Collections.unmodifiableMap(LinkedHashMap(map))
        } else {
            val entry = map.entries.first()
            result = Collections.singletonMap(entry.key, entry.value)
        }
    } else {
        result = emptyMap()
    }
    return result
}

/**
 * Card surface with uniform shapes. Only the focused state gets a border, drawn in the scheme
 * colour at 20% alpha.
 */
fun StyledSurface(
    onClick: () -> Unit,
    modifier: o0.q_2?,
    shape: Z3.j_2,
    colors: Z3.e_2,
    interactionSource: F.k?,
    content: j0.a_2,
    composer: b0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.X(-1483826292)
    val resolvedModifier = if ((defaults and 2) != 0) o0.n_2.a else modifier
    val noGlow = Z3.W.c
    val borderShape = Z3.X_2.a
    val noBorder = Z3.c_2.d
    val focusedStroke = bd.a_2.a(v0.u_2.b((composer.k(Z3.Q_2.a) as androidx.compose.material3.ColorScheme).b(), 0.2f), 2)
    val focusedBorder = Z3.c_2(focusedStroke, borderShape, 2)
    // Bit 0x200 of the defaults mask means no interaction source was passed.
    val resolvedInteractionSource = if ((defaults and 0x200) != 0) null else interactionSource
    val sized = androidx.compose.foundation.layout.c_2.m(U0.j_2.a(resolvedModifier, false, Z3.h_2.j), Z3.X_2.c)
    val shapes = Z3.N_2(borderShape, borderShape, borderShape, borderShape, borderShape)
    val focusedContainer = colors.e
    val focusedContent = colors.f
    val container = colors.a
    val content = colors.b
    val pressedContainer = colors.c
    val pressedContent = colors.d
    val disabledContainer = colors.g
    val disabledContent = colors.h
    val cardColors = Z3.K_2(
        container, content, pressedContainer, pressedContent, focusedContainer, focusedContent,
        disabledContainer, disabledContent
    )
    val focusedScale = shape.d
    val disabledScale = shape.e
    val scale = shape.a
    val pressedScale = shape.b
    val hoveredScale = shape.c
    Z3.w0_2.a(
        onClick, sized, null, true, 0.0f, shapes, cardColors,
        Z3.M_2(scale, pressedScale, hoveredScale, focusedScale, disabledScale),
        Z3.J_2(noBorder, noBorder, noBorder, noBorder, focusedBorder), Z3.L_2(noGlow, noGlow, noGlow),
        resolvedInteractionSource, j0.b_2.b(-687199219, composer, O2_2(3, content)), composer,
        changed and 0x1f8e, ((changed shr 27) and 0xe) or 0x30, 16
    )
    composer.q(false)
}

/**
 * Provides the back stack entry as the ViewModelStoreOwner, the saved-state owner and the
 * lifecycle owner for the content.
 */
fun ThemedContent(
    backStackEntry: B3.m_2,
    saveableStateHolder: l0.g_2,
    content: j0.a_2,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(-1579360880)
    if ((((if (composer.h(backStackEntry)) 4 else 2) or changed or (if (composer.h(saveableStateHolder)) 32 else 16)) and 0x93) == 146 &&
        composer.D()
    ) {
        composer.Q()
    } else {
        b0.d_2.b(
            arrayOf<b0.j0_2>(
                i2.b_2.a.a(backStackEntry),
                g2.b_2.a.a(backStackEntry),
                AndroidCompositionLocals_androidKt.e.a(backStackEntry)
            ),
            j0.b_2.d(-52928304, composer, C.j_2(5, saveableStateHolder, content)), composer, 56
        )
    }
    composer.u()?.d = Ba.e_2(changed, 2, backStackEntry, saveableStateHolder, content)
}

/**
 * Text selection handle for one end of the selection. The observer and position provider are
 * rebuilt when the manager or the handle side changes.
 */
fun SelectionToggle(isStartHandle: Boolean, direction: h1.h_2, manager: S.J_2, composer: b0.o_2, changed: Int) {
    composer.Y(-1344558920)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(isStartHandle)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(direction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(manager)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.D()) {
        composer.Q()
    } else {
        val startDirty = dirty and 0xe
        val changedObserver = (startDirty == 4) or composer.f(manager)
        var cachedObserver = composer.M()
        val empty = b0.k.a
        if (changedObserver || cachedObserver === empty) {
            cachedObserver = S.I_2(manager, isStartHandle)
            composer.g0(cachedObserver)
        }
        val observer = cachedObserver as O.d0_2
        val changedProvider = composer.h(manager) or (startDirty == 4)
        var cachedProvider = composer.M()
        if (changedProvider || cachedProvider === empty) {
            cachedProvider = S.K_2(manager, isStartHandle)
            composer.g0(cachedProvider)
        }
        val positionProvider = cachedProvider as S.l_2
        val collapsed = W0.H_2.f(manager.j().b)
        val changedGesture = composer.h(observer)
        var cachedGesture = composer.M()
        if (changedGesture || cachedGesture === empty) {
            cachedGesture = S.L_2(observer, null)
            composer.g0(cachedGesture)
        }
        val gesture = cachedGesture as S.L_2
        a.a_2.j(
            positionProvider, isStartHandle, direction, collapsed, 0L,
            SuspendPointerInputElement(observer, null, gesture, 6), composer, (dirty shl 3) and 0x3f0
        )
    }
    composer.u()?.d = S.f_2(isStartHandle, direction, manager, changed)
}

/**
 * Packs start into the high 32 bits and end into the low 32 bits. For example, (3, 7) gives
 * 0x0000000300000007. Negative values fail the checks instead of corrupting the other half.
 */
fun packTextRange(start: Int, end: Int): Long {
    require(start >= 0) { "start cannot be negative. [start: $start, end: $end]" }
    require(end >= 0) { "end cannot be negative. [start: $start, end: $end]" }
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Binds the saveable state holder to a view model scoped to the current owner, then renders the
 * content under that view model's key.
 */
fun bindViewModel(saveableStateHolder: l0.g_2, content: j0.a_2, composer: b0.o_2, changed: Int) {
    composer.Y(1211832233)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(saveableStateHolder)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.D()) {
        composer.Q()
    } else {
        composer.X(1729797275)
        val owner = i2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
        val modelClass = C3.a_2::class
        composer.X(1673618944)
        val created = androidx.work.D_2.e(owner, modelClass, null, extras)
        composer.q(false)
        composer.q(false)
        val holderViewModel = created as C3.a_2
        // The view model holds the holder only weakly, so the view model does not keep it
        // reachable.
        holderViewModel.c = WeakReference(saveableStateHolder)
        saveableStateHolder.e(holderViewModel.b, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    composer.u()?.d = H0_2(saveableStateHolder, content, changed, 1)
}

/**
 * Freezes the builder and returns it, or the shared empty instance when it holds nothing. A
 * builder with a non-null e field is rejected.
 */
fun <E> finishListBuilder(builder: Oc.a_2<E>): Oc.a_2<E> {
    if (builder.e != null) {
        throw IllegalStateException()
    }
    builder.s()
    builder.d = true
    @Suppress("UNCHECKED_CAST")
    return if (builder.c <= 0) Oc.a_2.g as Oc.a_2<E> else builder
}

/**
 * Clamps both ends into 0..maximum. The same value is returned when nothing changes. For example,
 * maximum 5 with (3, 7) gives (3, 5).
 */
fun constrainTextRange(maximum: Int, range: Long): Long {
    val start = (range shr 32).toInt()
    val constrainedStart = start.coerceIn(0, maximum)
    val end = (0xffffffffL and range).toInt()
    val constrainedEnd = end.coerceIn(0, maximum)
    if (constrainedStart == start && constrainedEnd == end) {
        return range
    }
    return packTextRange(constrainedStart, constrainedEnd)
}

/**
 * Parses IPv6 text between start and limit into 16 bytes. It accepts one "::" and a trailing
 * dotted IPv4 part, and returns null for anything malformed.
 */
fun decodeIpv6(start: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1
    var i = start
    while (i < limit) {
        // A ninth group is too many.
        if (b == 16) {
            return null
        }
        val afterCompression = i + 2
        if (afterCompression <= limit && input.startsWith("::", i)) {
            if (compress != -1) {
                return null
            }
            // The compression point is recorded as the byte offset where the groups after "::"
            // begin.
            b += 2
            compress = b
            if (afterCompression == limit) {
                break
            }
            groupOffset = afterCompression
        } else {
            if (b != 0) {
                if (!input.startsWith(":", i)) {
                    if (input.startsWith(".", i)) {
                        // an embedded IPv4 address fills the last two groups
                        var addressIndex = b - 2
                        val addressStart = addressIndex
                        while (groupOffset < limit) {
                            if (addressIndex == 16) {
                                return null
                            }
                            if (addressIndex != addressStart) {
                                if (input[groupOffset] != '.') {
                                    return null
                                }
                                groupOffset++
                            }
                            var digitEnd = groupOffset
                            var octet = 0
                            while (digitEnd < limit) {
                                val c = input[digitEnd]
                                if (c < '0' || c > '9') {
                                    break
                                }
                                // A leading zero followed by more digits is rejected, so "01" is
                                // not accepted as an octet.
                                if (octet == 0 && groupOffset != digitEnd) {
                                    return null
                                }
                                octet = octet * 10 + c.code - 48
                                if (octet > 255) {
                                    return null
                                }
                                digitEnd++
                            }
                            if (digitEnd - groupOffset == 0) {
                                return null
                            }
                            address[addressIndex] = octet.toByte()
                            addressIndex++
                            groupOffset = digitEnd
                        }
                        // There must be exactly four octets, filling two groups.
                        if (addressIndex == b + 2) {
                            b += 2
                            break
                        }
                    }
                    return null
                }
                i++
            }
            groupOffset = i
        }
        i = groupOffset
        var value = 0
        while (i < limit) {
            val hexDigit = Ed.b_2.q(input[i])
            if (hexDigit == -1) {
                break
            }
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        // Each group must have 1 to 4 hex digits.
        if (groupLength == 0 || groupLength > 4) {
            return null
        }
        val low = b + 1
        address[b] = ((value ushr 8) and 0xff).toByte()
        b += 2
        address[low] = (value and 0xff).toByte()
    }
    if (b != 16) {
        if (compress == -1) {
            return null
        }
        // Moves the groups that follow "::" to the end and zero-fills the gap. For example, with
        // "1::2", b is 6 and compress is 4; bytes 4..5 move to 14..15 and bytes 4..13 are zeroed.
        val count = b - compress
        System.arraycopy(address, compress, address, 16 - count, count)
        Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
    }
    return InetAddress.getByAddress(address)
}

/**
 * Drops every trigger whose name starts with the Room FTS sync prefix.
 */
fun dropFtsSyncTriggers(db: P3.a_2) {
    val triggerNames = Oc.a_2<String>()
    db.O("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
        while (cursor.moveToNext()) {
            triggerNames.add(cursor.getString(0))
        }
    }
    // All names are read and the cursor is closed before any DROP runs, so the statements never
    // run while the cursor is open.
    val iterator = finishListBuilder(triggerNames).listIterator(0)
    while (iterator.hasNext()) {
        val triggerName = iterator.next()
        if (triggerName.startsWith("room_fts_content_sync_")) {
            db.A("DROP TRIGGER IF EXISTS " + triggerName)
        }
    }
}

/**
 * Returns the previous constrainer or the last created one when all four inputs match. Otherwise
 * it builds a new one and stores it as the last. Density is compared by its d() value and the font
 * resolver by identity.
 */
fun minLinesConstrainerFrom(
    previous: R.b_2?,
    layoutDirection: i1.l_2,
    style: W0.I_2,
    density: i1.b_2,
    fontFamilyResolver: b1.e_2
): R.b_2 {
    if (previous != null && layoutDirection == previous.a && style == previous.b &&
        density.d() == previous.c.d() && fontFamilyResolver === previous.d
    ) {
        return previous
    }
    val last = R.b_2.h
    if (last != null && layoutDirection == last.a && style == last.b &&
        density.d() == last.c.d() && fontFamilyResolver === last.d
    ) {
        return last
    }
    val created = R.b_2(layoutDirection, Nc.D_2.a0(style, layoutDirection), density, fontFamilyResolver)
    R.b_2.h = created
    return created
}

fun arrowCircleDownIcon(): B0.f_2 {
    val cached = arrowCircleDownIconCache
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("Filled.ArrowCircleDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val fill = v0.U(v0.u_2.b)
    val path = U0_2(2)
    path.m(12.0f, 4.0f)
    path.g(4.41f, 0.0f, 8.0f, 3.59f, 8.0f, 8.0f)
    path.o(-3.59f, 8.0f, -8.0f, 8.0f)
    path.o(-8.0f, -3.59f, -8.0f, -8.0f)
    path.n(7.59f, 4.0f, 12.0f, 4.0f)
    path.m(12.0f, 2.0f)
    path.f(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    path.g(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
    path.g(5.52f, 0.0f, 10.0f, -4.48f, 10.0f, -10.0f)
    path.f(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
    path.k(12.0f, 2.0f)
    path.e()
    path.m(13.0f, 12.0f)
    path.l(0.0f, -4.0f)
    path.j(-2.0f)
    path.l(0.0f, 4.0f)
    path.i(8.0f)
    path.l(4.0f, 4.0f)
    path.l(4.0f, -4.0f)
    path.i(13.0f)
    path.e()
    B0.e_2.a(builder, path.b, 0, fill)
    val icon = builder.b()
    arrowCircleDownIconCache = icon
    return icon
}

fun arrowForwardIcon(): B0.f_2 {
    val cached = arrowForwardIconCache
    if (cached != null) {
        return cached
    }
    val builder = B0.e_2("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = v0.U(v0.u_2.b)
    val path = U0_2(2)
    path.m(12.0f, 4.0f)
    path.l(-1.41f, 1.41f)
    path.k(16.17f, 11.0f)
    path.i(4.0f)
    path.q(2.0f)
    path.j(12.17f)
    path.l(-5.58f, 5.59f)
    path.k(12.0f, 20.0f)
    path.l(8.0f, -8.0f)
    path.e()
    B0.e_2.a(builder, path.b, 0, fill)
    val icon = builder.b()
    arrowForwardIconCache = icon
    return icon
}
