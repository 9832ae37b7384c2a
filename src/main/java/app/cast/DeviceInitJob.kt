package app.cast

import app.cast2.Media

private suspend fun DeviceInitJob(service: DlnaController) {
    service.subscribe(false)
    if (DlnaController.defaultText.isEmpty()) {
        val string = service.context.getString(AR.string.airos_no_references_available)
        service.currentMedia = Media(string, "http://127.0.0.1", "")
        service.mediaIndex = 0
        service.device?.let {
            service.listener?.onDeviceChanged(it)
        }
    } else {
        service.setMedia(Media("PLPro", "", DlnaController.defaultText))
    }
}
