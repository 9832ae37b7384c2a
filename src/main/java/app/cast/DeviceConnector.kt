/*
 * Registers a DLNA device with the controller once, reading its metadata and transport state, then
 * runs a PlaybackCoroutine for it on the default dispatcher; any exception is printed and
 * swallowed.
 */
package app.cast

import app.cast2.DlnaDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceConnector(
    private val dlnaManager: DlnaController,
    private val device: DlnaDevice
) {
    
    suspend fun run() {
        try {
            // A device whose id is already registered is skipped.
            if (dlnaManager.devices.any { it.id == device.id }) return
            val deviceDetails = dlnaManager.parseMetadata(device)
            val newState = dlnaManager.getTransportState(device)
            // Added only after both reads succeed, so if either read throws, the device stays
            // unregistered and a later run tries again.
            dlnaManager.devices.add(device)
            withContext(Dispatchers.Default) { PlaybackCoroutine(dlnaManager, device, deviceDetails, newState, null).invokeSuspend(Unit) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
