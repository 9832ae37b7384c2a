package app.network

import org.json.JSONArray

/**
 * Lifts a collection into a JSONArray.
 */
internal val JsonArrayFactory: (Collection<*>) -> JSONArray = { collection -> JSONArray(collection) }
