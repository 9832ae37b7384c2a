/*
 * Picks a banner module for an ad response by testing module classes in a fixed priority order and
 * building the first match.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.banner.modules.BaseBannerModule
import com.zenvovel.ads.banner.modules.PrimaryBannerModule
import com.zenvovel.ads.banner.modules.SecondaryBannerModule
import com.zenvovel.ads.banner.modules.TertiaryBannerModule

internal object BannerModuleFactory {

    private val MODULES = arrayOf(
        PrimaryBannerModule::class,
        SecondaryBannerModule::class,
        TertiaryBannerModule::class
    ).asSequence()

    fun createModule(
        context: Context,
        response: AdResponse,
        listener: BaseBannerModule.Listener
    ) : BaseBannerModule {
        // The sequence is lazy, so only the first match is created; with no match, first() throws
        // NoSuchElementException.
        return MODULES
            .filter { it matches response }
            .map { it.create(context, response, listener) }
            .first()
    }
}
