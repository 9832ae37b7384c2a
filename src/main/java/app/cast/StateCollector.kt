package app.cast

import app.cast2.DlnaDevice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the manager's connection states for FlowCollector, which CastInitCoroutine starts. When
 * the state falls back to IDLE while a device is still selected (DeviceManager.reset, at the end
 * of a Cast session or the notification's stop), a DLNA renderer's event subscription is ended
 * (RenewSubscriptionJob) and the selection is released two seconds later (DelayedLaunch). The
 * state flow keeps only its latest value, so reset's IDLE may pass unseen under the SEARCHING it
 * sets right after; a device still selected while SEARCHING is taken the same way.
 */
class StateCollector(private val manager: DeviceManager, private val kind: Int) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        val selected = manager.selectedDevice.value
        if (value != ConnectionState.IDLE && value != ConnectionState.SEARCHING || selected == null) return
        if (selected is DlnaDevice) RenewSubscriptionJob(manager.dlnaManager)
        DelayedLaunch(manager).run()
    }
}
