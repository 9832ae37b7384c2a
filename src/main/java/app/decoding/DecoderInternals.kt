package app.decoding

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import extractor.ExtractedLink
import app.net.HttpClient
import app.net.response.SuccessResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/** Library code (kotlinx Decoder, WAV chunks, math helpers) that was merged into BaseExtractor; out of the build. */
abstract class DecoderInternals: CompositeDecoder, Decoder {

    companion object {
        /**
         * s goes in the high 32 bits and t in the low 32; the mask stops a negative t's sign
         * extension from overwriting s.
         */
        fun packFloats(s: Float, t: Float): Long = (s.toRawBits().toLong() shl 32) or (t.toRawBits().toLong() and 0xFFFFFFFFL)

        fun prepareTempFile(folderPath: String, fileName: String): File {
            val dir = File(folderPath)
            // A plain file at the folder path is deleted so the directory can be made; the
            // returned file itself is not created.
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(dir, "$fileName.temp")
            return file
        }

        fun writeNullableParcelable(dest: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                // The leading 1/0 flag must be read back before the payload to know whether one
                // follows.
                dest.writeInt(1)
                parcelable.writeToParcel(dest, 0)
            } else {
                dest.writeInt(0)
            }
        }

        fun getFileInDir(folderPath: String, fileName: String): File {
            val dir = File(folderPath)
            if (dir.isFile) {
                dir.delete()
            }
            if (!dir.exists()) {
                dir.mkdirs()
            }
            return File(dir, fileName)
        }

        fun checkElementIndex(index: Int, list: List<Any?>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * toIndex is exclusive, so it may equal size, and fromIndex == toIndex is an allowed empty
         * range.
         */
        fun checkRangeBounds(fromIndex: Int, toIndex: Int, list: List<Any?>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Inclusive on all edges: x must lie in [a, c] and y in [b, d].
         */
        fun rectContains(rect: u0.d_2, x: Float, y: Float): Boolean = x <= rect.c && rect.a <= x && y <= rect.d && rect.b <= y

        fun approximateCbrt(x: Float): Float {
            // Initial guess from the float bits, refined by two Newton steps
            val bits = ((x.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            var y = Float.fromBits(bits)
            y = y - (y - x / (y * y)) * 0.33333334f
            y = y - (y - x / (y * y)) * 0.33333334f
            return y
        }

        @OptIn(InternalCoroutinesApi::class)
        fun <R, T> startCoroutineSafely(suspendBlock: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
            try {
                // If creating or starting the coroutine throws, completion still receives the
                // failure, and the exception is also rethrown to the caller.
                suspendBlock.createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /**
         * Math.round rounds halves up: t = 0.5 from 0 to 3 gives 0 + round(1.5) = 2.
         */
        fun lerpInt(t: Float, start: Int, stop: Int): Int = start + Math.round((stop - start).toDouble() * t).toInt()

        @Throws(IOException::class)
        fun readStreamToString(inputStream: InputStream): String {
            return BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).use { reader ->
                val stringBuilder = StringBuilder()
                var line: String? = reader.readLine()
                while (line != null) {
                    // Every line, including the last, ends with "\r\n" whatever the source used;
                    // an empty stream gives "".
                    stringBuilder.append(line).append("\r\n")
                    line = reader.readLine()
                }
                stringBuilder.toString()
            }
        }

        @Throws(ParserException::class)
        fun findWavChunk(form: Int, input: ExtractorInput, scratch: ParsableByteArray): J6.f_2 {
            var chung = J6.f_2.b(input, scratch)
            while (chung.a != form) {
                q1.c_2.J("Ignoring unknown WAV chunk: ", chung.a)
                // Skip length is the 8-byte chunk header plus the payload; a 5-byte payload skips
                // 8 + 5 + 1 padding = 14 bytes.
                var state = 8L + chung.b
                // Odd-sized chunks are followed by one padding byte
                if (chung.b % 2L != 0L) {
                    state++
                }
                // skipFully takes an Int, so longer skips are rejected rather than truncated.
                if (state > Int.MAX_VALUE) {
                    throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chung.a)
                }
                input.skipFully(state.toInt())
                chung = J6.f_2.b(input, scratch)
            }
            return chung
        }

        /**
         * t = 0 gives a, t = 1 gives b; t outside 0..1 extrapolates.
         */
        fun lerp(a: Float, b: Float, t: Float): Float = b * t + a * (1 - t)

        fun interleave(part1: String, part2: String): String {
            // part1 must be the same length as part2 or one longer; "ace" and "bd" give "abcde".
            require(part1.length - part2.length in 0..1) { "Invalid input received" }

            return buildString {
                repeat((0 until part1.length).count()) { index ->
                    append(part1[index]) // Append character from part1
                    if (part2.length > index) {
                        append(part2[index]) // Append character from part2
                    }
                }
            }
        }

        fun isWaveStream(input: ExtractorInput): Boolean {
            val scratch = ParsableByteArray(8)

            val readInteger = J6.f_2.b(input, scratch).a
            // "RIFF" or "RF64"
            if (readInteger != 1380533830 && readInteger != 1380333108) {
                return false
            }

            // peekFully leaves the read position unchanged, and with allowEndOfInput false it
            // throws at end of input.
            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType == 1463899717) {
                return true
            }

            s2.a_2.n("Unsupported form type: " + formType)
            return false
        }
    }

    fun throwUntypedError() {
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * Element methods ignore descriptor and index; values are taken in call order.
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    abstract override fun decodeByte(): Byte

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    /**
     * One object serves every nesting level, which is why endStructure does nothing.
     */
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    /**
     * Always true, so nullable elements below are always decoded and never yield null from a
     * marker.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeFloat(): Float {
        throwUntypedError()
        // throwUntypedError always throws, but it is declared to return Unit, so this throw is
        // needed for the method to compile.
        throw NullPointerException()
    }

    override fun decodeString(): String {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    override fun decodeBoolean(): Boolean {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeChar(): Char {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        throwUntypedError()
        throw NullPointerException()
    }

    override fun endStructure(descriptor: SerialDescriptor) {}


    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? = if (deserializer.descriptor.isNullable || decodeNotNullMark()) decodeSerializableValue(deserializer) else null


    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T = decodeSerializableValue(deserializer)


    abstract fun isWithinBounds(descriptor: n1.g_2, a: n1.c_2?, b: n1.c_2?): Boolean
    abstract suspend fun fetchPlaylist(masterPlaylistUrl: String): String
    abstract fun areEqualValues(descriptor: n1.g_2, i: Any?, i2: Any?): Boolean
    abstract fun intersectsRange(descriptor: n1.g_2, i: n1.f_2?, i2: n1.f_2?): Boolean
    abstract fun setOwnerThread(owner: n1.f_2, blockingCount: Thread?)
    abstract fun replaceElement(f: n1.f_2, senderCount: n1.f_2?)
}
