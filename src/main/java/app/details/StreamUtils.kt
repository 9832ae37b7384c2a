/*
 * Compose screens for series content, along with small byte, logging and null-check helpers.
 * ShowSeriesCategory gets CategoryViewModel3 from the current ViewModelStoreOwner and renders
 * nothing until its items state is non-null. It then filters the items by the category id and
 * hands them to ShowSeriesList's grid under a heading. HandleBackPress and ShowStreamCard remember
 * their callback objects in composer slots and rebuild them only when their keys change. Each
 * composable ends by giving its restart scope a lambda that re-runs it with the same arguments.
 * readAllBytes fills growing chunks from a stream, and joinChunks concatenates them to the exact
 * length read.
 */
package app.details

import L0.P_2
import W0.I_2
import W3.u_2
import Y.t2_2
import Z3.E0_2
import androidx.compose.material3.Typography
import Z3.G0_2
import androidx.compose.material3.ColorScheme
import Z3.Y_2
import Z3.m_2
import Z3.p_2
import actions.ClickAction
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.c0_2
import androidx.lifecycle.w_2
import androidx.work.D_2
import app.dispatch.P0
import app.dispatch.Q0_2
import app.dispatch.Q_2
import app.dispatch.W
import app.dispatch.g0_2
import app.dispatch.k0
import app.dispatch.o_2
import app.dispatch.v_2
import cards.StreamCardContent
import categories.SeriesCategoryRestart
import d.L_2
import d.M_2
import java.io.IOException
import java.net.NetworkInterface
import java.net.URI
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import app.model.Category
import app.model.Item
import app.model.SeriesItem
import net.UrlInfo
import o0.n_2
import o0.q_2
import feature.playlist.ItemsColumnContent
import recompose.StreamCardRestart
import app.ui.ActionLambda
import app.ui.GridItemsContent
import v4.t
import app.playlist3.CategoryViewModel3

/**
 * Process-wide nullable Context; it stays null until something assigns it.
 */
@JvmField
var appContext: Context? = null

/**
 * The list goes both into the grid content and into the restart lambda, so a recomposition of this
 * scope redraws the same list.
 */
fun ShowSeriesList(list: ArrayList<Any?>, composer: o_2, changed: Int) {
    composer.Y(64718716)
    Md.d_2.h(u_2(6), null, null, null, null, null, false, null, GridItemsContent(10, list), composer, 0, 510)
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = ItemsColumnContent(list, changed, 1)
    }
}

/**
 * The whole body is skipped when enabled and block are both unchanged and composer.D() allows it.
 * Otherwise the latest block is kept in a state, and a callback is built once per slot, kept in
 * step with enabled, and handed to the dispatcher together with the lifecycle owner.
 */
fun HandleBackPress(enabled: Boolean, block: Zc.e_2<*, *, *>, composer: o_2, changed: Int) {
    composer.Y(-642000585)
    // Masking with 0x13 and comparing to 18 (16|2) checks that both arguments read as unchanged
    // and that bit 0 of changed is clear.
    if (((((if (composer.g(enabled)) 4 else 2) or changed or (if (composer.f(block)) 32 else 16)) and 0x13) == 18) && composer.D()) {
        composer.Q()
    } else {
        // The state always holds the newest block, so the remembered callback reads the current
        // block without being rebuilt.
        val state: W = b0.d_2.Q(block, composer)
        composer.X(-723524056)
        composer.X(-3687241)
        val remembered: Any? = composer.M()
        val empty: Q_2 = b0.k.a
        // The holder that supplies the coroutine scope is created only on the first composition
        // and reused after that.
        val holder: Any? = if (remembered === empty) d.l_2.k(b0.d_2.z(composer), composer) else remembered
        composer.q(false)
        val coroutineScope = (holder as v_2).a
        composer.q(false)
        val flag = kotlin.jvm.internal.A_2()
        composer.X(-1071578855)
        var callbackObject: Any? = composer.M()
        // The callback is created only when the slot is empty; later changes to enabled reach it
        // through the effect below, which is keyed on enabled.
        if (callbackObject === empty) {
            callbackObject = e.l_2(enabled, flag, coroutineScope, state)
            composer.g0(callbackObject)
        }
        val callback = callbackObject as e.l_2
        composer.q(false)
        b0.d_2.e(e.k(callback, enabled, flag, null), composer, enabled)
        // Throws IllegalStateException when no dispatcher owner is provided through the
        // composition.
        val owner: M_2 = e.g_2.a(composer)
            ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val dispatcher: L_2 = owner.getOnBackPressedDispatcher()
        val lifecycleOwner = composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as w_2
        composer.X(-1071576336)
        val keysChanged = composer.f(dispatcher) or composer.f(lifecycleOwner) or composer.f(callback)
        var effect: Any? = composer.M()
        // A new effect is built whenever the dispatcher, the lifecycle owner or the callback
        // changes, and this replaces the earlier registration.
        if (keysChanged || effect === empty) {
            effect = C3.l_2(dispatcher, lifecycleOwner, callback, 23)
            composer.g0(effect)
        }
        @Suppress("UNCHECKED_CAST")
        val disposable = effect as Zc.c_2<Any?, Any?>
        composer.q(false)
        b0.d_2.d(lifecycleOwner, dispatcher, disposable, composer)
    }
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = t2_2(enabled, block, changed)
    }
}

