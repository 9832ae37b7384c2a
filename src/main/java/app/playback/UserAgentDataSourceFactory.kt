package app.playback

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource

/**
 * A data source factory that creates an HTTP data source with a specific user agent.
 *
 * Every newly created data source is handed to the owning player. The [mode] selects the read
 * timeout: mode 1 uses a long read timeout, every other mode uses a short one.
 */
class UserAgentDataSourceFactory(val userAgent: String, val owner: StreamPlayer, val mode: Int) :
  DataSource.Factory {
  /**
   * Creates a data source using the provided user agent and hands it to the player through
   * `addHeaders`.
   *
   * @return The created HTTP data source instance.
   */
  override fun createDataSource(): DataSource {
    // A new HTTP source is built on every call, so each one gets the current user agent and
    // timeouts.
    val dataSourceFactory =
      DefaultHttpDataSource.Factory()
        .setUserAgent(userAgent)
        // --- Custom Timeouts ---
        .setConnectTimeoutMs(8000) // 8 seconds to connect
        .setReadTimeoutMs(if (mode == 1) 150000 else 8000) // 150 or 8 seconds to read data
        // -----------------------
        .setAllowCrossProtocolRedirects(true)
        .createDataSource()

    // The player is handed each source before it is returned, so it always sees the one in use.
    owner.addHeaders(dataSourceFactory)
    return dataSourceFactory
  }
}
