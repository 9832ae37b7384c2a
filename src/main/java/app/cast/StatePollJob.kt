/*
 * Waits one second, then calls pollPlaybackState unless the current device's transport state is
 * PLAYING; a null state also triggers it.
 */
package app.cast

import app.cast2.DeviceDescription
import kotlinx.coroutines.delay

internal suspend fun StatePollJob(service: DlnaController) {
    delay(1000)
    val state =
        service.getTransportState(service.currentDevice)
    if (state != DeviceDescription.PLAYING) {
        service.pollPlaybackState()
    }
}
