// Parts of ComposeHelpersKt.kt not yet in the build, moved here unchanged: screens' composables
// (each screen's work moves its lines back) and library internals nothing in the build calls.
// This file stays out of the build (build-excludes.txt).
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

import Z3.F0_2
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
    val focusedStroke = bd.a_2.a(v0.u_2.b((composer.k(Z3.Q_2.a) as Z3.O_2).b(), 0.2f), 2)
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
 * Draws a painter in a layout box. When a content description is given, it is added as semantics.
 */
fun IconPainter(
    painter: A0.c_2,
    contentDescription: String?,
    modifier: o0.q_2?,
    alignment: o0.i_2?,
    contentScale: L0.p_2?,
    alpha: Float,
    composer: b0.o_2,
    changed: Int,
    defaults: Int
) {
    composer.Y(1142754848)
    var dirty = (if (composer.h(painter)) 4 else 2) or changed
    val modifierDefault = defaults and 4
    var resolvedModifier: o0.q_2?
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
        resolvedModifier = modifier
    } else if ((changed and 0x180) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    } else {
        resolvedModifier = modifier
    }
    var dirtyWithAlignment = dirty or 0xc00
    val contentScaleDefault = defaults and 0x10
    var resolvedContentScale: L0.p_2?
    if (contentScaleDefault != 0) {
        dirtyWithAlignment = dirty or 0x6c00
        resolvedContentScale = contentScale
    } else if ((changed and 0x6000) == 0) {
        resolvedContentScale = contentScale
        dirtyWithAlignment = dirtyWithAlignment or (if (composer.f(contentScale)) 16384 else 8192)
    } else {
        resolvedContentScale = contentScale
    }
    val resolvedAlignment: o0.i_2?
    var resolvedAlpha = alpha
    // Skips only when no tracked argument changed; the alignment and alpha slots are forced to
    // count as unchanged.
    if (((dirtyWithAlignment or 0x1b0000) and 0x92493) == 599186 && composer.D()) {
        composer.Q()
        resolvedAlignment = alignment
    } else {
        var semantics: o0.q_2 = o0.n_2.a
        if (modifierDefault != 0) {
            resolvedModifier = semantics
        }
        resolvedAlignment = o0.b_2.e
        if (contentScaleDefault != 0) {
            resolvedContentScale = L0.o_2.b
        }
        if (contentDescription != null) {
            composer.W(1040258775)
            var cachedSemantics = composer.M()
            if (cachedSemantics === b0.k.a) {
                cachedSemantics = B.h0_2(contentDescription, 0)
                composer.g0(cachedSemantics)
            }
            semantics = U0.j_2.a(semantics, false, cachedSemantics as B.h0_2)
            composer.q(false)
        } else {
            composer.W(1040398089)
            composer.q(false)
        }
        val clipped = bb.g_2.h(resolvedModifier!!.i(semantics))
        // The alpha argument is ignored; the painter is always drawn at 1.0.
        resolvedAlpha = 1.0f
        val painted = androidx.compose.ui.draw.a_2.d(clipped, painter, resolvedContentScale, 1.0f, null, 2)
        val measurePolicy = B.f0_2.a
        val key = composer.P
        val materialized = o0.a_2.d(composer, painted)
        val locals = composer.m()
        val constructor = N0.j_2.b
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(N0.j_2.f, composer, measurePolicy)
        b0.d_2.U(N0.j_2.e, composer, locals)
        b0.d_2.U(N0.j_2.d, composer, materialized)
        val setKeyHash = N0.j_2.g
        if (composer.O || composer.M() != key) {
            q1.c_2.F(key, composer, key, setKeyHash)
        }
        composer.q(true)
    }
    composer.u()?.d = B.g0_2(
        painter, contentDescription, resolvedModifier, resolvedAlignment, resolvedContentScale, resolvedAlpha,
        changed, defaults
    )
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

