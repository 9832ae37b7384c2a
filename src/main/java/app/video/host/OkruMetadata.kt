/*
 * Holds OkruVideo entries, the ondemandHls and ondemandDash strings, and failover hosts.
 */
package app.video.host

data class OkruMetadata(
  val videos: List<OkruVideo>,
  val ondemandHls: String,
  val ondemandDash: String,
  val failoverHosts: List<String> = emptyList()
)
