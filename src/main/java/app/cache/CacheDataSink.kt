/*
 * Writes cached data to span files and registers each finished file with the cache. open works out
 * the segment position and length from the request and the bytes already written, makes room
 * through the evictor, and creates a file in one of ten random subdirectories while holding the
 * cache's monitor. It then points a buffered stream at that file. close flushes and closes the
 * stream, then commits the file under the same monitor, so open must come before close, and each
 * open and close pair yields at most one span.
 */
package app.cache

import app.metadata.CacheMetadata
import app.upstream.DataSpec
import app.util.Assertions
import app.util.Util
import com.google.android.exoplayer2.upstream.cache.Cache.CacheException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * The constructor takes a CacheStore, but open and committedFile cast it to CastSetup, so any
 * other implementation fails there with ClassCastException.
 */
class CacheDataSink(@JvmField val cache: CacheStore) {
    @JvmField
    val fragmentSize: Long = 5242880

    @JvmField
    var dataSpec: DataSpec? = null
    @JvmField
    var file: File? = null
    @JvmField
    var outputStream: OutputStream? = null
    /**
     * Passed to committedFile as the span length when close runs.
     */
    @JvmField
    var outputStreamBytesWritten: Long = 0
    /**
     * Added to the request position and taken from its length in open, so a later segment starts
     * where earlier ones stopped.
     */
    @JvmField
    var dataSpecBytesWritten: Long = 0
    @JvmField
    var bufferedOutputStream: ReusableBufferedOutputStream? = null

    /**
     * Caps each segment length in open when the request length is known.
     */
    @JvmField
    var maxFileSize: Long = 0
    /**
     * Buffer length given to ReusableBufferedOutputStream; since it is positive, open takes the
     * buffered path.
     */
    @JvmField
    val bufferSize = 20480

    /**
     * Does nothing when no stream is open. If flushing fails, the stream is closed, the partly
     * written file is deleted and the error is rethrown, so no span is committed.
     */
    @Throws(IOException::class)
    fun close() {
        if (outputStream == null) {
            return
        }
        try {
            outputStream?.flush()
        } catch (e: Throwable) {
            Util.closeQuietly(outputStream)
            outputStream = null
            val fileToDelete = file
            file = null
            fileToDelete!!.delete()
            throw e
        }
        // Fields are cleared before committing, so if committedFile throws, a repeated close
        // returns at once instead of committing the same file twice.
        Util.closeQuietly(outputStream)
        outputStream = null
        val fileToCommit: File? = file
        file = null
        committedFile(fileToCommit!!, outputStreamBytesWritten)
    }

    @Throws(CacheException::class)
    private fun committedFile(file: File, length: Long) {
        val cache = this.cache as CastSetup
        synchronized(cache) {
            // A file that no longer exists is skipped without error.
            if (file.exists()) {
                // Commit the file into the cache.
                if (length == 0L) {
                    file.delete()
                    return
                }
                // Builds the span from the file and its length; a null result fails at the !!
                // below with NullPointerException.
                val cacheSpan: CastBisection? = CastBisection.spanFromFile(file, length, -9223372036854775807L, cache.index)
                val cacheSpanUnchecked = cacheSpan!!

                val cachedContent: ChunkBlock = cache.index.getOrAddContent(cacheSpanUnchecked.key)!!
                // The span's range must still be available in the content entry, and when the
                // content length is known (not -1) the span must end within it: for position 4100
                // and length 5000, the end 9100 must not exceed it.
                Assertions.checkState(cachedContent.isRangeAvailable(cacheSpanUnchecked.position, cacheSpanUnchecked.length))
                val fileLength: Long = CacheMetadata.getContentLength(cachedContent.metadata)

                if (fileLength != -1L) {
                    Assertions.checkState(cacheSpanUnchecked.position + cacheSpanUnchecked.length <= fileLength)
                }
                // A listener IOException is wrapped in CacheException, and the index is then not
                // stored.
                if (cache.listener != null) {
                    val name = file.name
                    try {
                        cache.listener!!.onSpanAdded(cacheSpanUnchecked.length, name, cacheSpanUnchecked.timestamp)
                    } catch (e: IOException) {
                        throw CacheException(e)
                    }
                }
                // Announces the span, persists the index, then wakes any threads waiting on the
                // cache monitor.
                cache.notifySpanAdded(cacheSpanUnchecked)
                try {
                    cache.index.store()
                } catch (e: IOException) {
                    throw CacheException(e)
                }

                (cache as java.lang.Object).notifyAll()

            }
        }
    }

    /**
     * With a known length the segment is the remainder capped by maxFileSize: length 10000, 4000
     * already written and a cap of 5000 give min(6000, 5000) = 5000 bytes starting at position +
     * 4000. An unknown length (-1) stays -1.
     */
    @Throws(CacheException::class, FileNotFoundException::class)
    fun open(dataSpec: DataSpec) {
        val chunkLength: Long = dataSpec.length
        val segmentLength: Long = if (chunkLength == -1L) {
            -1L
        } else {
            minOf((chunkLength - dataSpecBytesWritten), maxFileSize)
        }
        val key: String = dataSpec.key
        val segmentPosition: Long = dataSpec.position + dataSpecBytesWritten
        val cache = this.cache as CastSetup

        // The initialization check, content lookup, eviction and file creation happen under the
        // cache monitor, the same one committedFile uses.
        synchronized(cache) {
            cache.checkInitialization()
            val cachedContent: ChunkBlock = cache.index.getOrAddContent(key)!!
            Assertions.checkState(cachedContent.isRangeAvailable(segmentPosition, segmentLength))

            // Recreates the cache directory if it was removed and sets the cache up in it again.
            if (!cache.directory.exists()) {
                CastSetup.ensureDirectory(cache.directory)
                cache.initializeDirectory()
            }

            val evictor = cache.evictor!!
            // Eviction runs only when the segment length is known.
            if (segmentLength != -1L) {
                evictor.evict(cache, segmentLength)
            }

            // nextInt(10) yields 0 to 9, spreading new files over ten subdirectories named by that
            // digit.
            val directoryIdx = cache.random.nextInt(10).toString()
            val targetDir = File(cache.directory, directoryIdx)
            if (!targetDir.exists()) {
                CastSetup.ensureDirectory(targetDir)
            }

            val timestamp: Long = System.currentTimeMillis()

            file = CastBisection.newSpan(targetDir, cachedContent.id, segmentPosition, timestamp)
        }


        // Opened outside the lock; FileOutputStream throws FileNotFoundException if the file
        // cannot be created.
        val underlyingStream: OutputStream = FileOutputStream(file)

        var bufLen: Int

        // The buffered wrapper is created once and then redirected to each new file, so its buffer
        // is reused across segments.
        if (bufferSize.also { bufLen = it } > 0) {
            if (bufferedOutputStream == null) {
                bufferedOutputStream = ReusableBufferedOutputStream(underlyingStream, bufLen)
            } else {
                bufferedOutputStream!!.setOutputStream(underlyingStream)
            }
            outputStream = bufferedOutputStream
        } else {
            outputStream = underlyingStream
        }
        outputStreamBytesWritten = 0
    }
}
