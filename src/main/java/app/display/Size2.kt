/*
 * Holds a width and height with value equality: equals compares both sides, hashCode is 31 times
 * the width hash plus the height hash, and ZERO uses DefaultDimension.INSTANCE for both.
 */
package app.display

import app.ui.util2.ImpressionTrackerB

class Size2(
    @JvmField val width: ImpressionTrackerB,
    @JvmField val height: ImpressionTrackerB
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    /**
     * Prints as Size(...), not Size2(...).
     */
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val ZERO = Size2(DefaultDimension.INSTANCE, DefaultDimension.INSTANCE)
    }
}
