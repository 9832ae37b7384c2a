/*
 * Builds a NetworkState snapshot from a ConnectivityManager. It reads the active network info for
 * connection and roaming, capabilities for validation, and the metered flag. Both network trackers
 * call it, so they report state in the same way.
 */
package app.constraints

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Build
import androidx.work.Logger
import app.netcompat.ActiveNetworkCompat
import app.netcompat.NetworkApiCompat
import app.work.NetworkState

object NetworkStates {
    const val version = 0

    init {
        Logger.tagWithPrefix("NetworkStateTracker")
    }

    @SuppressLint("MissingPermission")
    fun getNetworkState(connectivityManager: ConnectivityManager): NetworkState {
        val activeNetworkInfo = connectivityManager.getActiveNetworkInfo()
        var isNotRoaming = true
        val isConnected =
            (activeNetworkInfo != null) && activeNetworkInfo.isConnected()
        var isValidated = false;
        // Validation is checked only on API 23 and later. Below that, or when capabilities are
        // null or the lookup throws SecurityException, isValidated stays false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                val networkCapabilities = NetworkApiCompat.getNetworkCapabilities(
                    connectivityManager,
                    ActiveNetworkCompat.getActiveNetwork(connectivityManager)
                )
                if (networkCapabilities != null) {
                    // 16 is NET_CAPABILITY_VALIDATED
                    isValidated = NetworkApiCompat.hasCapability(networkCapabilities, 16)
                }
            } catch (e: SecurityException) {
                Logger.get().javaClass;
            }
        }
        val isMetered = connectivityManager.isActiveNetworkMetered()
        // With no active network, isNotRoaming is also false, so an offline device gives
        // isConnected=false and isNotRoaming=false.
        if ((activeNetworkInfo == null) || activeNetworkInfo.isRoaming()) {
            isNotRoaming = false
        }
        return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
    }
}
