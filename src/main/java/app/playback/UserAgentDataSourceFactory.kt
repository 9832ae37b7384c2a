package app.playback

import C2.j_2
import p4.b_2
import u2.e_2
import u2.f_2

/**
 * A data source factory that creates an HTTP data source with a specific user agent.
 *
 * Every newly created data source is handed to the owning player. The [mode] selects the read
 * timeout: mode 1 uses a long read timeout, every other mode uses a short one.
 */
class UserAgentDataSourceFactory(val userAgent: String, val owner: StreamPlayer, val mode: Int) :
  e_2, j_2 {
  /**
   * Creates a data source using the provided user agent and hands it to the player through
   * `initialize`.
   *
   * @return The created HTTP data source instance.
   */
  override fun c(): f_2 {
    // A new HTTP source is built on every call, so each one gets the current user agent and
    // timeouts.
    val dataSourceFactory =
      u2.j_2(
        userAgent,
        // --- Custom Timeouts ---
        /* connectTimeoutMs= */ 8000, // 8 seconds to connect
        /* readTimeoutMs= */ if (mode == 1) 150000 else 8000, // 150 or 8 seconds to read data
        // -----------------------
        /* allowCrossProtocolRedirects= */ true,
        b_2(29, 0),
      )

    // The player is handed each source before it is returned, so it always sees the one in use.
    owner.initialize(dataSourceFactory)
    return dataSourceFactory
  }
}
