package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.identifier.IdentifierManager

internal object BaseRequestFactory {

    /**
     * Creates and initializes a base request.
     */
    suspend fun create(context: Context) = BaseRequest().apply { initialize(context) }

    /**
     * Populates a base request with the asset key, package name and identifier.
     */
    suspend fun BaseRequest.initialize(context: Context) {
        // The identifier is fetched first; when it is null, both id and type are set to null
        // rather than skipped.
        val identifier = IdentifierManager.fetch(context)
        // This call can throw, which aborts the whole request before the package name is set.
        assetKey = AdSettings.requireAssetKey(context)
        packageName = AppPackage.getName(context)
        setIdentifier(identifier?.id)
        setIdentifierType(identifier?.type)
    }

}
