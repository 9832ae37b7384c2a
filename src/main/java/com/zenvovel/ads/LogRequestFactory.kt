package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.models.Extras

/**
 * Builds a [LogRequest].
 */
object LogRequestFactory {

    /**
     * Creates a request and executes it.
     */
    suspend fun create(
        context: Context,
        extras: Extras
    ): LogRequest = LogRequest(extras)
        .also {
            // Runs once with retries disabled; the request is returned after execution finishes.
            it.execute(context, retry = false)
        }

}