/**
 * Owners that implement androidx.lifecycle.j_2 supply their own default creation extras; any other
 * owner uses h2.a_2.b.
 */
fun ShowSeriesCategory(category: Category, composer: o_2, changed: Int) {
    composer.Y(987658296)
    composer.X(1890788296)
    val owner: c0_2 = i2.b_2.a(composer)
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val factory = b1.b_2.O(owner, composer)
    composer.X(1729797275)
    val extras = if (owner is androidx.lifecycle.j_2) owner.getDefaultViewModelCreationExtras() else h2.a_2.b
    val viewModel = D_2.x(CategoryViewModel3::class.java, owner, factory, extras, composer)
    composer.q(false)
    composer.q(false)
    val model3 = viewModel as CategoryViewModel3
    val itemsState: P0 = D_2.j(model3.items, composer)
    // While the items are null, the function returns early after setting its restart lambda, so
    // nothing is drawn until a later recomposition sees items.
    if (itemsState.getValue() == null) {
        val scope: k0? = composer.u()
        if (scope != null) {
            scope.d = SeriesCategoryRestart(model3, category, changed, 3)
        }
        return
    }
    val paddingModifier: q_2 = androidx.compose.foundation.layout.a_2.l(n_2.a, 48f, 16f)
    val columnPolicy = G.u_2.a(G.j_2.c, o0.b_2.m, composer, 0)
    val keyHash = composer.P
    val locals: g0_2 = composer.m()
    val materialized = o0.a_2.d(composer, paddingModifier)
    val constructor = N0.j_2.b
    // When composer.O is set a new node is created with the constructor; otherwise the existing
    // node is reused before the policy, locals, hash and modifier are applied.
    composer.a0()
    if (composer.O) {
        composer.l(constructor)
    } else {
        composer.j0()
    }
    b0.d_2.U(N0.j_2.f, composer, columnPolicy)
    b0.d_2.U(N0.j_2.e, composer, locals)
    val setHash = N0.j_2.g
    // The composite hash is written only when inserting or when the stored value differs from
    // keyHash.
    if (composer.O || composer.M() != keyHash) {
        q1.c_2.F(keyHash, composer, keyHash, setHash)
    }
    b0.d_2.U(N0.j_2.d, composer, materialized)
    // The heading is a string resource formatted with category.name.
    p4.e_2.b(null, 0, null, null, I5.a_2.Y(2131886628, arrayOf<Any?>(category.name), composer), composer, 0, 15)
    val value = itemsState.getValue() as List<*>?
    val categories: Iterable<*> = value!!
    val result = ArrayList<Any?>()
    // keep only the items that belong to this category
    for (item in categories) {
        // Each item must be a SeriesItem or the cast throws; it is kept when its categories map
        // has category.id as a key.
        if ((item as SeriesItem).categories().containsKey(category.id)) {
            result.add(item)
        }
    }
    ShowSeriesList(result, composer, 8)
    // Closes the node started at composer.a0() above.
    composer.q(true)
    val scope2: k0? = composer.u()
    if (scope2 != null) {
        scope2.d = SeriesCategoryRestart(model3, category, changed, 4)
    }
}

