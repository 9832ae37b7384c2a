package app.network

import com.google.android.exoplayer2.upstream.cache.CacheSpan

// Orders spans by last touch time, falling back to the spans' natural order on ties.
object CacheSpanComparator : Function2<CacheSpan, CacheSpan, Int> {
    override fun invoke(a: CacheSpan, b: CacheSpan): Int {
        val lastTouchA = a.lastTouchTimestamp
        val lastTouchB = b.lastTouchTimestamp
        val diff = lastTouchA - lastTouchB
        return if (diff != 0L) {
            // Compares the timestamps instead of returning the long difference, which could
            // overflow when narrowed to Int.
            if (lastTouchA < lastTouchB) -1 else 1
        } else {
            a.compareTo(b)
        }
    }
}
