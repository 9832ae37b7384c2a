/*
 * Function object that builds one of two components from a lazily held provider and the owner's
 * services, picked by index.
 */
package app.network

class ServiceFactory(
    private val provider: Lazy<*>,
    private val owner: TrackerComponent,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // Index 0 casts the provider to AndroidComponent and any other index casts it to
            // AppConfig, so a mismatched provider throws ClassCastException.
            0 -> PersistentCache(
                (provider.value as AndroidComponent).trackingPreferences.value,
                owner.trackingBodyBuilder.value,
            )
            else -> EventRecorder(
                (provider.value as AppConfig).trackingBody(),
                owner.persistentCache.value,
                owner.impressionRequestQueue(),
            )
        }
    }
}
