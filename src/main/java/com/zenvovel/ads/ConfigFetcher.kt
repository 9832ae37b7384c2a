/*
 * Fetches the SDK config by building a request, sending it through the API service and unwrapping
 * the result. A failed response shows a toast with the failure reason before it throws. Each
 * outcome is logged, and any exception is rethrown to the caller.
 */
package com.zenvovel.ads

import android.content.Context

internal object ConfigFetcher {

    /**
     * Fetches the config.
     */
    suspend fun fetch(context: Context): Config = kotlin.runCatching {
        return@runCatching request(context)
    }.onFailure {
        logError(it)
    }.onSuccess {
        logSuccess()
    }.getOrThrow()

    /**
     * Makes a config request.
     */
    private suspend fun request(context: Context): Config {
        // Call API
        val api = createApiService()
        val request = ConfigRequestFactory.create(context)
        val response = api.fetchConfig(request)

        // On error, show the failure reason
        if (!response.isSuccess) context.toast("Zenvovel SDK failed to initialize - ${getErrorMessage(response)}")

        return response.getOrThrow()
    }

    private fun logError(e: Throwable) {
        ZenvovelLog.e("Config could not be fetched", e)
    }

    private fun logSuccess() {
        ZenvovelLog.d("Config fetched successfully")
    }

    /**
     * Falls back to an asset-key hint when the response carries no error message.
     */
    private fun getErrorMessage(response: ApiResult<Config>) = response.error
        ?.message ?: "Please, check your asset key"

}
