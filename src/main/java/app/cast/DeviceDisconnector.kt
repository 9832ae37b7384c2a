/*
 * If a current device is set, unsubscribes from it, sends a disconnect command and clears it;
 * otherwise does nothing.
 */
package app.cast

class DeviceDisconnector(private val dlnaManager: DlnaController) {
    
    suspend fun run() {
        dlnaManager.currentDevice?.let { device ->
            dlnaManager.unsubscribe(device)
            dlnaManager.sendCommand("disconnect device")
            dlnaManager.currentDevice = null
        }
    }
}
