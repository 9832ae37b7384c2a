/*
 * Tracks network state for a BroadcastReceiverTracker by listening for connectivity-change
 * broadcasts. The intent filter and the action check use the same action string. Each matching
 * broadcast recomputes the state from the ConnectivityManager through NetworkStates and hands it
 * to setState. getCurrentState reads the state the same way on demand.
 */
package app.constraints

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import app.executor.TaskExecutor
import app.work.NetworkState

class NetworkStateBroadcastTracker(context: Context, taskExecutor: TaskExecutor?) :
    BroadcastReceiverTracker<NetworkState?>(context, taskExecutor) {
    private val connectivityManager: ConnectivityManager

    init {
        // The cast depends on the superclass constructor having set appContext, which Kotlin runs
        // before this init block.
        val appContext = this.appContext as Context
        connectivityManager = appContext.getSystemService("connectivity") as ConnectivityManager
    }

    override fun getCurrentState(): NetworkState {
        return NetworkStates.getNetworkState(connectivityManager)
    }

    override fun getIntentFilter(): IntentFilter {
        return IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    }

    override fun onBroadcastReceived(intent: Intent) {
        val action = intent.action
        if (action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().javaClass;
            setState(NetworkStates.getNetworkState(connectivityManager))
        }
    }
}
