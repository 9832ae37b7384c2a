package com.zenvovel.ads

import android.content.Context
import android.os.Build

object ConnectivityHelper {

    /**
     * Check if the device is connected to a network
     *
     * @return true if the device is connected to the network, and true
     *  if the connection state could not be determined.
     */
    fun isConnected(context: Context) = createProvider(context).isConnected() ?: true

    fun createProvider(context: Context): NetworkInfo2 {
        // Android M (API 23) and newer use the modern status source; older versions fall back to
        // the legacy one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ModernNetworkStatus(context)
        } else {
            LegacyNetworkStatus(context)
        }
    }

}
