/*
 * Pairs a video url with its key string.
 */
package app.video.host

data class MailruVideo(
  val url: String,
  val key: String,
)
