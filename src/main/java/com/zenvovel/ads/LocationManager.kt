package com.zenvovel.ads

import android.content.Context
import android.location.Location

/**
 * Providers are tried in list order, and a fresh location overwrites the cache; the cached value
 * is returned only when no fresh one is obtained.
 */
internal object LocationManager {

    /**
     * Retrieves the latest location, falling back to the stored one.
     */
    suspend fun getLatest(context: Context): Location? = safeGetLatest(context)
        ?: LocationCache.get(context)

    /**
     * Retrieves the latest location from a provider, ignoring any error.
     */
    private suspend fun safeGetLatest(context: Context): Location? {
        // Any throwable, including a provider failure or a cache write error, yields null so the
        // caller falls back to the cache.
        return try {
            // Select the first available provider
            val provider = selectProvider(context) ?: return null

            // Get location from the selected provider
            val location = provider.getLatest() ?: return null

            // Store location for future use
            LocationCache.save(context, location)

            // Saving happens before returning, so a failed save discards an otherwise valid
            // location.
            location
        } catch (_: Throwable) { null }
    }

    /**
     * Retrieves the first available location provider.
     */
    fun selectProvider(context: Context) = arrayListOf(
        FirstLocationProvider(context),
        SecondLocationProvider(context)
    ).firstOrNull { it.isAvailable() }

}
