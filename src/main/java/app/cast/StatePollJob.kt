package app.cast

import app.cast2.DeviceDescription
import kotlinx.coroutines.delay

private suspend fun StatePollJob(service: DlnaController) {
    delay(1000)
    val state =
        service.getTransportState(service.device)
    if (state != DeviceDescription.PLAYING) {
        service.pollPlaybackState()
    }
}
