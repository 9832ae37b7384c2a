/*
 * Adapts many callback interfaces onto one object that holds an int kind and an untyped target,
 * and each method casts target to the type that method needs. The largest part drives an extractor
 * for EBML-framed media (i3.c_2) held in target: the caller calls startElement when an element
 * opens, setElementLong for integer elements and readBlockData for binary payloads, and each call
 * writes into the extractor or its current track w. Other methods forward ad SDK events, WebView
 * provider calls, task results, delayed popup steps, file syncing and pooled-item release to
 * whatever target holds. A caller must build the instance with the constructor that puts the right
 * object into target for the methods it will call. kind also picks branches in toString and the ad
 * callbacks, and in the one-argument constructor it picks the initial target.
 */
package app.delegate

import I1.r0_2
import M5.t0_2
import Q2.G_2
import Q2.r_2
import android.os.SystemClock
import android.webkit.WebView
import androidx.media3.common.ParserException
import app.dispatch.P0
import app.dispatch.Q_2
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.rallerel.model.Playlist
import app.cast2.ConnectionState
import g4.w_2
import gc.H0_2
import gc.O0_2
import app.ui2.l_2
import java.io.File
import java.io.FileNotFoundException
import java.io.RandomAccessFile
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m5.k
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import q.F0_2
import q.g1_2

