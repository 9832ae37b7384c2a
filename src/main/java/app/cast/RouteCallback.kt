/*
 * Mirrors MediaRouter routes into the manager's device list and reconnects the remembered cast
 * device. Only enabled routes become ChromeCastDevice entries, and removals drop the entry by
 * route id. When no device is selected and a route's id equals the id stored under
 * "currentCastDevice" in the "plpro" preferences, the device is marked connected, selected,
 * castReady is set and connect is called. An empty stored id never matches.
 */
package app.cast

import android.content.Context
import app.cast2.ChromeCastDevice
import app.cast2.ConnectionState
import app.cast2.MediaDevice
import androidx.mediarouter.media.MediaRouter

class RouteCallback(private val manager: DeviceManager) : MediaRouter.Callback() {
    override fun onRouteAdded(router: MediaRouter, route: MediaRouter.RouteInfo) {
        val prefs = manager.applicationContext.getSharedPreferences("plpro", Context.MODE_PRIVATE)
        val castDeviceId: String = prefs.getString("currentCastDevice", "") ?: ""

        if (route.isEnabled) {
            val device: MediaDevice = ChromeCastDevice(route)
            manager.addDevice(device)

            val selected = manager.selectedDevice
            // The null check means a second matching route does not replace a device already
            // selected.
            if (selected.value == null && castDeviceId.isNotEmpty() && device.id == castDeviceId) {
                device.state = ConnectionState.CONNECTED
                selected.value = device
                manager.castReady = true
                manager.connect(device)
            }
        }
    }

    override fun onRouteChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
        super.onRouteChanged(router, route)
        if (route.isEnabled) {
            val list = manager.deviceList.value
            // Change events for routes already listed are ignored, so a route is never added twice
            // by id; here the device is selected and connected before it is added to the list.
            if (!list.any { it.id == route.id }) {
                val prefs = manager.applicationContext.getSharedPreferences("plpro", Context.MODE_PRIVATE)
                val castDeviceId: String = prefs.getString("currentCastDevice", "") ?: ""

                val device: MediaDevice = ChromeCastDevice(route)
                val selected = manager.selectedDevice
                if (selected.value == null && castDeviceId.isNotEmpty() && device.id == castDeviceId) {
                    device.state = ConnectionState.CONNECTED
                    selected.value = device
                    manager.castReady = true
                    manager.connect(device)
                }
                manager.addDevice(device)
            }
        }
    }

    override fun onRoutePresentationDisplayChanged(router: MediaRouter, route: MediaRouter.RouteInfo) {
        super.onRoutePresentationDisplayChanged(router, route)
    }

    override fun onRouteRemoved(router: MediaRouter, route: MediaRouter.RouteInfo) {
        manager.removeDevice(route.id)
    }
}
