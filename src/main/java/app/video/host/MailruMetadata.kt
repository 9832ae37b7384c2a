/*
 * Data holder wrapping a list of MailruVideo entries.
 */
package app.video.host

data class MailruMetadata(val videos: List<MailruVideo>)
