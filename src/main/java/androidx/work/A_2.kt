/*
 * Holds an abstract base with one abstract method and one empty open hook, plus a companion of
 * separate static helpers. The helpers extract a bit field, parse a seek table from a byte reader,
 * walk a view's parent chain, and emit a restartable composable that hosts a remembered view
 * factory. Others pack two floats into a Long, look up a drawable, rethrow fatal errors, scale a
 * packed color's alpha and pick a channel implementation from capacity and overflow codes. The
 * helpers share no state with one another.
 */
package androidx.work

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.viewinterop.a_2
import border.Borders
import bytes.ByteReader
import callbacks.ForwardingAction
import channel.BufferChannel
import channel.ChannelCapacity
import channel.DroppingChannel
import composable.ComposableLambdas
import content.ButtonContent
import drawable.DrawableManager
import functions.NoArgFunction
import functions.OneArgFunction
import graphics.Colors
import hash.KeyHashes
import image.Images
import layout.Arrangements
import layout.Columns
import layout.Padding
import material.ActionButtonRestart
import material.Buttons
import material.ColorScheme
import material.ColorSchemes
import material.Texts
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import modifier.Modifier
import node.NodeOps
import painter.Painters
import recompose.RecomposeLambda
import restart.ModifierRestart
import app.dispatch.Composer
import runtime.Remembered
import runtime.Updates
import seek.SeekTable
import shape.RoundedShapes
import strings.Strings
import style.BarStyle
import views.ViewFactory

abstract class A_2 {

    abstract fun l(
        qualityManager: BarStyle,
        logBuffer: BarStyle,
        window: Window,
        rootView: View,
        isTV: Boolean,
        isWide: Boolean,
    )

    /**
     * Does nothing by default, so subclasses override it only when they need the window.
     */
    open fun f(window: Window) {}

    companion object {
        /**
         * Shifts right, then keeps the low five bits, so the result is always 0..31; for example,
         * value 0x3E0 with shift 5 gives 31.
         */
        @JvmStatic
        fun h(value: Int, shift: Int): Int = (value shr shift) and 0x1F

        @JvmStatic
        fun k(reader: ByteReader): SeekTable {
            // Skips one leading byte, then reads a 24-bit length; tableEnd marks where the table
            // stops.
            reader.skip(1)
            val tableSize = reader.readInt24()
            val tableEnd = reader.position.toLong() + tableSize
            // Each entry takes 18 bytes: two 8-byte longs and 2 ignored bytes. A size of 40 gives
            // 2 entries, and the 4 leftover bytes are skipped later.
            val entryCount = tableSize / 18
            var movieTimes = LongArray(entryCount)
            var offsets = LongArray(entryCount)
            for (i in 0 until entryCount) {
                // A time of -1 ends the list early, and both arrays are cut to the i entries
                // already read.
                val t = reader.readLong(); if (t == -1L) { movieTimes = movieTimes.copyOf(i); offsets = offsets.copyOf(i); break }
                movieTimes[i] = t; offsets[i] = reader.readLong()
                reader.skip(2)
            }
            // Moves the reader to tableEnd whether the loop stopped early or the size left a
            // remainder not divisible by 18.
            reader.skip((tableEnd - reader.position).toInt()) // skip remaining entries
            return SeekTable(movieTimes, offsets)
        }

        @JvmStatic
        fun j(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var currentView: View? = view
                // Climbs parents while each parent is a View, and only when there is a connection
                // and no hint text.
                while (true) { val p = currentView!!.parent; if (p is View) currentView = p else break }
            }
        }

        @JvmStatic
        fun e(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
            var currentModifier = modifier
            composer.startRestartGroup(-1726908230)
            // Bit 2 of defaults means the caller left modifier defaulted. The modifier's change
            // state lives in the 0x70 slot of changed.
            val modifierDefaulted = defaults and 2
            val dirty = if (modifierDefaulted != 0) {
                // A defaulted modifier fills its slot with 0x30. An empty slot is filled by asking
                // the composer: 32 if changed, 16 if the same.
                changed or 0x30
            } else if ((changed and 0x70) == 0) {
                (if (composer.changed(currentModifier)) 32 else 16) or changed
            } else {
                changed
            }
            // Skips only when the masked bits equal 18. For example, changed=2 with an unchanged
            // modifier gives dirty=18, which skips while the composer is skipping.
            if ((dirty and 0x5b) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                if (modifierDefaulted != 0) {
                    currentModifier = EmptyModifier.instance
                }
                val keyChanged = composer.changed("c3cac0f1-27d2-44a7-966e-bca95e45f578")
                var factory = composer.rememberedValue()
                // Builds a new factory when the key reports a change or nothing has been
                // remembered yet.
                if (keyChanged || factory === Remembered.empty) {
                    factory = ViewFactory(1, 3)
                    composer.updateRememberedValue(factory)
                }
                // Passes on only the modifier's slot bits from dirty.
                a_2.b(factory as OneArgFunction, currentModifier, null, composer, dirty and 0x70, 4)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block re-runs this function with the original changed and defaults,
                // not dirty.
                scope.updateBlock = ModifierRestart(currentModifier, changed, defaults, 1)
            }
        }

        /** Packs two floats into one Long: the first float's bits in the high 32 bits, the second's in the low 32 bits. */
        @JvmStatic
        fun d(v: Float, h: Float): Long {
            // Masking the low part stops sign extension of a negative second float from
            // overwriting the high 32 bits.
            return ((java.lang.Float.floatToRawIntBits(v).toLong() shl 32)
                or (java.lang.Float.floatToRawIntBits(h).toLong() and 0xFFFFFFFFL))
        }

        @JvmStatic
        fun g(context: Context, resId: Int): Drawable? =
            DrawableManager.get().getDrawable(context, resId)

        @JvmStatic
        fun m(e: Throwable) {
            // Only these three error types propagate; any other throwable returns normally to the
            // caller.
            if (e is VirtualMachineError) throw e
            if (e is ThreadDeath) throw e
            if (e is LinkageError) throw e
        }

        /**
         * A NaN alpha or one of 1 or more leaves the color unchanged. Otherwise the existing alpha
         * is multiplied, so 0.8 with alpha 0.5 becomes 0.4.
         */
        @JvmStatic
        fun i(color: Long, alpha: Float): Long =
            if (alpha.isNaN() || alpha >= 1f) color
            else Colors.copy(color, Colors.alpha(color) * alpha)

        @JvmStatic
        fun a(capacity: Int = 0, onBufferOverflow: Int = 1): BufferChannel =
            when (capacity) {
                // buffered with the default capacity
                -2 ->
                    if (onBufferOverflow == 1) BufferChannel(ChannelCapacity.defaultCapacity) else DroppingChannel(1, onBufferOverflow)
                // conflated
                -1 -> {
                    // A conflated channel with any other overflow code throws
                    // IllegalArgumentException.
                    require(onBufferOverflow == 1) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                    DroppingChannel(1, 2)
                }
                // rendezvous
                0 ->
                    if (onBufferOverflow == 1) BufferChannel(0) else DroppingChannel(1, onBufferOverflow)
                // unlimited
                Int.MAX_VALUE -> BufferChannel(Int.MAX_VALUE)
                else -> if (onBufferOverflow == 1)
                    // Any other capacity, including negatives other than -1 and -2, is passed
                    // through unchanged.
                    BufferChannel(capacity) else DroppingChannel(capacity, onBufferOverflow)
            }
    }
}
