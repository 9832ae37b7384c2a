/*
 * Maps sp to dp and back by interpolating over two paired tables of equal, nonzero length. spToDp
 * reads fromSpValues as input and toDpValues as output, and dpToSp does the reverse.
 */
package app.fontscale

import app.services.InterpolationUtils

internal class FontScaleConverter(
	private val fromSpValues: FloatArray,
	private val toDpValues: FloatArray
) : SpDpConverter {
	init {
		if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
			throw IllegalArgumentException("Array lengths must match and be nonzero")
		}
	}

	override fun dpToSp(value: Float) = InterpolationUtils.interpolate(value, toDpValues, fromSpValues)
	override fun spToDp(value: Float) = InterpolationUtils.interpolate(value, fromSpValues, toDpValues)

	/**
	 * Equality and hashing use array contents, so converters built from equal tables compare
	 * equal.
	 */
	override fun equals(other: Any?) = when {
		this === other -> true
		other == null -> false
		other !is FontScaleConverter -> false
		!fromSpValues.contentEquals(other.fromSpValues) -> false
		!toDpValues.contentEquals(other.toDpValues) -> false
		else -> true
	}

	override fun hashCode() = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

	override fun toString() = "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, " +
		"toDpValues=${toDpValues.contentToString()}}"
}