fun MediaDetailsScreen(
    details: MediaDetails,
    seasonInfo: MediaInfo?,
    playStream: StreamsViewModel?,
    onPlayClick: () -> Unit,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(1780548395)
    val insets = Nc.D_2.Z(composer)
    // The image width segment depends on a composer-derived condition. 1280 is used when it is
    // true, 780 otherwise.
    val preferredSize = if (androidx.recyclerview.widget.e0_2.F(composer)) "/w1280/" else "/w780/"
    val sharedScope = composer.k(AppLocals.sharedTransitionScope) as z.Z_2?
    val animatedScope = composer.k(AppLocals.animatedVisibilityScope) as z.p_2?
    val modifier = o0.n_2.a
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val surface = N0_2.j(composer).p
    val surfaceColor = v0.u_2(surface)
    val secondarySurface = N0_2.j(composer).n
    val background = androidx.compose.foundation.a_2.a(
        fillMaxSize, u8.k.d(14, listOf(surfaceColor, v0.u_2(secondarySurface))), null, 6
    )
    val topStart = o0.b_2.a
    val boxPolicy = G.q_2.e(topStart, false)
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
    val posterModifier = androidx.compose.foundation.layout.a_2.d(
        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.67f
    )
    composer.X(-477146719)
    val empty = b0.k.a
    val sharedModifier: o0.q_2
    if (sharedScope != null && animatedScope != null) {
        // The shared-element key uses the details id, so it must match the key used by the screen
        // the transition starts from.
        val sharedKey = "image-0-" + details.id
        composer.W(799702514)
        val changedKey = composer.f(sharedKey)
        var cachedSharedState = composer.M()
        if (changedKey || cachedSharedState === empty) {
            cachedSharedState = z.U(sharedKey)
            composer.g0(cachedSharedState)
        }
        val sharedState = cachedSharedState as z.U
        composer.q(false)
        val boundsTransform = z.c0_2.c
        val resizeMode = z.Q_2.b
        val overlayClip = z.c0_2.b
        val transition = animatedScope.a()
        sharedModifier = o0.a_2.b(
            modifier, z.X_2(sharedState, transition, sharedScope, resizeMode, overlayClip, boundsTransform)
        )
    } else {
        sharedModifier = modifier
    }
    composer.q(false)
    val posterWithShared = posterModifier.i(sharedModifier)
    // Replaces only the first width segment. For example, "/t/p/w500/a.jpg" becomes
    // "/t/p/w780/a.jpg".
    val pattern = Pattern.compile("/w\\d+/")
    val posterPath = details.posterPath
    val resizedUrl = pattern.matcher(posterPath).replaceFirst(preferredSize)
    // old Android versions can fail the TLS handshake with the image host
    val imageUrl = if (Build.VERSION.SDK_INT <= 23 && resizedUrl.contains("tmdb.org")) {
        // This replaces every "https" in the URL, not only the scheme.
        resizedUrl.replace("https", "http")
    } else {
        resizedUrl
    }
    val crop = L0.o_2.a
    v4.t.c(imageUrl, details.title, posterWithShared, crop, null, composer, 1572864, 4024)
    val overlayModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 250f, 0.0f, 0.0f, 13).i(fillMaxSize)
    val transparent = v0.u_2.j
    val transparentColor = v0.u_2(transparent)
    val fadedSurface = v0.u_2.b(N0_2.j(composer).p, 0.95f)
    val fadedSurfaceColor = v0.u_2(fadedSurface)
    val middleSurface = N0_2.j(composer).p
    val middleSurfaceColor = v0.u_2(middleSurface)
    val bottomSurface = N0_2.j(composer).p
    val gradientModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.a_2.a(
            overlayModifier,
            u8.k.d(14, listOf(transparentColor, fadedSurfaceColor, middleSurfaceColor, v0.u_2(bottomSurface))),
            null, 6
        ),
        0.0f, 260f, 0.0f, 60f, 5
    )
    val overlayPolicy = G.q_2.e(topStart, false)
    val overlayKey = composer.P
    val overlayLocals = composer.m()
    val overlayMaterialized = o0.a_2.d(composer, gradientModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, overlayPolicy)
    b0.d_2.U(setLocals, composer, overlayLocals)
    if (composer.O || composer.M() != overlayKey) {
        q1.c_2.F(overlayKey, composer, overlayKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, overlayMaterialized)
    val contentModifier = androidx.compose.foundation.layout.a_2.m(
        Nc.D_2.h0(fillMaxSize, insets), androidx.recyclerview.widget.e0_2.s(composer), 0.0f, 2
    )
    val centerHorizontally = o0.b_2.n
    val topArrangement = G.j_2.c
    val contentPolicy = G.u_2.a(topArrangement, centerHorizontally, composer, 48)
    val contentKey = composer.P
    val contentLocals = composer.m()
    val contentMaterialized = o0.a_2.d(composer, contentModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, contentPolicy)
    b0.d_2.U(setLocals, composer, contentLocals)
    if (composer.O || composer.M() != contentKey) {
        q1.c_2.F(contentKey, composer, contentKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, contentMaterialized)
    val titleStyle = N0_2.k(composer).g
    val titleColor = N0_2.j(composer).o
    val centerAlign = h1.i_2(3)
    p3_2.b(
        details.title, null, titleColor, 0L, null, 0L, null, centerAlign, 0L, 0, false, 2, 0, titleStyle, composer,
        0, 3072, 56826
    )
    G.c_2.a(
        composer,
        androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.y(composer))
    )
    if (seasonInfo == null) {
        composer.X(-833990316)
        sc.b_2.c(N0_2.j(composer).a, composer, 0, 0)
        composer.q(false)
    } else {
        composer.X(-833990227)
        val badgesPolicy = G.W.a(G.j_2.g(androidx.recyclerview.widget.e0_2.x(composer)), o0.b_2.j, composer, 0)
        val badgesKey = composer.P
        val badgesLocals = composer.m()
        val badgesModifier = o0.a_2.d(composer, modifier)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, badgesPolicy)
        b0.d_2.U(setLocals, composer, badgesLocals)
        if (composer.O || composer.M() != badgesKey) {
            q1.c_2.F(badgesKey, composer, badgesKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, badgesModifier)
        composer.X(-1380405289)
        val rating = seasonInfo.rating
        if (rating != null) {
            Y.v_2.a(null, N0_2.j(composer).a, 0L, j0.b_2.b(-1116134614, composer, Da.b_2(rating, 3)), composer, 3072)
        }
        composer.q(false)
        composer.X(-1380404537)
        val year = seasonInfo.year
        if (year != null) {
            val yearValue = year.toInt()
            Y.v_2.a(null, N0_2.j(composer).f, 0L, j0.b_2.b(1408355811, composer, Da.c_2(yearValue, 3)), composer, 3072)
        }
        composer.q(false)
        composer.X(-833988582)
        val voteAverage = seasonInfo.voteAverage
        if (voteAverage != null) {
            // The vote average is halved before display. For example, 8.4 becomes 4.2.
            androidx.work.D_2.b(voteAverage.toFloat() / 2, composer, 0)
        }
        composer.q(false)
        composer.q(true)
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.r(composer))
        )
        val overview = seasonInfo.overview
        val overviewText = overview ?: ""
        val overviewColor = N0_2.j(composer).o
        val overviewStyle = N0_2.k(composer).j
        p3_2.b(
            overviewText, null, overviewColor, 0L, null, 0L, null, h1.i_2(3), 0L, 2, false, 6, 0, overviewStyle,
            composer, 0, 3120, 54778
        )
        composer.q(false)
    }
    val sectionsPolicy = G.u_2.a(topArrangement, o0.b_2.m, composer, 0)
    val sectionsKey = composer.P
    val sectionsLocals = composer.m()
    val sectionsModifier = o0.a_2.d(composer, modifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, sectionsPolicy)
    b0.d_2.U(setLocals, composer, sectionsLocals)
    if (composer.O || composer.M() != sectionsKey) {
        q1.c_2.F(sectionsKey, composer, sectionsKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, sectionsModifier)
    val cast = seasonInfo?.cast
    composer.X(-1380403127)
    if (cast != null) {
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
        )
        // The checks above read the same fields, so these non-null assertions hold.
        val castList = seasonInfo!!.cast!!
        R9.q_2.b(castList, composer, 8)
    }
    composer.q(false)
    val genres = seasonInfo?.genres
    composer.X(-1380402941)
    if (genres != null) {
        G.c_2.a(
            composer,
            androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
        )
        val genreList = seasonInfo!!.genres!!
        b8.o_2.o(genreList, composer, 8)
    }
    composer.q(false)
    composer.X(-833987567)
    G.c_2.a(
        composer,
        androidx.compose.foundation.layout.c_2.f(modifier, androidx.recyclerview.widget.e0_2.v(composer))
    )
    b8.p_2.h(playStream, true, composer, 56, 0)
    composer.q(false)
    composer.q(true)
    composer.q(true)
    composer.q(true)
    val playAreaModifier = androidx.compose.foundation.layout.a_2.o(
        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 240f, 0.0f, 0.0f, 13
    )
    val playAreaPolicy = G.q_2.e(topStart, false)
    val playAreaKey = composer.P
    val playAreaLocals = composer.m()
    val playAreaMaterialized = o0.a_2.d(composer, playAreaModifier)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, playAreaPolicy)
    b0.d_2.U(setLocals, composer, playAreaLocals)
    if (composer.O || composer.M() != playAreaKey) {
        q1.c_2.F(playAreaKey, composer, playAreaKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, playAreaMaterialized)
    val playButtonModifier = androidx.compose.foundation.layout.b_2.a.a(
        androidx.compose.foundation.layout.c_2.d(modifier, 0.3f), o0.b_2.b
    )
    val changedClick = composer.f(onPlayClick)
    var cachedClick = composer.M()
    if (changedClick || cachedClick === empty) {
        cachedClick = Da.a_2(onPlayClick, 3)
        composer.g0(cachedClick)
    }
    val clickable = androidx.compose.foundation.a_2.e(playButtonModifier, false, null, cachedClick as Da.a_2, 7)
    IconPainter(Nc.D_2.T(2131231353, composer), "Play", clickable, null, crop, 0.0f, composer, 24632, 104)
    composer.q(true)
    composer.q(true)
    composer.u()?.d = Da.h_2(details, seasonInfo, playStream, onPlayClick, changed, 3)
}

