package app.upnp

import android.text.TextUtils
import app.cast2.Media
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Fills a SOAP body with the SetAVTransportURI action: the media URL and its DIDL-Lite metadata.
 */
class SetAvTransportUriBody(
    private val scope: Any?,
    private val listState: Any?,
    private val holder: Any?,
    private val owner: Any?,
    private val extra: Any?,
    private val mode: Int
) : (Element) -> Unit {
    override fun invoke(p1: Element) {
        // Mode 7 builds a UPnP SetAVTransportURI action. The metadata is a text node, so
        // the DOM escapes it again on output. The inner escaping keeps the DIDL-Lite
        // itself well formed.
        val eventBody = p1 as Element
        val device = (listState as SoapAvTransport).userAgent
        val media = owner as Media
        val source1 = media.url
        val title = scope as String?
        val protocol = holder as String?

        // The values go inside the DIDL-Lite XML, so they are escaped first.
        fun escape(value: String?) = value?.let { TextUtils.htmlEncode(it) }

        val content = """
       <DIDL-Lite xmlns:dc="http://purl.org/dc/elements/1.1/" xmlns:upnp="urn:schemas-upnp-org:metadata-1-0/upnp/" xmlns="urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/">
           <item id="0" parentID="0" restricted="false">
               <dc:title>${escape(title)}</dc:title>
               <dc:creator>${escape(device)}</dc:creator>
               <upnp:class>object.item.videoItem</upnp:class>
               <res protocolInfo="http-get:*:${escape(protocol)}:*">${escape(source1)}</res>
               <desc></desc>
           </item>
       </DIDL-Lite>
    """.trimIndent()

        val doc = extra as Document

        val setAVTransportNS = "urn:schemas-upnp-org:service:AVTransport:1"
        val action = doc.createElementNS(setAVTransportNS, "u:SetAVTransportURI")
        eventBody.appendChild(action)

        val instanceID = doc.createElement("InstanceID")
        // UPnP AVTransport uses instance 0 by default.
        instanceID.appendChild(doc.createTextNode("0"))
        action.appendChild(instanceID)

        val currentURI = doc.createElement("CurrentURI")
        currentURI.appendChild(doc.createTextNode(media.url))
        action.appendChild(currentURI)

        val currentURI2 = doc.createElement("CurrentURIMetaData")
        currentURI2.appendChild(doc.createTextNode(content))
        action.appendChild(currentURI2)

        return Unit
    }
}