class DlnaListener : b5.h_2, BiddingTokenCallback, PAGAppOpenAdInteractionListener,
    PAGNativeAdInteractionListener, PAGRewardedAdInteractionListener, l_2, w_2, O0_2, k,
    Continuation<Any?, Any?>, pc.e_2, F0_2 {
    /**
     * Set by every constructor; the ad callbacks branch on 6 and 7 (any other value uses c6.n_2),
     * toString on 4, and the one-argument constructor picks target from 15 and 28.
     */
    val kind: Int
    /**
     * Most methods cast this to a non-null type of their own, so calling a method on an instance
     * built with a different target fails with ClassCastException, and a null target fails every
     * such cast.
     */
    var target: Any? = null

    override fun onFinish() {
        // Does nothing unless both display.j and display.k are non-null; only then is k treated as
        // a t0_2 and its b() called.
        val display = (target as f9.d_2).h
        val inAppMessage = display.j
        if (inAppMessage != null) {
            val callbacks = display.k
            if (callbacks != null) {
                inAppMessage.b.b
                (callbacks as t0_2).b()
            }
        }
    }

    /**
     * Maps the task outcome to exactly one R call on the b8.a_2 target. A failed task reports
     * "NO_RECAPTCHA", and checkNotNull throws first if that task carries no exception. A
     * successful task passes its result, which must be a String.
     */
    override fun then(task: Task<Any?>): Any? {
        return if (!task.isSuccessful) {
            Preconditions.checkNotNull(task.exception).message
            (target as b8.a_2).R("NO_RECAPTCHA")
        } else {
            (target as b8.a_2).R((task.result as String))
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 4 appends the fragment, which requires target to be a b5.f_2.
            4 -> super.toString() + "{fragment=" + (target as b5.f_2) + "}"
            else -> super.toString()
        }
    }

    private fun clearState() {}

    /**
     * A null target makes this a no-op. close sits in the finally block, so it runs even when sync
     * throws, and any Throwable from either call is swallowed.
     */
    fun syncAndClose() {
        val file = target as RandomAccessFile?
        if (file != null) {
            try {
                try {
                    file.fd.sync()
                } finally {
                    file.close()
                }
            } catch (e: Throwable) {
                // Failures while flushing or closing are ignored.
            }
        }
    }

    /**
     * Consumes the payload of a binary element whose id the caller has already read, writing into
     * the i3.c_2 extractor in target; unknown ids throw ParserException. For ids 161 and 163
     * progress is kept in extractor.I (0, 1, 2) and the sample index extractor.L. A repeated call
     * therefore carries on from the stage already reached instead of starting the block header
     * again.
     */
    fun readBlockData(id: Int, size: Int, input: Q2.k) {
        val extractor = target as i3.c_2
        val tracks = extractor.c

        when (id) {
            161, 163 -> {
                val scratch = extractor.i
                // Stage 0: the value returned by the varint reader becomes the track number O, and
                // the reader's field c becomes P, which is subtracted from size in every later
                // size calculation here.
                if (extractor.I == 0) {
                    val varintReader = extractor.b
                    extractor.O = varintReader.c(input, false, true, 8).toInt()
                    extractor.P = varintReader.c
                    // K is reset for each new block; setElementLong stores into it for id 155.
                    extractor.K = -9223372036854775807L
                    extractor.I = 1

                    scratch.D(0)
                }

                val track = tracks.get(extractor.O) as i3.b_2?
                if (track == null) {
                    input.k(size - extractor.P)
                    extractor.I = 0
                    return
                }

                // Throws NullPointerException when track.Y is null, before any lacing bytes are
                // read.
                Objects.requireNonNull(track.Y)

                if (extractor.I == 1) {
                    extractor.f(input, 3)
                    // Bits 1-2 of the third header byte select the lacing. For example a byte 0x86
                    // gives (0x86 and 6) shr 1 = 3, while 0x80 gives 0, a single sample.
                    val lacing = (scratch.a[2].toInt() and 6) shr 1

                    // Without lacing the whole remainder minus the 3 fixed header bytes is one
                    // sample; for example size 500 with P 1 gives 496.
                    if (lacing == 0) {
                        extractor.M = 1
                        var sizes = extractor.N
                        if (sizes == null) {
                            sizes = IntArray(1)
                        } else if (sizes.size < 1) {
                            // The size array is shared across blocks and only replaced when too
                            // small, growing to at least double its length.
                            sizes = IntArray(maxOf(sizes.size * 2, 1))
                        }
                        extractor.N = sizes
                        sizes[0] = size - extractor.P - 3
                    } else {
                        extractor.f(input, 4)
                        // The fourth byte stores the sample count minus one, so 0 means 1 sample
                        // and 255 means 256.
                        val sampleCount = (scratch.a[3].toInt() and 0xFF) + 1
                        extractor.M = sampleCount
                        var sizes = extractor.N
                        if (sizes == null) {
                            sizes = IntArray(sampleCount)
                        } else if (sizes.size < sampleCount) {
                            sizes = IntArray(maxOf(sizes.size * 2, sampleCount))
                        }
                        extractor.N = sizes
                        if (lacing == 2) {
                            // Fixed-size lacing: every sample gets an equal share.
                            val total = size - extractor.P - 4
                            val count = extractor.M
                            Arrays.fill(sizes, 0, count, total / count)
                        } else if (lacing == 1) {
                            // Xiph lacing: sizes are sums of bytes up to a byte below 255.
                            var headerSize = 4
                            var index = 0
                            var totalSize = 0
                            while (index < extractor.M - 1) {
                                extractor.N[index] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.f(input, next)
                                    val byteValue = scratch.a[headerSize].toInt() and 0xFF
                                    extractor.N[index] += byteValue
                                    headerSize = next
                                    if (byteValue != 255) break
                                }
                                totalSize += extractor.N[index]
                                index++
                            }
                            // The last sample has no stored size and takes what remains. For
                            // example size 1000, P 1, headerSize 7 and earlier sizes totalling 520
                            // leave 472.
                            extractor.N[extractor.M - 1] = size - extractor.P - headerSize - totalSize
                        } else if (lacing == 3) {
                            // EBML lacing: sizes after the first are signed differences.
                            var headerSize = 4
                            var index = 0
                            var totalSize = 0
                            while (index < extractor.M - 1) {
                                extractor.N[index] = 0
                                var next = headerSize + 1
                                extractor.f(input, next)
                                // A zero first byte has no set bit, so no varint length can be
                                // derived from it.
                                if (scratch.a[headerSize].toInt() == 0) {
                                    throw ParserException.a(null, "No valid varint length mask found")
                                }
                                var value = 0L
                                var bit = 0
                                // The position of the highest set bit gives the varint length: bit
                                // 0 means one byte, bit 1 means two, and so on. That marker bit is
                                // cleared and the following bytes are appended big-endian.
                                while (bit < 8) {
                                    val mask = 1 shl (7 - bit)
                                    if ((scratch.a[headerSize].toInt() and mask) != 0) {
                                        val end = next + bit
                                        extractor.f(input, end)
                                        value = (scratch.a[headerSize].toInt() and 0xFF and mask.inv()).toLong()
                                        while (next < end) {
                                            value = (value shl 8) or (scratch.a[next].toLong() and 0xFFL)
                                            next++
                                        }
                                        // Values after the first are signed: subtracting
                                        // 2^(7*bit+6) - 1 centres the range. For example the
                                        // single byte 0xC0 gives 64 - 63 = 1, and 0x9F gives 31 -
                                        // 63 = -32.
                                        if (index > 0) {
                                            value -= (1L shl (bit * 7 + 6)) - 1L
                                        }
                                        break
                                    }
                                    bit++
                                }
                                headerSize = next

                                // Guards the toInt conversion just below.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParserException.a(null, "EBML lacing sample size out of range.")
                                }
                                var sampleSize = value.toInt()
                                val laceSizes = extractor.N
                                // Each later value is a difference from the previous sample size;
                                // for example a first size of 100 followed by -32 gives 68.
                                if (index != 0) {
                                    sampleSize += laceSizes[index - 1]
                                }
                                laceSizes[index] = sampleSize
                                totalSize += sampleSize
                                index++
                            }

                            extractor.N[extractor.M - 1] = size - extractor.P - headerSize - totalSize
                        } else {
                            throw ParserException.a(null, "Unexpected lacing value: $lacing")
                        }
                    }
                    val header = scratch.a
                    // The first two header bytes form a signed 16-bit offset, because header[0] is
                    // not masked. For example 0xFF 0xFE gives -2, not 65534. The result goes
                    // through extractor.m and is added to D, which setElementLong sets for id 231.
                    val timecode = (header[0].toInt() shl 8) or (header[1].toInt() and 0xFF)
                    val baseTime = extractor.D
                    extractor.J = extractor.m(timecode.toLong()) + baseTime

                    // Q becomes 1 when track.d equals 2, or when an id 163 block has the top bit
                    // of its flag byte set; otherwise it is 0. Q is passed as the third argument
                    // of extractor.d for every sample.
                    if (track.d != 2 && (id != 163 || (scratch.a[2].toInt() and 0x80) != 128)) {
                        extractor.Q = 0
                    } else {
                        extractor.Q = 1
                    }
                    // Stage 2 and L = 0 mark the header as parsed, so the sample loops below can
                    // run and id 165 is accepted.
                    extractor.I = 2
                    extractor.L = 0
                }

                // For 163 each sample is handed to extractor.n and committed through extractor.d
                // at once. Sample times step by track.e / 1000 from J; for example e = 20000 gives
                // J, J + 20, J + 40. The stage then returns to 0.
                if (id == 163) {
                    while (extractor.L < extractor.M) {
                        val written = extractor.n(input, track, extractor.N[extractor.L], false)
                        val sampleTime = extractor.L * track.e / 1000 + extractor.J
                        extractor.d(track, sampleTime, extractor.Q, written, 0)
                        extractor.L++
                    }
                    extractor.I = 0
                    return
                }
                while (extractor.L < extractor.M) {
                    extractor.N[extractor.L] = extractor.n(input, track, extractor.N[extractor.L], true)
                    extractor.L++
                }
            }
            165 -> {
                // Ignored unless a block header has been parsed (stage 2).
                if (extractor.I != 2) return

                val track = tracks.get(extractor.O) as i3.b_2?

                if (extractor.R == 4 && "V_VP9" == track!!.b) {
                    val blockAdditional = extractor.p
                    blockAdditional.D(size)
                    input.f(blockAdditional.a, 0, size, false)
                } else {
                    input.k(size)
                }
            }
            16877 -> {
                // Here and in setElementLong, extractor.c(id) is called before each access to the
                // current track w, and extractor.b(id) before each use of E or F.
                extractor.c(id)
                val track = extractor.w
                val codec = track.g
                // Only the two codec ids checked keep this payload in track.O; any other codec has
                // it skipped.
                if (codec == 1685485123 || codec == 1685480259) {
                    val data = ByteArray(size)
                    track.O = data
                    input.f(data, 0, size, false)
                } else {
                    input.k(size)
                }
            }
            16981 -> {
                extractor.c(id)
                val data = ByteArray(size)
                extractor.w.i = data
                input.f(data, 0, size, false)
            }
            18402 -> {
                val keyId = ByteArray(size)
                input.f(keyId, 0, size, false)
                extractor.c(id)
                extractor.w.j = G_2(1, keyId, 0, 0)
            }
            21419 -> {
                val seekEntry = extractor.k
                // The buffer is zeroed first, so a value shorter than four bytes is left-padded.
                // Bytes land at offset 4 - size; for example size 2 fills indices 2 and 3. The
                // value read back after G(0) becomes y, which startElement resets to -1 for id
                // 19899.
                Arrays.fill(seekEntry.a, 0.toByte())

                input.f(seekEntry.a, 4 - size, size, false)

                seekEntry.G(0)
                extractor.y = seekEntry.w().toInt()
            }
            25506 -> {
                extractor.c(id)
                val data = ByteArray(size)
                extractor.w.k = data
                input.f(data, 0, size, false)
            }
            30322 -> {
                extractor.c(id)
                val data = ByteArray(size)
                extractor.w.w = data
                input.f(data, 0, size, false)
            }
            else -> throw ParserException.a(null, "Unexpected id: $id")
        }
    }

    /**
     * Passes the owner's own D field together with the flag to owner.W.z.
     */
    fun setEnabled(isEnabled: Boolean) {
        val owner = target as H0_2
        owner.W.z(owner.D, isEnabled)
    }

    /**
     * If compat.b() returns 1, a freshly built e1.i_2(true) is returned. Otherwise a new value
     * from b0.d_2.N is registered with compat.g, wrapped together with this listener, and that
     * same value is returned.
     */
    fun getLoadState(): P0 {
        val compat = X1.j_2.a()
        val state: P0
        if (compat.b() == 1) {
            state = e1.i_2(true)
        } else {
            val loaded = b0.d_2.N(false, Q_2.f)
            compat.g(Z1.c_2(loaded, this))
            state = loaded
        }
        return state
    }

    fun startElement(id: Int, contentPosition: Long, contentSize: Long) {
        val extractor = target as i3.c_2
        s2.a_2.j(extractor.d0)

        when (id) {
            160 -> {
                // Clears the pair that setElementLong sets from ids 251 (S) and 30114 (T).
                extractor.S = false
                extractor.T = 0L
            }
            174 -> {
                // Each id 174 replaces w with a fresh track holding these defaults. Later
                // setElementLong and readBlockData calls fill w in, so values from the previous
                // track never carry over, and fields no element sets keep these values.
                val track = i3.b_2()
                track.m = -1
                track.n = -1
                track.o = -1
                track.p = -1
                track.q = -1
                track.r = 0
                track.s = -1
                track.t = 0f
                track.u = 0f
                track.v = 0f
                track.w = null
                track.x = -1
                track.y = false
                track.z = -1
                track.A = -1
                track.B = -1
                track.C = 1000
                track.D = 200
                track.E = -1f
                track.F = -1f
                track.G = -1f
                track.H = -1f
                track.I = -1f
                track.J = -1f
                track.K = -1f
                track.L = -1f
                track.M = -1f
                track.N = -1f
                track.P = 1
                track.Q = -1
                track.R = 8000
                track.S = 0L
                track.T = 0L
                track.W = true
                track.X = "eng"
                extractor.w = track
            }
            // Re-arms id 241 in setElementLong, which records only the first value seen after each
            // id 187.
            187 -> extractor.G = false
            19899 -> {
                // Resets the values that id 21419 in readBlockData (y) and id 21420 in
                // setElementLong (z) fill.
                extractor.y = -1
                extractor.z = -1L
            }
            20533 -> {
                extractor.c(id)
                extractor.w.h = true
            }
            21968 -> {
                extractor.c(id)
                extractor.w.y = true
            }
            408125543 -> {
                val segmentStart = extractor.s
                // s stays -1 until the first segment starts. A repeat start at the same position
                // is accepted, and any other position throws. The stored position is later added
                // to id 21420 values.
                if (segmentStart != -1L && segmentStart != contentPosition) {
                    throw ParserException.a(null, "Multiple Segment elements not supported")
                }
                extractor.s = contentPosition
                extractor.r = contentSize
            }
            475249515 -> {
                // Fresh holders each time; values reach E through id 179 and F through id 241 in
                // setElementLong.
                extractor.E = I0.b_2(2)
                extractor.F = I0.b_2(2)
            }
            524531317 -> {
                // Does nothing once x is true. If d is set and B is not -1, only A is flagged and
                // x stays false, so a later element with this id checks again. Otherwise d0.K
                // receives an r_2 built from v and x becomes true.
                if (!extractor.x) {
                    if (extractor.d && extractor.B != -1L) {
                        extractor.A = true
                    } else {
                        extractor.d0.K(r_2(extractor.v))
                        extractor.x = true
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Stores integer elements into the extractor or the current track, and throws ParserException
     * for unsupported encoding or version values; ids not listed are ignored.
     */
    fun setElementLong(id: Int, value: Long) {
        val extractor = target as i3.c_2

        when (id) {
            20529 -> {
                if (value != 0L) {
                    throw ParserException.a(null, "ContentEncodingOrder $value not supported")
                }
            }
            20530 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "ContentEncodingScope $value not supported")
                }
            }
            131 -> {
                extractor.c(id)
                extractor.w.d = value.toInt()
            }
            136 -> {
                extractor.c(id)
                extractor.w.W = value == 1L
            }
            // Goes through extractor.m like the block timecode in readBlockData; readBlockData
            // resets K at each block start.
            155 -> extractor.K = extractor.m(value)
            159 -> {
                extractor.c(id)
                extractor.w.P = value.toInt()
            }
            176 -> {
                extractor.c(id)
                extractor.w.m = value.toInt()
            }
            179 -> {
                extractor.b(id)
                extractor.E.a(
                    extractor.m(value)
                )
            }
            186 -> {
                extractor.c(id)
                extractor.w.n = value.toInt()
            }
            215 -> {
                extractor.c(id)
                extractor.w.c = value.toInt()
            }
            231 -> extractor.D = extractor.m(value)
            238 -> {
                // readBlockData checks R against 4 for id 165.
                extractor.R = value.toInt()
            }
            241 -> {
                // Only the first value after each id 187 is recorded, because startElement clears
                // G there.
                if (!extractor.G) {
                    extractor.b(id)
                    extractor.F.a(value)
                    extractor.G = true
                }
            }
            251 -> {
                extractor.S = true
            }
            16871 -> {
                extractor.c(id)
                extractor.w.g = value.toInt()
            }
            16980 -> {
                if (value != 3L) {
                    throw ParserException.a(null, "ContentCompAlgo $value not supported")
                }
            }
            17029 -> {
                // Only versions 1 and 2 are accepted; 0 or 3 throw.
                if (value < 1L || value > 2L) {
                    throw ParserException.a(null, "DocTypeReadVersion $value not supported")
                }
            }
            17143 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "EBMLReadVersion $value not supported")
                }
            }
            18401 -> {
                if (value != 5L) {
                    throw ParserException.a(null, "ContentEncAlgo $value not supported")
                }
            }
            18408 -> {
                if (value != 1L) {
                    throw ParserException.a(null, "AESSettingsCipherMode $value not supported")
                }
            }
            21420 -> {
                // Turns a segment-relative offset into an absolute one using s from startElement;
                // for example s = 52 plus 1000 gives 1052.
                extractor.z = extractor.s + value
            }
            21432 -> {
                val mode = value.toInt()
                extractor.c(id)

                val track = extractor.w

                // Note that 1 maps to 2 and 3 maps to 1; values other than 0, 1, 3 and 15 leave x
                // at the -1 set for id 174.
                when (mode) {
                    0 -> track.x = 0
                    1 -> track.x = 2
                    3 -> track.x = 1
                    15 -> track.x = 3
                }
            }
            21680 -> {
                extractor.c(id)
                extractor.w.p = value.toInt()
            }
            21682 -> {
                extractor.c(id)
                extractor.w.r = value.toInt()
            }
            21690 -> {
                extractor.c(id)
                extractor.w.q = value.toInt()
            }
            21930 -> {
                extractor.c(id)
                extractor.w.V = value == 1L
            }
            21938 -> {
                extractor.c(id)
                val track = extractor.w
                // This branch and 21947 both set y besides their own field.
                track.y = true
                track.o = value.toInt()
            }
            21998 -> {
                extractor.c(id)
                extractor.w.f = value.toInt()
            }
            22186 -> {
                extractor.c(id)
                extractor.w.S = value
            }
            22203 -> {
                extractor.c(id)
                extractor.w.T = value
            }
            25188 -> {
                extractor.c(id)
                extractor.w.Q = value.toInt()
            }
            30114 -> extractor.T = value
            30321 -> {
                extractor.c(id)
                val mode = value.toInt()

                val track = extractor.w

                // Only 0 to 3 are copied; any other value leaves s at -1.
                when (mode) {
                    0 -> track.s = 0
                    1 -> track.s = 1
                    2 -> track.s = 2
                    3 -> track.s = 3
                }
            }
            2352003 -> {
                extractor.c(id)
                extractor.w.e = value.toInt()
            }
            2807729 -> extractor.t = value
            21945 -> {
                extractor.c(id)
                val mode = value.toInt()
                val track = extractor.w

                when (mode) {
                    // 1 and 2 swap; other values leave B at -1.
                    1 -> track.B = 2
                    2 -> track.B = 1
                }
            }
            21946 -> {
                extractor.c(id)
                val colorSpace = p2.h_2.g(value.toInt())
                // A -1 from p2.h_2.g leaves A unchanged; the same holds for z at 21947.
                if (colorSpace != -1) {
                    extractor.w.A = colorSpace
                }
            }
            21947 -> {
                extractor.c(id)
                val track = extractor.w
                track.y = true
                val transfer = p2.h_2.f(value.toInt())
                if (transfer != -1) {
                    track.z = transfer
                }
            }
            21948 -> {
                extractor.c(id)
                extractor.w.C = value.toInt()
            }
            21949 -> {
                extractor.c(id)
                extractor.w.D = value.toInt()
            }
        }
    }

    /**
     * Synchronized on this instance. The item's b and c are cleared before it goes back into the
     * deque, so the pool does not keep them reachable. Needs the ArrayDeque that the one-argument
     * constructor creates for kinds other than 15 and 28.
     */
    @Synchronized
    fun release(item: K4.c_2) {
        item.b = null
        item.c = null
        @Suppress("UNCHECKED_CAST")
        (target as ArrayDeque<Any?>).offer(item)
    }

    constructor(kind: Int, flag: Boolean) {
        // flag is not read, and target stays null until assigned.
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 gets an AtomicLong, kind 28 an m7.e_2 for applySelection, and every other kind
        // an empty ArrayDeque for release.
        this.target = when (kind) {
            15 -> AtomicLong()
            28 -> m7.e_2(1)
            else -> ArrayDeque<Any?>(0)
        }
    }

    /**
     * Cancels only entries posted with playerCallback as token, such as the runnable o schedules.
     */
    override fun c(playerCallback: p.k?, item: p.m_2?) {
        (target as p.e_2).f.removeCallbacksAndMessages(playerCallback)
    }

    /**
     * Starts by clearing every pending entry on the handler. It then searches by identity for the
     * entry whose b is playerCallback; if none matches, nothing is posted. Otherwise r0_2 is
     * scheduled 200 ms after the current uptime, carrying the next entry (null after the last) and
     * using playerCallback as token so that c can cancel it. For example a match at index 0 of 3
     * passes entry 1.
     */
    override fun o(playerCallback: p.k?, item: p.m_2?) {
        val popup = target as p.e_2
        val handler = popup.f

        handler.removeCallbacksAndMessages(null)

        val menus = popup.h
        val count = menus.size
        var i = 0
        var found = -1

        while (i < count) {
            val info = menus[i] as p.d_2

            if (playerCallback === info.b) {
                found = i
                break
            }

            i++
        }

        if (found == -1) {
            return
        }

        val next = found + 1

        val nextInfo = if (next < menus.size) {
            menus[next] as p.d_2
        } else {
            null
        }

        val runnable = r0_2(this, nextInfo, item, playerCallback, 6)
        var time = SystemClock.uptimeMillis()

        time += 200L

        popup.f.postAtTime(runnable, playerCallback, time)
    }

    /**
     * Under a lock on registry.b, removes playerCallback.g from the map stored for its g() key; a
     * missing key does nothing.
     */
    override fun e(playerCallback: m5.m_2) {
        val key = playerCallback.g()
        val registry = target as m5.f_2

        synchronized(registry.b) {
            @Suppress("UNCHECKED_CAST")
            val callbacks = registry.b.get(key) as MutableMap<Any?, Any?>?

            callbacks?.remove(playerCallback.g)
        }
    }

    override fun b(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * This method and the two after it pass the boundary interface class and the raw factory
     * object to Ud.b_2.k, then cast the result back to that interface.
     */
    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface {
        return Ud.b_2.k(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(
                view
            )
        ) as WebViewProviderBoundaryInterface
    }

    override fun getStatics(): StaticsBoundaryInterface {
        return Ud.b_2.k(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        return Ud.b_2.k(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface)
                .webkitToCompatConverter
        ) as WebkitToCompatConverterBoundaryInterface
    }

    constructor(file: File, mode: String) {
        this.kind = 24

        try {
            this.target = RandomAccessFile(file, mode)
        } catch (e: FileNotFoundException) {
            // A failure to open surfaces as m5.r_2 wrapping the FileNotFoundException.
            throw m5.r_2(e)
        }
    }

    override fun a(emitter: zc.i_2?) {
        // Builds a d0.g_2 holding the emitter, registers it through connector.b under "fiam", and
        // keeps the returned value in eventsManager.c.
        val eventsManager = target as n9.b_2
        val connector = eventsManager.a
        val listener = d0.g_2()
        listener.a = emitter
        eventsManager.c = connector.b("fiam", listener)
    }

    fun createComponents(): g1_2 {
        // A null target throws IllegalStateException naming the expected class.
        val module = target as k9.e_2?
            ?: throw IllegalStateException(k9.e_2::class.java.canonicalName + " must be set")

        val components = g1_2()

        components.a = g9.a_2.a(
            k9.f_2(
                module, 0
            )
        )
        components.b = g9.a_2.a(
            k9.f_2(
                module, 2
            )
        )
        // c is stored without the g9.a_2.a wrapper that a and b get. a, b and c must be assigned
        // before the four values below, which read them.
        components.c = k9.f_2(
            module, 1
        )

        // The i9.b_2 variant numbers 2, 3, 0 and 1 go to d_4, e, f and g respectively.
        components.d_4 = g9.a_2.a(
            i9.b_2(
                components.a as Lc.a_2,
                components.b as Lc.a_2,
                components.c as k9.f_2,
                2
            )
        )

        components.e = g9.a_2.a(
            i9.b_2(
                components.a as Lc.a_2,
                components.b as Lc.a_2,
                components.c as k9.f_2,
                3
            )
        )

        components.f = g9.a_2.a(
            i9.b_2(
                components.a as Lc.a_2,
                components.b as Lc.a_2,
                components.c as k9.f_2,
                0
            )
        )

        components.g = g9.a_2.a(
            i9.b_2(
                components.a as Lc.a_2,
                components.b as Lc.a_2,
                components.c as k9.f_2,
                1
            )
        )

        return components
    }

    fun applySelection(index: Int, reset: Boolean) {
        val selection = target as m7.e_2

        // When reset is false the index is ignored and nothing happens.
        if (reset) {
            selection.a(index)
        }
    }

    override fun onAdClicked() {
        // Kind 6 uses c6.c_2 field e, kind 7 uses c6.l_2 field g, and any other kind uses c6.n_2
        // field e; a null callback drops the event.
        when (kind) {
            6 -> {
                val adapter = target as c6.c_2
                val callback = adapter.e

                if (callback != null) {
                    callback.reportAdClicked()
                }
            }
            7 -> {
                val adapter = target as c6.l_2
                val callback = adapter.g

                if (callback != null) {
                    callback.reportAdClicked()
                }
            }
            else -> {
                val adapter = target as c6.n_2
                val callback = adapter.e

                if (callback != null) {
                    callback.reportAdClicked()
                }
            }
        }
    }

    override fun onAdDismissed() {
        when (kind) {
            6 -> {
                val adapter = target as c6.c_2
                val callback = adapter.e

                if (callback != null) {
                    callback.onAdClosed()
                }
            }
            7 -> {
            }
            else -> {
                val adapter = target as c6.n_2
                val callback = adapter.e

                if (callback != null) {
                    callback.onAdClosed()
                }
            }
        }
    }

    override fun onAdShowed() {
        when (kind) {
            6 -> {
                val adapter = target as c6.c_2
                val callback = adapter.e

                if (callback != null) {
                    // The open is reported before the impression.
                    callback.onAdOpened()
                    adapter.e.reportAdImpression()
                }
            }
            7 -> {
                val adapter = target as c6.l_2
                val callback = adapter.g

                // Kind 7 reports only the impression.
                if (callback != null) {
                    callback.reportAdImpression()
                }
            }
            else -> {
                val adapter = target as c6.n_2
                val callback = adapter.e

                if (callback != null) {
                    callback.onAdOpened()
                    adapter.e.reportAdImpression()
                }
            }
        }
    }

    override fun onBiddingTokenCollected(biddingToken: String?) {
        (target as SignalCallbacks).onSuccess(biddingToken)
    }

    override fun onUserEarnedReward(item: PAGRewardItem?) {
        // Always uses c6.n_2, whatever kind holds, after wrapping the SDK item in K3.b_2 with 25.
        val rewardItem = K3.b_2(item, 25)
        val adapter = target as c6.n_2
        val callback = adapter.e

        if (callback != null) {
            callback.onUserEarnedReward(rewardItem)
        }
    }

    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String?) {
        b6.a_2.k(errorCode, "Failed to reward user: $errorMessage").toString()
    }
}
