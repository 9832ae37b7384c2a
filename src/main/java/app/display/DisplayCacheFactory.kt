/*
 * Turns display metrics into a square Size2 whose sides both take the larger screen side, so 1080
 * by 2400 pixels gives 2400 by 2400; the key is never read.
 */
package app.display

import android.content.Context
import kotlin.math.max

class DisplayCacheFactory(
    @JvmField val context: Context
) : CacheFactory {

    override fun createCache(key: u4.h_2): Any {
        val displayMetrics = context.resources.displayMetrics
        // The larger screen side is used for both width and height
        val size = PixelDimension(max(displayMetrics.widthPixels, displayMetrics.heightPixels))
        return Size2(size, size)
    }

    /**
     * Equality and hashCode depend on context alone.
     */
    override fun equals(other: Any?): Boolean =
        (this === other) || (other is DisplayCacheFactory && context == other.context)

    override fun hashCode(): Int = context.hashCode()
}