/**
 * Round play/pause style button that requests focus on first composition. It reads the playing
 * state of the shared player, or a constant false flow when no player exists.
 */
fun InputField(modifier: o0.q_2?, onClick: O.z_2, composer: b0.o_2, changed: Int) {
    composer.Y(1373331664)
    val resolvedModifier: o0.q_2?
    if (((changed or 6 or (if (composer.h(onClick)) 32 else 16)) and 0x5b) == 18 && composer.D()) {
        composer.Q()
        resolvedModifier = modifier
    } else {
        val base = o0.n_2.a
        var cachedRequester = composer.M()
        val empty = b0.k.a
        if (cachedRequester === empty) {
            cachedRequester = t0.n_2()
            composer.g0(cachedRequester)
        }
        val focusRequester = cachedRequester as t0.n_2
        var cachedFocused = composer.M()
        if (cachedFocused === empty) {
            cachedFocused = b0.d_2.N(false, app.dispatch.Q_2.f)
            composer.g0(cachedFocused)
        }
        val focused = cachedFocused as app.dispatch.W<*>
        val variant = ButtonVariant.PRIMARY
        val currentPlayer: VideoPlayer? = PlayerHolder.player1
        val playing: nd.w0_2
        if (currentPlayer != null) {
            playing = currentPlayer.isPlaying
        } else {
            playing = nd.j0_2.c(false)
        }
        val playingState = b0.d_2.v(playing, composer, 8)
        val changedRequester = composer.f(focusRequester)
        var cachedFocusEffect = composer.M()
        if (changedRequester || cachedFocusEffect === empty) {
            cachedFocusEffect = Xa.c_2(focusRequester, null)
            composer.g0(cachedFocusEffect)
        }
        b0.d_2.e(cachedFocusEffect as Xa.c_2, composer, Unit)
        val changedClick = composer.f(onClick)
        var cachedClick = composer.M()
        if (changedClick || cachedClick === empty) {
            cachedClick = Wa.j_2(onClick, 4)
            composer.g0(cachedClick)
        }
        val click = cachedClick as Wa.j_2
        val changedFocus = composer.f(focused)
        var cachedFocusChange = composer.M()
        if (changedFocus || cachedFocusChange === empty) {
            cachedFocusChange = Xa.d_2(0, focused)
            composer.g0(cachedFocusChange)
        }
        val buttonModifier = bb.g_2.g(
            androidx.compose.foundation.layout.c_2.m(
                androidx.compose.ui.focus.a_2.b(
                    androidx.compose.ui.focus.a_2.d(base, cachedFocusChange as Xa.d_2), focusRequester
                ),
                48f
            ),
            N.f_2.a
        )
        val white = v0.u_2.e
        Z3.w0_2.a(
            click, buttonModifier, null, false, 0.0f, null,
            p4.e_2.t(v0.u_2.b(white, 0.2f), white, composer, 390, 250), null, null, null, null,
            j0.b_2.b(-750090897, composer, Aa.c_2(1, playingState)), composer, 0, 48, 1980
        )
        resolvedModifier = base
    }
    composer.u()?.d = C.j_2(resolvedModifier, onClick, changed, 26)
}

