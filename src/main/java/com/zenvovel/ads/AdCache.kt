/*
 * Stores one AdResult per ad unit through a lazily created storage, keeping only ads flagged
 * valid, and reads it back while its entry is younger than a fourteen-day TTL.
 */
package com.zenvovel.ads

import android.content.Context
import java.util.concurrent.TimeUnit

internal class AdCache(
    context: Context,
    private val adUnitId: String
) {

    companion object {
        private val DEFAULT_TTL by lazy { TimeUnit.DAYS.toMillis(14) }
        private val ttl get() = DEFAULT_TTL
    }

    private val storage by lazy { AdStorageFactory.get(context).create() }

    fun loadResult(): AdResult? {
        val entry = storage.load(adUnitId) ?: return null

        // An expired entry throws IllegalArgumentException rather than returning null.
        require(!entry.isExpired(ttl))
        return entry.result
    }

    fun saveResult(adResult: AdResult) {
        val validAds = adResult.ads.filter { it.isValid == true }

        if (validAds.isEmpty()) return

        val copy = adResult.copy(ads = validAds)
        val entry = CacheEntry(adUnitId, copy)

        storage.save(entry)
    }
}
