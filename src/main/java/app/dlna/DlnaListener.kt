package app.dlna

import app.cast.ConnectedCoroutine
import app.cast.DeviceManager
import app.cast2.ConnectionState
import app.cast2.DlnaDevice
import app.cast2.DlnaState
import app.cast2.MediaDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Passes the DLNA controller's events on to the DeviceManager held in target.
 */
class DlnaListener(@JvmField var target: Any?, val kind: Int) {

    fun onDeviceConnected(device: DlnaDevice) {
        val manager = target as DeviceManager
        manager.scope.launch { ConnectedCoroutine(device, manager, null).invokeSuspend(Unit) }
    }

    // The renderer holds this app's media, so the device counts as connected.
    fun onDeviceChanged(device: DlnaDevice) = onDeviceConnected(device)

    // Play was accepted; the renderer reports PLAYING through its events.
    fun onPlaying(device: DlnaDevice) = onStateChanged(DlnaState.BUFFERING)

    fun onStateChanged(state: DlnaState) {
        val manager = target as DeviceManager
        manager.dlnaState.value = state
    }

    fun startDeviceHandling(device: MediaDevice) {
        val manager = target as DeviceManager
        CoroutineScope(Dispatchers.Main).launch { manager.connect(device) }
    }

    fun onLoadFailed(device: DlnaDevice) {
        val manager = target as DeviceManager
        // Clearing first makes the second assignment a change from null, even when device was
        // already current.
        manager.selectedDevice.value = null

        device.state = ConnectionState.FAILED

        manager.selectedDevice.value = device

        // Discovery restarts on the IO dispatcher; the caller does not wait for it.
        CoroutineScope(Dispatchers.IO).launch { manager.startSearch() }
    }
}
