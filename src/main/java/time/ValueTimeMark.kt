package time

import math.infinityOfSign
import math.saturatingFiniteDiff

internal class ValueTimeMark(@JvmField val reading: Long) : TimeMark, Comparable<ValueTimeMark> {
    override fun elapsedNow(): Duration {
        val now = MonotonicTimeSource.read()
        // a saturated reading stands for an infinite time mark
        return if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
            -infinityOfSign(reading)
        } else {
            saturatingFiniteDiff(now, reading, DurationUnit.NANOSECONDS)
        }
    }

    override fun compareTo(other: ValueTimeMark): Int {
        val otherReading = other.reading
        val value: Duration = if (((otherReading - 1L) or 1L) == Long.MAX_VALUE) {
            if (reading == otherReading) Duration.ZERO else -infinityOfSign(otherReading)
        } else if (((reading - 1L) or 1L) == Long.MAX_VALUE) {
            infinityOfSign(reading)
        } else {
            saturatingFiniteDiff(reading, otherReading, DurationUnit.NANOSECONDS)
        }
        return value.compareTo(Duration.ZERO)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ValueTimeMark) {
            return false
        } else {
            return reading == other.reading
        }
    }

    override fun hashCode(): Int {
        return (reading xor (reading ushr 32)).toInt()
    }

    override fun toString(): String {
        return "ValueTimeMark(reading=$reading)"
    }
}
