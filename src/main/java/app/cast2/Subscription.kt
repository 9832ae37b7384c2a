package app.cast2

/**
 * A GENA subscription: its SID and when it runs out, in epoch seconds.
 */
data class Subscription(val sid: String, val expiresAt: Int) {
    companion object {
        // Reads the SID and TIMEOUT headers of a subscription response.
        fun parseSubscription(response: String): Subscription? {
            val headers = ArrayList<Pair<String, String>>()
            
            response.lines().forEach { line ->
                var entry: Pair<String, String>? = null
                
                // Only the first colon splits a line, so values that contain colons, such as
                // "uuid:..." in SID, stay whole. Lines without a colon, such as the status line,
                // are skipped.
                val separator = line.indexOf(':')
                if (separator != -1) {
                    val key = line.substring(0, separator)
                        .trim()
                        .uppercase()
                    val value = line.substring(separator + 1)
                        .trim()
                    entry = Pair(key, value)
                }
                if (entry != null) {
                    headers.add(entry)
                }
            }
            
            // With toMap, a header that appears twice keeps its last value. Keys were upper-cased
            // earlier, so the "SID" and "TIMEOUT" lookups match any casing.
            val headers2 = headers.toMap()
            
            val sid = headers2["SID"]
            if (sid != null) {
                val sid2 = sid.removePrefix("uuid:")
                val timeout = headers2["TIMEOUT"]?.substringAfterLast("-") ?: "0"
                val timestamp = (System.currentTimeMillis() / 1000).toInt()
                // The TIMEOUT value ("Second-1800" gives 1800) is added to the current epoch
                // seconds; "Second-infinite" counts as 0, so no renewal is scheduled.
                val expiresAt = timestamp + (timeout.toIntOrNull() ?: 0)
                return Subscription(sid2, expiresAt)
            }
            return null
        }
    }
}
