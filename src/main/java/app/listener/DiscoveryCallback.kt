package app.listener

import app.cast.DeviceManager
import app.cast2.ConnectionState
import app.cast2.MediaDevice
import com.google.android.gms.cast.CastDevice
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import app.cast.ConnectionState as CastConnectionState

/**
 * Follows the Cast session state for the DeviceManager held in target.
 */
class DiscoveryCallback(@JvmField var target: Any?, val kind: Int) : CastStateListener {
    /**
     * State 4 runs the connect path, which ends by setting connectionState to CONNECTED. State 2
     * drops the media client. Every other state is ignored.
     */
    override fun onCastStateChanged(state: Int) {
        val manager = target as DeviceManager
        var client: RemoteMediaClient? = null
        val connectionState = manager.connectionState
        if (state != 2) {
            if (state == 4) {
                val currentCastSession: CastSession? =
                    CastContext.getSharedInstance(manager.applicationContext).sessionManager.currentCastSession
                val currentDevice = manager.selectedDevice
                val devices = manager.deviceList
                // When no current device is set, it is recovered by matching the session's device
                // id against the known devices. No match, or no session, leaves it null.
                if (currentDevice.value == null) {
                    val castDevice: CastDevice? = currentCastSession?.castDevice
                    val deviceId: String? = castDevice?.deviceId
                    if (deviceId != null) {
                        var match: Any? = null
                        for (candidate in devices.value as Iterable<*>) {
                            if ((candidate as MediaDevice).id == deviceId) {
                                match = candidate
                                break
                            }
                        }
                        val entry = match as MediaDevice?
                        if (entry != null) {
                            entry.state = ConnectionState.CONNECTED
                            currentDevice.value = entry
                        }
                    }
                }
                if (currentDevice.value != null) {
                    // The id is saved with apply(), which writes asynchronously.
                    val sharedPreferences = manager.applicationContext.getSharedPreferences("plpro", 0)
                    val editor = sharedPreferences.edit()
                    editor.putString("currentCastDevice", (currentDevice.value as MediaDevice).id)
                    editor.apply()
                    // The index is -1 when the current device's id is not in the list, and then no
                    // list entry is updated.
                    val iterator = (devices.value as List<*>).iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        val id = (iterator.next() as MediaDevice).id
                        if (id == (currentDevice.value as MediaDevice).id) {
                            break
                        }
                        index++
                    }
                    if (index > -1) {
                        val entry = (devices.value as List<*>)[index] as MediaDevice
                        entry.state = ConnectionState.CONNECTED
                    }
                }
                connectionState.value = CastConnectionState.CONNECTED
                if (currentCastSession != null) {
                    client = currentCastSession.remoteMediaClient
                }
                manager.castMediaClient = client
                // Unless manager.castReady is set (a resumed saved device), playback on the newly
                // connected client is stopped; the flag holds for this one connect.
                if (!manager.castReady) {
                    client?.stop()
                }
                manager.castReady = false
                manager.castMediaClient?.registerCallback(manager.mediaCallback)
            }
        } else {
            manager.castMediaClient?.unregisterCallback(manager.mediaCallback)
            manager.castMediaClient = null
            // resetConnection is skipped while the connection is already SEARCHING.
            if (connectionState.value != CastConnectionState.SEARCHING) {
                manager.reset()
            }
        }
    }
}
