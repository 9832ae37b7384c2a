package com.zenvovel.ads

import android.content.Context

/**
 * Builds a [ConfigRequest].
 */
object ConfigRequestFactory {

    /**
     * Creates a request and executes it.
     */
    suspend fun create(context: Context): ConfigRequest =
        ConfigRequest()
            .also {
                // Executes before returning, so callers get an already-run request.
                it.execute(context)
            }

}