/**
 * The focused border uses the ColorScheme j() color at half alpha. The two click callbacks are
 * wrapped in ClickAction objects with tags 8 and 9, and each wrapper is rebuilt only when its own
 * callback changes.
 */
fun ShowStreamCard(stream: Item, onAltClick: Zc.a_2<*>, onClick: Zc.a_2<*>, composer: o_2, changed: Int) {
    composer.Y(-922302865)
    val colorSchemeLocal: Q0_2 = Z3.Q_2.a
    val focusedBorder = Z3.W(
        v0.u_2.b((composer.k(colorSchemeLocal) as ColorScheme).j(), 0.5f),
        12
    )
    val cardModifier = androidx.compose.foundation.layout.a_2.l(
        androidx.compose.foundation.layout.c_2.q(n_2.a, 120f),
        5f,
        4f
    )
    val cardShape: N.e_2 = Z3.o_2.a
    val scale: Z3.q_2 = Z3.o_2.d(1.015f, 5)
    val border: p_2 = Z3.o_2.c(Z3.W.c, focusedBorder, 4)
    val glow: m_2 = Z3.o_2.a(Z3.c_2.d, Z3.c_2(bd.a_2.a((composer.k(colorSchemeLocal) as ColorScheme).j(), 1f), null, 6), composer, 4)
    val colors: Z3.n_2 = Z3.o_2.b((composer.k(colorSchemeLocal) as ColorScheme).n(), composer, 0, 62)
    val onClickChanged = composer.f(onClick)
    var clickAction: Any? = composer.M()
    val empty: Q_2 = b0.k.a
    if (onClickChanged || clickAction === empty) {
        clickAction = ClickAction(onClick, 8)
        composer.g0(clickAction)
    }
    @Suppress("UNCHECKED_CAST")
    val primaryAction = clickAction as Zc.a_2<Any?>
    val onAltClickChanged = composer.f(onAltClick)
    var altAction: Any? = composer.M()
    if (onAltClickChanged || altAction === empty) {
        altAction = ClickAction(onAltClick, 9)
        composer.g0(altAction)
    }
    @Suppress("UNCHECKED_CAST")
    c4.a_2.b(
        primaryAction,
        cardModifier,
        altAction as Zc.a_2<Any?>,
        null,
        colors,
        scale,
        glow,
        border,
        j0.b_2.b(-1579224859, composer, StreamCardContent(stream, 1)),
        composer,
        805306416,
        264
    )
    val scope: k0? = composer.u()
    if (scope != null) {
        scope.d = StreamCardRestart(stream, onAltClick, onClick, changed)
    }
}

/**
 * Throws NullPointerException carrying message when value is null, and does nothing otherwise.
 */
fun throwIfNull(value: Any?, message: String?) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Throws NullPointerException when value is null, and does nothing otherwise.
 */
