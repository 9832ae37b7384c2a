/*
 * Sets up device discovery on a DeviceManager, which holds all the state and is changed in place.
 * It registers a cast state listener when cast is available, connects a DLNA controller and
 * listener, and reports the DLNA devices already known. It then launches a FlowCollector in the
 * manager's scope and starts searching.
 */
package app.magma.startup

import android.app.Activity
import app.dlna.DlnaListener
import app.cast.DeviceManager
import app.cast.DlnaController
import app.cast.FlowCollector
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.launch

internal class CastInitCoroutine(
    private val manager: DeviceManager,
    private val activity: Activity,
) {
    fun run() {
        // Assigned first because the CastContext lookup and the DlnaController constructor below
        // both read it.
        manager.applicationContext = activity.applicationContext.applicationContext
        try {
            if (manager.isCastAvailable()) {
                manager.active = true
                CastContext.getSharedInstance(manager.applicationContext)
                    .addCastStateListener(manager.discoveryCallback)
            } else {
                manager.active = false
            }
        } catch (e: Exception) {
            // Any failure in cast setup is printed and swallowed, so DLNA setup still runs
            // afterwards.
            e.printStackTrace()
        }
        manager.dlnaListener = DlnaListener(manager, 18)
        val dlnaController = DlnaController(manager.applicationContext)
        manager.dlnaManager = dlnaController
        dlnaController.listener = manager.dlnaListener
        // Report devices the controller already knows about
        val devices = dlnaController.devices
        // Each known device reaches the manager through the listener's target, cast to
        // DeviceManager. If the listener is null, that device is skipped.
        if (devices.size > 0) {
            for (device in devices) {
                val listener = dlnaController.listener
                if (listener != null) {
                    (listener.target as DeviceManager).addDevice(device)
                }
            }
        }
        // Set true here even when cast was unavailable, because the DLNA path continues either
        // way.
        manager.active = true
        manager.scope.launch { FlowCollector(manager).run() }
        manager.startSearch()
    }
}
