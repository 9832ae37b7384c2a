/*
 * Loads an ad for the given request and returns the loader's Result unchanged.
 */
package app.network

import app.ads.AdLoader
import app.ads.CachePolicy
import app.ads.LoadPolicy
import kotlinx.coroutines.Dispatchers

suspend fun contextInit(request: AdRequest): Result<Any?> {
    val context = AppContextProvider.appContext()
    // Takes the config's current value once, at the moment of the call.
    val adConfig = AdSdk.instance.components.configStore().config.value
    val loadPolicy = LoadPolicy.DEFAULT
    val displayPolicy = CachePolicy.DEFAULT
    return AdLoader.load(request, context, adConfig, loadPolicy, displayPolicy, Dispatchers.Main)
}