fun checkProvidesResult(value: Any?) {
    if (value == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

/**
 * Removes chunks from the front of bufs until len bytes are gathered. For example, chunks of 128
 * and 512 bytes with len 300 give a copy of the first chunk padded to 300, then 172 bytes of the
 * second written at offset 128. An empty deque gives an empty array whatever len is, and a first
 * chunk of exactly len bytes is returned as is.
 */
fun joinChunks(bufs: ArrayDeque<ByteArray>, len: Int): ByteArray {
    var buf: ByteArray
    if (bufs.isEmpty()) {
        buf = ByteArray(0)
    } else {
        buf = bufs.remove()
        if (buf.size == len) {
            return buf
        }
        var remaining = len - buf.size
        buf = Arrays.copyOf(buf, len)
        while (remaining > 0) {
            // Throws NoSuchElementException if the deque runs out before len bytes are filled.
            val next = bufs.remove()
            val count = Math.min(remaining, next.size)
            System.arraycopy(next, 0, buf, len - remaining, count)
            remaining -= count
        }
    }
    return buf
}

/**
 * Two values are wrapped by bd.a_2.G from u4.d_2 on the same builder with tags 0 and 1. All five
 * component slots are set to Nc.v_2.a, and the context, defaults and options are read from the
 * builder's fields.
 */
fun createImageLoader(context: Context): u4.k {
    val imageLoader = ic.f_2(context)
    val firstLazy = bd.a_2.G(u4.d_2(imageLoader, 0))
    val secondLazy = bd.a_2.G(u4.d_2(imageLoader, 1))
    val thirdLazy = bd.a_2.G(u4.e_2.e)
    val emptyValue = Nc.v_2.a
    val components = u4.b_2(emptyValue, emptyValue, emptyValue, emptyValue, emptyValue)
    val options = imageLoader.d_4 as H4.i_2
    val builderContext = imageLoader.b as Context
    val defaults = imageLoader.c as E4.c_2
    return u4.k(builderContext, defaults, firstLazy, secondLazy, thirdLazy, components, options)
}

/**
 * Level 3 is Log.DEBUG. The message is formatted only when that level is loggable for the adjusted
 * tag, and the formatted string is not passed on.
 */
fun logDebug(tag: String, message: String, arg: Any?) {
    if (Log.isLoggable(logTag(tag), 3)) {
        String.format(message, arg)
    }
}

/**
 * The prefix has 9 characters, so before API 26 a 20-character tag becomes 29 characters and is
 * cut to 23, which keeps 14 characters of the tag.
 */
fun logTag(tag: String): String {
    var newTag: String
    if (Build.VERSION.SDK_INT < 26) {
        val prefix = "TRuntime."
        val suffix = tag
        newTag = "$prefix$suffix"
        if (newTag.length > 23) {
            newTag = newTag.substring(0, 23)
        }
    } else {
        newTag = "TRuntime.$tag"
    }
    return newTag
}

/**
 * A zero f returns the modifier unchanged; any other value goes as the fifth argument of
 * androidx.compose.ui.graphics.a_2.b on top of modifier.
 */
fun withAlpha(modifier: q_2, f: Float): q_2 {
    if (f == 0f) {
        return modifier
    }
    return androidx.compose.ui.graphics.a_2.b(modifier, 0f, 0f, 0f, 0f, f, null, false, 130815)
}

/**
 * Always throws and never returns normally.
 */
fun failIllegalArgument(message: String?) {
    throw IllegalArgumentException(message)
}

/**
 * Reads the stream into a deque of chunks until end of stream, then joins them to the exact count
 * read.
 */
@Throws(IOException::class)
fun readAllBytes(input: z9.d_2): ByteArray {
    val buffers = ArrayDeque<ByteArray>(20)
    val chunkSize = 8192
    // highestOneBit(0) is 0, so max(128, 0) gives 128 and the first chunk is 128 bytes.
    var bufferSize = Math.min(chunkSize, Math.max(128, Integer.highestOneBit(0) * 2))
    // Integer.MAX_VALUE minus 8 is the largest total length this method reads into one array.
    val maxBufferSize = 2147483639
    var i = 0
    while (i < maxBufferSize) {
        // The chunk is shortened near the limit so the total never passes maxBufferSize.
        val chunk = ByteArray(Math.min(bufferSize, maxBufferSize - i))
        buffers.add(chunk)
        var read = 0
        while (read < chunk.size) {
            val count = input.read(chunk, read, chunk.size - read)
            if (count == -1) {
                // The last chunk may be only partly filled, so the join uses the byte count i
                // rather than the chunk sizes.
                return joinChunks(buffers, i)
            }
            read += count
            i += count
        }
        // chunks grow faster while they are still small
        val nextBufferSize = bufferSize.toLong() * (if (bufferSize < 4096) 4 else 2)
        bufferSize = if (nextBufferSize > Integer.MAX_VALUE) {
            Integer.MAX_VALUE
        } else if (nextBufferSize < Integer.MIN_VALUE) {
            Integer.MIN_VALUE
        } else {
            nextBufferSize.toInt()
        }
    }
    // After exactly maxBufferSize bytes, any further byte means the input cannot fit, and an
    // OutOfMemoryError is thrown.
    if (input.read() != -1) {
        throw OutOfMemoryError("input is too large to fit in a byte array")
    }
    return joinChunks(buffers, maxBufferSize)
}
