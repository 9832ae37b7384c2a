/*
 * Coroutine job that only forwards the given, possibly null, format to setTransportUri.
 */
package app.cast

import app.cast2.DlnaMediaFormat

internal suspend fun SendCommandJob(format: DlnaMediaFormat?, service: DlnaController) {
    service.setTransportUri(format)
}
