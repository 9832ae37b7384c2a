/*
 * By index, returns the lazily held consent data for 0, or otherwise the preferences string under
 * IABGPP_GppSID, which is null when that key is absent.
 */
package app.network

class SdkConfigSupplier(
    private val lazyHolder: SdkDataHolder,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (index) {
        0 -> lazyHolder.consentData.value as ConsentData2
        else -> {
            val wrapper = lazyHolder.preferences.value as PreferencesWrapper
            wrapper.prefs.getString("IABGPP_GppSID", null)
        }
    }
}
