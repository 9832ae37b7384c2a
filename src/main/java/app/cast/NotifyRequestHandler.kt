/*
 * Serves one event connection: it reads headers up to a blank line, then a body sized by
 * Content-Length, and builds a UpnpEvent only when the SID, NTS and NT headers are all present.
 * The payload's first InstanceID element becomes an InstanceState, which drives listener callbacks
 * and lastResult and may start a DlnaRefresher. Recognised events get an empty 200 reply, and the
 * socket is closed in every case.
 */
package app.cast

import app.cast2.DeviceDescription
import app.cast2.DlnaState
import app.cast2.InstanceState
import app.cast2.TransportAction
import app.cast2.UpnpEvent
import app.services.XmlParser
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Socket
import kotlinx.coroutines.launch
import org.w3c.dom.Element
import app.text.decodeMarkup
import kotlinx.coroutines.Dispatchers

internal suspend fun NotifyRequestHandler(service: DlnaController, clientSocket: Socket) {
    val inputStream = clientSocket.getInputStream()
    val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
    val requestBodyHeaders = mutableMapOf<String, String>()
    var line: String? = reader.readLine()
    var contentLength = 0
    val bodyText = StringBuilder()

    // Headers end at the first empty line or at end of stream. Lines without a colon are ignored,
    // and a repeated header keeps its last value.
    while (!line.isNullOrEmpty()) {
        val parts = line.split(":", limit = 2)
        if (parts.size == 2) {
            // Header names are case-insensitive; they are kept upper-cased.
            val key = parts[0].trim().uppercase()
            val value = parts[1].trim()
            requestBodyHeaders[key] = value
            if (key.equals("Content-Length", ignoreCase = true)) {
                // A missing, negative or non-numeric length leaves the length at 0, so no body is
                // read.
                contentLength = value.toIntOrNull()?.coerceAtLeast(0) ?: 0
            }
        }
        line = reader.readLine()
    }
    if (contentLength > 0) {
        val cbuf = CharArray(minOf(contentLength, 8192))
        var remaining = contentLength
        while (remaining > 0) {
            // Content-Length counts bytes but the reader yields chars. Each pass therefore asks
            // for at most remaining/3 chars, rounded up, and subtracts the UTF-8 byte count
            // utf8Length gives for them. With 10 ASCII bytes the reads are 4, 2, 2, 1 and 1 chars.
            val count = reader.read(cbuf, 0, minOf((remaining + 2) / 3, cbuf.size))
            // If the stream ends before the full length arrives, the body keeps whatever was read.
            if (count < 0) break
            bodyText.append(cbuf, 0, count)
            remaining -= utf8Length(cbuf, 0, count)
        }
    }
    val body = bodyText.toString()
    val sidHeader = requestBodyHeaders["SID"]
    val notifyData = if (sidHeader != null) {
        // SID loses its uuid: prefix, and a missing or unparsable SEQ becomes 0.
        val sid = sidHeader.removePrefix("uuid:")
        val seq = requestBodyHeaders["SEQ"]?.toIntOrNull() ?: 0
        val contentType = requestBodyHeaders["CONTENT-TYPE"] ?: "text/xml"
        val nts = requestBodyHeaders["NTS"]
        val nt = requestBodyHeaders["NT"]
        if (nts != null && nt != null) {
            UpnpEvent(sid, seq, contentType, nts, nt, decodeMarkup(body))
        } else {
            null
        }
    } else {
        null
    }
    if (notifyData != null) {
        val inst = XmlParser.parse(notifyData.rawPayload)?.let {
            // Only the first InstanceID element is read. If it is absent or the XML does not
            // parse, the state is null and no callbacks fire.
            val iid = it.getElementsByTagName("InstanceID").item(0)
            val e = iid as? Element
            InstanceState(
                e?.getAttribute("val") ?: return@let null,
                e.getElementsByTagName("CurrentTransportActions")?.item(0)?.attributes?.getNamedItem("val")?.nodeValue?.split(",")
                    ?.mapNotNull { action ->
                        // Vendor actions (X_DLNA_SeekTime...) are skipped.
                        TransportAction.values().firstOrNull { it.name == action.trim() }
                    } ?: emptyList(),
                e.getElementsByTagName("AVTransportURI")?.item(0)?.attributes?.getNamedItem("val")?.nodeValue ?: "",
                e.getElementsByTagName("CurrentTrackURI")?.item(0)?.attributes?.getNamedItem("val")?.nodeValue ?: "",
                e.getElementsByTagName("TransportState")?.item(0)?.attributes?.getNamedItem("val")?.nodeValue?.let { trasportState ->
                    DeviceDescription.valueOf(trasportState)
                }
            )
        }
        inst?.let {dds ->
            if (dds.transportUri == service.currentMedia?.url) {
                service.currentDevice?.let {
                    service.listener?.onDeviceChanged(it)
                }
            }
            // Only PLAYING and STOPPED change the listener state; other or missing transport
            // states fire nothing.
            dds.transportState?.let { sysState ->
                if (sysState == DeviceDescription.PLAYING) {
                    service.listener?.onStateChanged(DlnaState.READY)
                } else if (sysState == DeviceDescription.STOPPED) {
                    service.listener?.onStateChanged(DlnaState.IDLE)
                }
            }
            // An event with no recognised actions leaves lastResult unchanged.
            if (dds.actions.isNotEmpty()) {
                service.lastResult = dds.actions
                if (dds.actions.contains(TransportAction.Play)) {
                    // When Play is offered and the transport is stopped or transitioning on this
                    // controller's media, a DlnaRefresher starts on the IO dispatcher in the
                    // service scope, outside this handler.
                    if (dds.transportState == DeviceDescription.STOPPED || dds.transportState == DeviceDescription.TRANSITIONING) {
                        if (dds.transportUri == service.currentMedia?.url) {
                            service.scope.launch(context = Dispatchers.IO) { DlnaRefresher(service).run() }
                        }
                    }
                }
            }
        }
        // This is reached only for events with SID, NTS and NT; other requests get no reply before
        // the socket closes.
        val outputStream = clientSocket.getOutputStream()
        outputStream.use { fos ->
            val response = "HTTP/1.1 200 OK\r\n" +
                "Server: ${service.soapTransport.userAgent}\r\n" +
                "Content-Length: ${0}\r\n" +
                "\r\n"
            val bodyBytes = response.toByteArray(Charsets.UTF_8)
            fos.write(bodyBytes)
            fos.flush()
        }
    }
    // Closing the reader would close the socket before the response is written
    clientSocket.close()
}
