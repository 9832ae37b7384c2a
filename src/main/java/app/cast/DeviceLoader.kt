/*
 * Turns a device description URL into a fully populated DlnaDevice and starts a connector for it.
 * load first fetches the description over HTTP, reads the device identity and the AVTransport and
 * ConnectionManager service URLs from the XML, and resolves relative paths into absolute URLs.
 * When a ConnectionManager control URL was found, it then sends a SOAP GetProtocolInfo request and
 * parses the Sink list into DlnaMediaFormat entries. The device is copied with those formats and
 * handed to a DeviceConnector launched on the owner's scope.
 */
package app.cast

import app.cast2.DlnaDevice
import app.cast2.DlnaMediaFormat
import app.net.HttpClient
import app.net.response.SuccessResponse
import app.services.XmlParser
import app.upnp.SoapAvTransport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.w3c.dom.Element

/**
 * Fetches a UPnP device description, parses the device and its services,
 * and queries the media formats the device supports.
 */
internal object DeviceLoader {

    /**
     * Fetches and parses the device description XML from an HTTP location.
     */
    suspend fun load(location: String, owner: DlnaController) {
        val response = HttpClient().send(location)
        // Any non-success response ends loading silently, so no device is built or connected.
        if (response !is SuccessResponse) return

        val doc = XmlParser.parseXml(response.body)
        // A null document leaves devObj null, which skips every later phase.
        val devObj = doc?.let {
            it.documentElement.normalize()
            
            // Extract physical device properties
            val devEl = it.getElementsByTagName("device").item(0) as? Element
            // Each property is the text of the first matching descendant of the first device
            // element, or null when that tag is absent.
            val name = devEl?.getElementsByTagName("friendlyName")
                ?.item(0)?.textContent
            val model = devEl?.getElementsByTagName("modelName")
                ?.item(0)?.textContent
            val sn = devEl?.getElementsByTagName("serialNumber")
                ?.item(0)?.textContent
            val udn = devEl?.getElementsByTagName("UDN")
                ?.item(0)?.textContent

            // Scan for the AVTransport and ConnectionManager services
            val svcList = devEl?.getElementsByTagName("serviceList")?.item(0) as? Element
            // Only the first serviceList is read, but this collects every service element found
            // anywhere beneath it.
            val svcNodes = svcList?.getElementsByTagName("service")
            
            var avControl: String? = null
            var avEvent: String? = null
            var cmControl: String? = null
            var cmEvent: String? = null

            svcNodes?.let { nodes ->
                for (i in 0 until nodes.length) {
                    val s = nodes.item(i) as Element
                    val type =
                        s.getElementsByTagName("serviceType")
                            .item(0)?.textContent

                    // Service types are matched exactly, so only version 1 of each service is
                    // picked up. If several services share a type, the last one wins.
                    if (type == "urn:schemas-upnp-org:service:AVTransport:1") {
                        avControl =
                            s.getElementsByTagName("controlURL")
                                .item(0)?.textContent
                        avEvent =
                            s.getElementsByTagName("eventSubURL")
                                .item(0)?.textContent
                    } else if (type == "urn:schemas-upnp-org:service:ConnectionManager:1") {
                        cmControl =
                            s.getElementsByTagName("controlURL")
                                .item(0)?.textContent
                        cmEvent =
                            s.getElementsByTagName("eventSubURL")
                                .item(0)?.textContent
                    }
                }
            }

            // A device is built only when the UDN and both AVTransport URLs are present. The
            // ConnectionManager URLs are optional and may stay null.
            if (udn != null && avControl != null && avEvent != null) {
                // Relative paths resolve against URLBase when given, else the description URL:
                // "/x" from the host root, "x" from the description's folder.
                val baseUrl = java.net.URL(it.getElementsByTagName("URLBase").item(0)?.textContent?.trim() ?: location)

                // UPnP uses relative paths for services. Normalize to absolute URLs.
                val absAvControl = if (!avControl!!.startsWith("http")) {
                    java.net.URL(baseUrl, avControl).toString()
                } else {
                    avControl!!
                }
                val absAvEvent = if (!avEvent!!.startsWith("http")) {
                    java.net.URL(baseUrl, avEvent).toString()
                } else {
                    avEvent!!
                }
                val absCmControl = cmControl?.let {
                    if (it.startsWith("http")) it
                    else java.net.URL(baseUrl, it).toString()
                }
                val absCmEvent = cmEvent?.let {
                    if (it.startsWith("http")) it
                    else java.net.URL(baseUrl, it).toString()
                }

                // Arguments are positional. The format list starts empty and is filled in later
                // through copy once GetProtocolInfo has been answered.
                DlnaDevice(
                    absAvControl, 
                    absAvEvent, 
                    null, 
                    absCmControl, 
                    absCmEvent, 
                    sn, 
                    emptyList(), 
                    udn, 
                    name, 
                    model
                )
            } else {
                null
            }
        }

        if (devObj != null) {
            // Phase 2: Query device capabilities (Formats).
            val formats = if (!devObj.connectionManagerControlURL.isNullOrEmpty()) {
                // Only the transport's user agent is used from it here.
                val req = owner.soapTransport
                val envelope = SoapAvTransport.createEnvelope()
                // GetProtocolInfo takes no arguments, so the action element stays empty
                SoapAvTransport.appendSoapBody(envelope) { body ->
                    body.appendChild(
                        envelope.createElementNS(
                            "urn:schemas-upnp-org:service:ConnectionManager:1",
                            "u:GetProtocolInfo"
                        )
                    )
                }

                // SOAP 1.1 expects the SOAPAction value wrapped in quotes. When no user agent is
                // set, an empty header is sent.
                val headers = mapOf(
                    Pair("SOAPAction", "\"urn:schemas-upnp-org:service:ConnectionManager:1#GetProtocolInfo\""),
                    Pair("User-Agent", req.userAgent ?: ""),
                    Pair("Content-Type", "text/xml;charset=utf-8")
                )
                val body = SoapAvTransport.serializeXml(envelope)
                val protocolResponse = HttpClient().apply {
                    this.headers = headers

                    this.body = body
                }.send(devObj.connectionManagerControlURL!!)

                // Only the first Sink element is read. A missing Sink becomes "", and splitting
                // that yields one blank entry that the filter drops, giving an empty list.
                if (protocolResponse is SuccessResponse) {
                    (Regex("<Sink>([^<]*)</Sink>").find(protocolResponse.body)?.groupValues?.get(1) ?: "").split(",").filter { it.isNotBlank() }.map {
                        // A protocolInfo entry has the form
                        // protocol:network:contentFormat:additionalInfo. For
                        // "http-get:*:video/mp4:DLNA.ORG_PN=P;DLNA.ORG_FLAGS=F", mime is
                        // "video/mp4" and flagParts is ["DLNA.ORG_PN=P", "DLNA.ORG_FLAGS=F"].
                        val mime = it.substringAfter(":*:").substringBefore(":")
                        val flagParts = it.split(":", limit = 4).getOrElse(3) { "" }.split(";")
                        // If mime has no "/", both m and s end up as the whole string, because
                        // substringBefore and substringAfter return the input when the delimiter
                        // is missing.
                        val m = mime.substringBefore("/")
                        val s = mime.substringAfter("/")
                        val pn = flagParts.find { f -> f.startsWith("DLNA.ORG_PN=") }
                            ?.substringAfter("DLNA.ORG_PN=")
                        val fl = flagParts.find { f -> f.startsWith("DLNA.ORG_FLAGS=") }?.substringAfter("DLNA.ORG_FLAGS=")
                        DlnaMediaFormat(m, s, pn, fl)
                    }
                } else {
                    // A failed GetProtocolInfo call does not stop the device from being connected.
                    // It simply carries no formats.
                    emptyList<DlnaMediaFormat>()
                }
            } else {
                emptyList<DlnaMediaFormat>()
            }

            val fullDevice = devObj.copy(
                codecList = formats
            )

            // Phase 3: Hand the completed device over to the connector.
            owner.scope.launch(Dispatchers.IO) {
                // The connector runs in its own IO coroutine, so load returns without waiting for
                // it.
                val l = DeviceConnector(owner, fullDevice)
                l.run()
            }
        }
    }
}
