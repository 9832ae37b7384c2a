/*
 * Pairs a video url with its name.
 */
package app.video.host

data class OkruVideo(val url: String, val name: String)
