/*
 * Describes the active network through the deprecated NetworkInfo API, behind the NetworkInfo2
 * interface. The manager and network info are read lazily once, so an instance reflects the
 * network at its first query.
 */
package com.zenvovel.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.zenvovel.ads.network.models.NetworkType

@Suppress("DEPRECATION")
internal class LegacyNetworkStatus(
    context: Context
) : NetworkInfo2 {

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * Any exception from the lookup yields null, which makes getType and isConnected return null
     * and isAvailable false.
     */
    private val networkInfo by lazy { runCatching { connectivityManager?.activeNetworkInfo }.getOrNull() }

    /**
     * All mobile subtypes collapse to CELLULAR; unlisted types such as VPN give null.
     */
    override fun getType() = when (networkInfo?.type) {
        ConnectivityManager.TYPE_ETHERNET -> NetworkType.ETHERNET
        ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
        ConnectivityManager.TYPE_MOBILE_DUN -> NetworkType.CELLULAR
        ConnectivityManager.TYPE_MOBILE_HIPRI -> NetworkType.CELLULAR
        ConnectivityManager.TYPE_MOBILE_MMS -> NetworkType.CELLULAR
        ConnectivityManager.TYPE_MOBILE_SUPL -> NetworkType.CELLULAR
        ConnectivityManager.TYPE_BLUETOOTH -> NetworkType.BLUETOOTH
        ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
        else -> null
    }

    override fun isConnected() = networkInfo?.isConnected

    override fun isAvailable() = networkInfo?.type == ConnectivityManager.TYPE_VPN
}
