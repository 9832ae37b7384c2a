/*
 * Pairs an optional seat name with an untyped list of bids.
 */
package app.network

public data class SeatbidModel(
    public val seat: String?,
    public val bidList: List<*>) {}
