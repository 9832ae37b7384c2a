/*
 * Acts as a function that appends one UPnP action element to a given SOAP body element, picking
 * the action by kind: 0 GetMediaInfo, 1 GetProtocolInfo, 2 GetTransportInfo, 3 Play, and any other
 * value Stop. Each action element is namespaced with its service type and prefixed "u:", while its
 * arguments are plain unqualified children. Every AVTransport action addresses instance 0; the
 * ConnectionManager query takes no arguments.
 */
package app.cast

import org.w3c.dom.Document
import org.w3c.dom.Element

class SoapBodyBuilder(
    private val document: Document,
    private val kind: Int
) : (Element) -> Unit {
    override fun invoke(body: Element) {
        when (kind) {
            0 -> {
                val getMediaInfo = document.createElementNS("urn:schemas-upnp-org:service:AVTransport:1", "u:GetMediaInfo")
                body.appendChild(getMediaInfo)
                val instanceId = document.createElement("InstanceID")
                instanceId.appendChild(document.createTextNode("0"))
                getMediaInfo.appendChild(instanceId)
            }
            1 -> {
                val getProtocolInfo = document.createElementNS("urn:schemas-upnp-org:service:ConnectionManager:1", "u:GetProtocolInfo")
                body.appendChild(getProtocolInfo)
            }
            2 -> {
                val getTransportInfo = document.createElementNS("urn:schemas-upnp-org:service:AVTransport:1", "u:GetTransportInfo")
                body.appendChild(getTransportInfo)
                val instanceId = document.createElement("InstanceID")
                instanceId.appendChild(document.createTextNode("0"))
                getTransportInfo.appendChild(instanceId)
            }
            3 -> {
                val play = document.createElementNS("urn:schemas-upnp-org:service:AVTransport:1", "u:Play")
                body.appendChild(play)
                val instanceId = document.createElement("InstanceID")
                instanceId.appendChild(document.createTextNode("0"))
                play.appendChild(instanceId)
                val speed = document.createElement("Speed")
                // A Speed of "1" asks the renderer to play at normal speed.
                speed.appendChild(document.createTextNode("1"))
                play.appendChild(speed)
            }
            else -> {
                val stop = document.createElementNS("urn:schemas-upnp-org:service:AVTransport:1", "u:Stop")
                body.appendChild(stop)
                val instanceId = document.createElement("InstanceID")
                instanceId.appendChild(document.createTextNode("0"))
                stop.appendChild(instanceId)
            }
        }
    }
}
