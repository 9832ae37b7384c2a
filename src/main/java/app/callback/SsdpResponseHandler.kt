package app.callback

import app.cast.DeviceLoader
import app.cast.DeviceManager
import app.cast.DlnaController
import kotlinx.coroutines.launch

/**
 * Handles SSDP replies and announcements for the DLNA controller held in target.
 */
class SsdpResponseHandler(@JvmField var target: Any?) {
    fun onSsdpResponse(response: String) {
        val dlnaController = target as DlnaController
        // Header names are lowercased and values trimmed. On duplicate names the last line wins in
        // toMap.
        val lines = response.split("\r\n".toRegex()).filter { it.isNotEmpty() }
        val headers = lines.mapNotNull { line ->
            val headerParts = line.split(":", limit = 2)
            if (headerParts.size == 2) {
                val headerName = headerParts[0].lowercase()
                val headerValue = headerParts[1].trim()
                Pair(headerName, headerValue)
            } else {
                null
            }
        }.toMap()
        val statusLine = response.substringBefore("\r\n")
        // Both search replies and multicast NOTIFY messages are handled. Any other status line is
        // ignored.
        if (statusLine == "HTTP/1.1 200 OK" || statusLine == "NOTIFY * HTTP/1.1") {
            if (headers["nts"] == "ssdp:byebye"
                && headers["nt"] == "upnp:rootdevice") {
                if (headers["usn"].isNullOrEmpty())
                    return
                // The USN suffix is stripped so the value matches the stored device id.
                val usn = headers["usn"]!!.replace("::upnp:rootdevice", "")
                val device = dlnaController.devices.find { it.id == usn }
                if (device != null) {
                    val listener = dlnaController.listener
                    if (listener != null) {
                        (listener.target as DeviceManager).removeDevice(device.id)
                    }
                    dlnaController.devices.remove(device)
                }
                // The active connection is dropped even when the device is no longer in the list.
                if (dlnaController.currentDevice?.id == usn) {
                    dlnaController.disconnect()
                }
            } else if (headers["st"] == "upnp:rootdevice"
                || headers["nt"] == "upnp:rootdevice") {
                val location = headers["location"]
                if (location != null) {
                    dlnaController.scope.launch {
                        DeviceLoader.load(location, dlnaController)
                    }
                }
            }
        }
    }
}