/**
 * List screen that shows nothing while a message is set, a loading placeholder until both groups
 * and items are loaded, search results for a non-empty query, and grouped items otherwise.
 */
fun ContentListScreen(viewModel: ContentListViewModel?, searchQuery: String, composer: b0.o_2, changed: Int) {
    composer.Y(62111703)
    var resolvedViewModel = viewModel
    val dirty = changed or 2
    if (((if ((changed and 0x70) == 0) dirty or (if (composer.f(searchQuery)) 32 else 16) else dirty) and 0x5b) == 18 &&
        composer.D()
    ) {
        composer.Q()
    } else {
        composer.S()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.Q()
        } else {
            composer.X(1890788296)
            val owner = i2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = b1.b_2.O(owner, composer)
            composer.X(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else h2.a_2.b
            val created = androidx.work.D_2.x(ContentListViewModel::class.java, owner, factory, extras, composer)
            composer.q(false)
            composer.q(false)
            resolvedViewModel = created as ContentListViewModel
        }
        composer.r()
        val current = resolvedViewModel!!
        val message = androidx.work.D_2.k(current.message, "", composer, 56)
        val items = androidx.work.D_2.j(current.items, composer)
        val groups = androidx.work.D_2.j(current.groups, composer)
        val searchResults = androidx.work.D_2.k(current.searchResults, emptyList<Any?>(), composer, 56)
        if ((message.value as String).length > 0) {
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 0)
            return
        }
        composer.X(-2110615254)
        if (groups.value as List<*>? == null || items.value as List<*>? == null) {
            androidx.recyclerview.widget.e0_2.b(null, Ia.b_2.a, composer, 48, 1)
            composer.q(false)
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 1)
            return
        }
        composer.q(false)
        // Keyed on the query, so a new query restarts the search effect.
        b0.d_2.e(Ia.g_2(searchQuery, current, null), composer, searchQuery)
        composer.X(-2110614949)
        if (searchQuery.length > 0) {
            androidx.recyclerview.widget.e0_2.b(
                null, j0.b_2.b(-518561688, composer, B.l0_2(4, current, searchResults)), composer, 48, 1
            )
            composer.q(false)
            composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 2)
            return
        }
        composer.q(false)
        androidx.recyclerview.widget.e0_2.b(
            null, j0.b_2.b(358498133, composer, Ia.i_2(groups, current, items)), composer, 48, 1
        )
    }
    composer.u()?.d = Ia.f_2(resolvedViewModel, searchQuery, changed, 3)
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
 * Tile hosting a player view for one channel, with an optional selection header and frame. The
 * player view is created once per composition and reused.
 */
