/*
 * Tracks network state through a default-network callback rather than through broadcasts.
 * startTracking registers one callback on the ConnectivityManager, and stopTracking unregisters
 * that same callback. Both catch IllegalArgumentException and SecurityException, so neither call
 * passes those exceptions to its caller. The current state is computed on demand by NetworkStates
 * from the same ConnectivityManager.
 */
package app.constraints

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import androidx.work.Logger
import app.executor.TaskExecutor
import app.listeners.TrackerNetworkCallback
import app.navigation2.StateTracker
import app.netcompat.DefaultNetworkCallbackCompat
import app.netcompat.NetworkApiCompat
import app.work.NetworkState

class NetworkStateTrackerApi24(context: Context, taskExecutor: TaskExecutor?) :
    StateTracker<NetworkState?>(context, taskExecutor) {
    private val connectivityManager: ConnectivityManager
    private val networkCallback: TrackerNetworkCallback

    init {
        val appContext = this.appContext as Context
        connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
        // The callback is given this tracker so that network events reach it. The same instance is
        // used for both registering and unregistering, so it is created once and never replaced.
        networkCallback = TrackerNetworkCallback(this, 2)
    }

    override fun getCurrentState(): NetworkState {
        return NetworkStates.getNetworkState(connectivityManager)
    }

    @SuppressLint("MissingPermission")
    override fun startTracking() {
        try {
            Logger.get().javaClass;
            DefaultNetworkCallbackCompat.registerDefaultNetworkCallback(
                connectivityManager, networkCallback
            )
        } catch (e: IllegalArgumentException) {
            // A rejected registration leaves tracking off, but the exception does not escape
            // startTracking.
            Logger.get().javaClass;
        } catch (e: SecurityException) {
            Logger.get().javaClass;
        }
    }

    override fun stopTracking() {
        try {
            Logger.get().javaClass
            NetworkApiCompat.unregisterNetworkCallback(
                connectivityManager,
                networkCallback
            )
        } catch (e: IllegalArgumentException) {
            // Unregistering a callback that is not registered ends up here instead of throwing out
            // of stopTracking.
            Logger.get().javaClass;
        } catch (e: SecurityException) {
            Logger.get().javaClass;
        }
    }
}
