/*
 * Subscribes with false, then either installs a placeholder media from a string resource and
 * reports the current device, or hands the non-empty sharedText to setMedia.
 */
package app.cast

import app.cast2.Media
import com.rallerel.R

internal suspend fun DeviceInitJob(service: DlnaController) {
    service.subscribe(false)
    if (DlnaController.sharedText.isEmpty()) {
        val string = service.appContext.getString(R.string.airos_no_references_available)
        service.currentMedia = Media(string, "http://127.0.0.1", "")
        service.mimeIndex = 0
        service.currentDevice?.let {
            service.listener?.onDeviceChanged(it)
        }
    } else {
        service.setMedia(Media("PLPro", "", DlnaController.sharedText))
    }
}
