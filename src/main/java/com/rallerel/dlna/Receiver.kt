/*
 * Handles the ACTION_STOP broadcast from the casting notification: when a DeviceManager instance
 * exists and is connected, it resets it and then disconnects it.
 */
package com.rallerel.dlna

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.cast.DeviceManager

class Receiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        if (action != null) {
            // Without a DeviceManager instance the broadcast is ignored.
            val deviceManager = DeviceManager.instance ?: return
            when (action) {
                "ACTION_STOP" -> {
                    if (deviceManager.isConnected()) {
                        deviceManager.reset()
                        deviceManager.disconnect()
                    }
                }
            }
        }
    }
}
