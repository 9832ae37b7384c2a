package app.cast

import android.content.Context
import app.cast2.ChromeCastDevice
import app.cast2.ConnectionState
import app.cast2.MediaDevice

class RouteCallback(private val manager: DeviceManager) : A3.B_2() {
    override fun onRouteAdded(router: A3.K_2, route: A3.H_2) {
        // The saved device id comes from the "plpro" preferences; an empty value never matches.
        val prefs = manager.applicationContext.getSharedPreferences("plpro", Context.MODE_PRIVATE)
        val castDeviceId: String = prefs.getString("currentCastDevice", "") ?: ""

        if (route.g) {
            val device: MediaDevice = ChromeCastDevice(route)
            manager.addDevice(device)

            val selected = manager.selectedDevice
            // Auto-connect happens only when nothing is selected and the route matches the saved
            // device.
            if (selected.value == null && castDeviceId.isNotEmpty() && device.id == castDeviceId) {
                device.state = ConnectionState.CONNECTED
                selected.value = device
                manager.castReady = true
                manager.connect(device)
            }
        }
    }

    override fun onRouteChanged(router: A3.K_2, route: A3.H_2) {
        super.onRouteChanged(router, route)
        if (route.g) {
            val list = manager.deviceList.value
            // Changed routes are added only if no listed device has this route id, so existing
            // entries are not duplicated.
            if (!list.any { it.routeId() == route.c }) {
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
                // Here the device is added after the connect attempt, unlike onRouteAdded.
                manager.addDevice(device)
            }
        }
    }

    override fun onRoutePresentationDisplayChanged(router: A3.K_2, route: A3.H_2) {
        super.onRoutePresentationDisplayChanged(router, route)
    }

    override fun onRouteRemoved(router: A3.K_2, route: A3.H_2) {
        // Removal is keyed by route id.
        manager.removeDevice(route.c)
    }
}
