/*
 * Describes the active network through NetworkCapabilities behind the NetworkInfo2 interface. The
 * active network and its capabilities are resolved lazily once and cached, so later calls repeat
 * the first answer; any lookup exception becomes null.
 */
package com.zenvovel.ads

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zenvovel.ads.network.models.NetworkType

internal class ModernNetworkStatus(
    context: Context
) : NetworkInfo2 {

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private val capabilities by lazy {
        runCatching {
            activeNetwork?.let {
                connectivityManager?.getNetworkCapabilities(it)
            }
        }.getOrNull()
    }

    private val activeNetwork by lazy { runCatching { connectivityManager?.activeNetwork }.getOrNull() }

    /**
     * Transports are checked in order, so a network reporting both cellular and Wi-Fi is classed
     * as CELLULAR; Wi-Fi Aware counts as WIFI.
     */
    override fun getType() = when {
        capabilities == null -> null
        capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ->
            NetworkType.BLUETOOTH
        capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
            NetworkType.CELLULAR
        capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
            NetworkType.ETHERNET
        capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities!!.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) ->
            NetworkType.WIFI
        else -> null
    }

    /**
     * Connected means only that an active network exists, not that it is validated.
     */
    override fun isConnected() = activeNetwork != null

    override fun isAvailable() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
}
