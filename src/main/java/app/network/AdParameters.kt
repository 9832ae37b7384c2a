/*
 * Holds an ad type, nullable height, width and location, and a non-null impDepth.
 */
package app.network

internal data class AdParameters(
  val adType: app.ads.AdType,
  val height: Int?,
  val width: Int?,
  val location: String?,
  val impDepth: Int,
)
