package app.content

import app.model.ChannelsData
import app.model.ItemsResponse
import app.model.SeriesResult

/**
 * The last loaded content, with the id of the playlist it was loaded for.
 */
object ContentCache {
    var playlistId: Int? = null
    var items: ItemsResponse? = null
    var channels: ChannelsData? = null
    var series: SeriesResult? = null
}
