/*
 * Holds loaded channels and categories, both empty by default, plus an optional error.
 */
package channel

internal data class ChannelsData(
    val channels: List<Channel> = emptyList(),
    val categories: List<ChannelCategory> = emptyList(),
    private val error: Throwable? = null
)
