/*
 * Bundles untyped channel and category lists, empty by default, with an optional error message.
 */
package app.model

data class ChannelsData(
    @JvmField val channels: List<Any> = emptyList(),
    @JvmField val categories: List<Any> = emptyList(),
    @JvmField val error: String? = null
)