fun VideoPlayerItem(
    modifier: o0.q_2,
    channel: Channel?,
    player: VideoPlayer,
    selectionState: SelectionState?,
    onStateChange: ((Any?) -> Unit)?,
    onError: (String) -> Unit,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    composer: b0.o_2,
    changed: Int
) {
    composer.Y(1021824494)
    val base = o0.n_2.a
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    var cachedView = composer.M()
    val empty = b0.k.a
    if (cachedView === empty) {
        cachedView = z3.B_2(context)
        composer.g0(cachedView)
    }
    val playerView = cachedView as z3.B_2
    var cachedFocused = composer.M()
    val policy = app.dispatch.Q_2.f
    if (cachedFocused === empty) {
        cachedFocused = b0.d_2.N(false, policy)
        composer.g0(cachedFocused)
    }
    val focused = cachedFocused as app.dispatch.W<*>
    var cachedError = composer.M()
    if (cachedError === empty) {
        cachedError = b0.d_2.N("", policy)
        composer.g0(cachedError)
    }
    val errorMessage = cachedError as app.dispatch.W<*>
    // Each effect is keyed on its own input, so changing the channel and changing the selection
    // restart separately.
    b0.d_2.e(Wa.q_2(channel, player, null), composer, channel)
    b0.d_2.e(Wa.r_2(selectionState, player, null), composer, selectionState)
    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
    val background = androidx.compose.foundation.a_2.b(modifier.i(fillMaxSize), v0.u_2.b, v0.M_2.a)
    val center = G.j_2.e
    val columnPolicy = G.u_2.a(center, o0.b_2.m, composer, 6)
    val columnKey = composer.P
    val columnLocals = composer.m()
    val columnModifier = o0.a_2.d(composer, background)
    val constructor = N0.j_2.b
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    val setMeasurePolicy = N0.j_2.f
    b0.d_2.U(setMeasurePolicy, composer, columnPolicy)
    val setLocals = N0.j_2.e
    b0.d_2.U(setLocals, composer, columnLocals)
    val setKeyHash = N0.j_2.g
    if (composer.O || composer.M() != columnKey) {
        q1.c_2.F(columnKey, composer, columnKey, setKeyHash)
    }
    val setModifier = N0.j_2.d
    b0.d_2.U(setModifier, composer, columnModifier)
    composer.X(1575433911)
    val none = SelectionState.NONE
    if (selectionState != none) {
        val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
        val rowPolicy = G.W.a(center, o0.b_2.j, composer, 6)
        val rowKey = composer.P
        val rowLocals = composer.m()
        val rowModifier = o0.a_2.d(composer, fullWidth)
        composer.a0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.j0()
        }
        b0.d_2.U(setMeasurePolicy, composer, rowPolicy)
        b0.d_2.U(setLocals, composer, rowLocals)
        if (composer.O || composer.M() != rowKey) {
            q1.c_2.F(rowKey, composer, rowKey, setKeyHash)
        }
        b0.d_2.U(setModifier, composer, rowModifier)
        val name: String?
        if (channel != null) {
            name = channel.name
        } else {
            name = null
        }
        composer.X(-129567247)
        val title = name ?: I5.a_2.X(2131886622, composer)
        composer.q(false)
        val white = v0.u_2.e
        Z3.E0_2.b(title, base, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 432, 0, 131064)
        val spacing = 8f
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.q(base, spacing))
        Z3.Y_2.a(
            if (selectionState == SelectionState.SELECTED) b8.o_2.Q() else a.a_2.J(), null,
            androidx.compose.foundation.layout.c_2.m(base, 20f), white, composer, 3504, 0
        )
        composer.q(true)
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, spacing))
    }
    composer.q(false)
    // The frame and its 6-unit padding only appear when a selection state other than NONE is
    // shown. The focused colour takes priority over the selected colour.
    val framed = androidx.compose.foundation.layout.a_2.k(
        if (selectionState != none) {
            b8.p_2.s(
                base, 2f,
                if (focused.value as Boolean) v0.u_2.e else if (selectionState == SelectionState.SELECTED) v0.u_2.d else v0.u_2.c,
                N.f_2.c(12f)
            )
        } else {
            base
        },
        if (selectionState == none) 0f else 6f
    )
    val changedFocus = composer.f(focused)
    var cachedFocusChange = composer.M()
    if (changedFocus || cachedFocusChange === empty) {
        cachedFocusChange = Aa.k(26, focused)
        composer.g0(cachedFocusChange)
    }
    val focusModifier = androidx.compose.ui.focus.a_2.d(framed, cachedFocusChange as Aa.k)
    val role = U0.f_2(5)
    val changedLongClick = composer.f(onLongClick)
    var cachedLongClick = composer.M()
    if (changedLongClick || cachedLongClick === empty) {
        cachedLongClick = Da.a_2(onLongClick, 22)
        composer.g0(cachedLongClick)
    }
    val longClick = cachedLongClick as Da.a_2
    val changedClick = composer.f(onClick)
    var cachedClick = composer.M()
    if (changedClick || cachedClick === empty) {
        cachedClick = Da.a_2(onClick, 23)
        composer.g0(cachedClick)
    }
    val clickable = androidx.compose.foundation.a_2.f(focusModifier, role, longClick, cachedClick as Da.a_2, 43)
    val boxPolicy = G.q_2.e(o0.b_2.a, false)
    val boxKey = composer.P
    val boxLocals = composer.m()
    val boxModifier = o0.a_2.d(composer, clickable)
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(setMeasurePolicy, composer, boxPolicy)
    b0.d_2.U(setLocals, composer, boxLocals)
    if (composer.O || composer.M() != boxKey) {
        q1.c_2.F(boxKey, composer, boxKey, setKeyHash)
    }
    b0.d_2.U(setModifier, composer, boxModifier)
    val boxScope = androidx.compose.foundation.layout.b_2.a
    androidx.compose.ui.viewinterop.a_2.b(
        Fa.h0_2(playerView, 1), fillMaxSize, A.a_2(player, onError, errorMessage, onStateChange), composer, 48, 0
    )
    b8.o_2.d(player, composer, 8)
    composer.X(1575436702)
    if ((errorMessage.value as String).length > 0) {
        I5.a_2.g(
            boxScope.a(base, o0.b_2.e), errorMessage.value as String,
            B.q_2(selectionState, context, errorMessage, 25), O.z_2(12, player, errorMessage), composer, 0, 0
        )
    }
    composer.q(false)
    composer.q(true)
    composer.q(true)
    composer.u()?.d = Wa.s_2(
        modifier, channel, player, selectionState, onStateChange, onError, onLongClick, onClick, changed
    )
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
    app.permissions.O("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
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
            app.permissions.A("DROP TRIGGER IF EXISTS " + triggerName)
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
