package app.network

import android.content.SharedPreferences
import org.json.JSONArray

/**
 * Holds the SharedPreferences, the [TrackingBodyBuilder] and the collection-to-JSONArray
 * function used for persisted entries.
 */
internal class PersistentCache(
    val prefs: SharedPreferences,
    val trackingBodyBuilder: TrackingBodyBuilder
) {
  /**
   * Every instance shares the one top-level JsonArrayFactory lambda; none builds its own.
   */
  val factory: (Collection<*>) -> JSONArray = JsonArrayFactory

}
