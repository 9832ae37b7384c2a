package app.model

/** A live channel's details (constructor in parcel order). */
class ChannelEntry(
    val id: Int,
    val name: String,
    val logo: String,
    val show: String,
    val nextShow: String,
    val hits: Int,
    val url: String,
    val playlistId: Int,
    val rating: Float,
    val links: LinkedHashMap<Int, String>,
)
