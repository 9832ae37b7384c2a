package app.cast

import app.cast2.DlnaMediaFormat

private suspend fun SendCommandJob(format: DlnaMediaFormat, service: DlnaController) {
    service.setStreamUri(format)
}
