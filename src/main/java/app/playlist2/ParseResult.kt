package app.playlist2

import app.model.Category
import app.model.ChannelEntry
import app.model.Item
import app.model.Movie

/**
 * What one M3U list holds: live channels, movies and series, each with its categories.
 */
data class ParseResult(
    val channels: List<Item>,
    val movies: List<Movie>,
    val series: List<ChannelEntry>,
    val channelCategories: List<Category>,
    val movieCategories: List<Category>,
    val seriesCategories: List<Category>,
    val extras: List<Any>
)

/** Whether the entries being read are live streams or video on demand. */
enum class PlaylistType {
    STREAMING, VOD
}
