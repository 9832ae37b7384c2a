// Stand-in for a UPnP/DLNA media renderer (a device the program casts to), on loopback only:
// answers SSDP M-SEARCH with a LOCATION, serves its device description, answers the AVTransport
// and ConnectionManager SOAP actions, takes GENA SUBSCRIBE/UNSUBSCRIBE and sends NOTIFY events
// to the subscriber. It keeps the transport state the actions set; it plays nothing.
package renderer

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

class StandInRenderer : AutoCloseable {
    private val host = InetAddress.getLoopbackAddress()
    private val udp = DatagramSocket(0, host)
    private val http = ServerSocket(0, 50, host)
    val ssdpPort: Int get() = udp.localPort
    private val base get() = "http://127.0.0.1:${http.localPort}"

    /** Actions in arrival order: SOAP action names, SUBSCRIBE, RENEW (a SUBSCRIBE with the SID), UNSUBSCRIBE. */
    val received: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    @Volatile var callback: String? = null
    @Volatile var transportState = "NO_MEDIA_PRESENT"
    @Volatile var currentUri = ""
    @Volatile var currentMetadata = ""
    /** The seconds a subscription lasts (its TIMEOUT reply). */
    @Volatile var timeoutSeconds = 1800

    init {
        thread(isDaemon = true) {
            val buf = ByteArray(4096)
            while (!udp.isClosed) try {
                val packet = DatagramPacket(buf, buf.size)
                udp.receive(packet)
                val text = String(packet.data, 0, packet.length)
                if (text.startsWith("M-SEARCH") && text.contains("ssdp:discover")) {
                    val reply = "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nST: upnp:rootdevice\r\n" +
                        "USN: uuid:$UDN::upnp:rootdevice\r\nLOCATION: $base/dev/description.xml\r\n\r\n"
                    udp.send(DatagramPacket(reply.toByteArray(), reply.length, packet.socketAddress))
                }
            } catch (e: Exception) {
            }
        }
        thread(isDaemon = true) {
            while (!http.isClosed) try {
                val socket = http.accept()
                thread(isDaemon = true) { socket.use { serve(it) } }
            } catch (e: Exception) {
            }
        }
    }

    private fun serve(socket: Socket) {
        val input = socket.getInputStream().bufferedReader()
        val requestLine = input.readLine() ?: return
        val headers = HashMap<String, String>()
        while (true) {
            val line = input.readLine() ?: break
            if (line.isEmpty()) break
            headers[line.substringBefore(':').trim().lowercase()] = line.substringAfter(':').trim()
        }
        val length = headers["content-length"]?.toIntOrNull() ?: 0
        val chars = CharArray(length)
        var read = 0
        while (read < length) {
            val n = input.read(chars, read, length - read)
            if (n < 0) break
            read += n
        }
        val body = String(chars, 0, read)
        val (method, path) = requestLine.split(" ").let { it[0] to it[1] }
        val out = socket.getOutputStream()
        fun respond(status: String, text: String, extra: String = "") {
            val bytes = text.toByteArray()
            out.write(("HTTP/1.1 $status\r\n${extra}Content-Type: text/xml; charset=\"utf-8\"\r\n" +
                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray() + bytes)
            out.flush()
        }
        when {
            method == "GET" && path == "/dev/description.xml" -> respond("200 OK", description())
            method == "SUBSCRIBE" && path == "/upnp/event/AVTransport" -> {
                received.add(if (headers["sid"] == "uuid:$SID") "RENEW" else "SUBSCRIBE")
                headers["callback"]?.let { callback = it.removePrefix("<").removeSuffix(">") }
                respond("200 OK", "", "SID: uuid:$SID\r\nTIMEOUT: Second-$timeoutSeconds\r\n")
            }
            method == "UNSUBSCRIBE" && path == "/upnp/event/AVTransport" -> {
                received.add("UNSUBSCRIBE")
                callback = null
                respond("200 OK", "")
            }
            method == "POST" && path.startsWith("/upnp/control/") -> {
                val action = headers["soapaction"]?.trim('"')?.substringAfter('#') ?: ""
                received.add(action)
                respond("200 OK", soap(action, body))
                if (action == "Play" || action == "Stop") notifySubscriber()
            }
            else -> respond("404 Not Found", "")
        }
    }

    private fun soap(action: String, body: String): String {
        val service = if (action == "GetProtocolInfo") "ConnectionManager" else "AVTransport"
        val result = when (action) {
            "GetProtocolInfo" -> "<Source></Source><Sink>http-get:*:video/mp4:*,http-get:*:application/vnd.apple.mpegurl:*</Sink>"
            "GetTransportInfo" -> "<CurrentTransportState>$transportState</CurrentTransportState>" +
                "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>"
            "GetMediaInfo" -> "<NrTracks>0</NrTracks><CurrentURI>${escape(currentUri)}</CurrentURI>" +
                "<CurrentURIMetaData>${escape(currentMetadata)}</CurrentURIMetaData>"
            "SetAVTransportURI" -> {
                currentUri = tag(body, "CurrentURI")
                currentMetadata = tag(body, "CurrentURIMetaData")
                transportState = "STOPPED"
                ""
            }
            "Play" -> { transportState = "PLAYING"; "" }
            "Stop" -> { transportState = "STOPPED"; "" }
            else -> ""
        }
        return "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\" " +
            "s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:${action}Response " +
            "xmlns:u=\"urn:schemas-upnp-org:service:$service:1\">$result</u:${action}Response></s:Body></s:Envelope>"
    }

    /** Sends the current state as a LastChange event; header names in mixed case, as some devices do. */
    private fun notifySubscriber() {
        val target = java.net.URI(callback ?: return)
        val event = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\"><InstanceID val=\"0\">" +
            "<TransportState val=\"$transportState\"/><CurrentTransportActions val=\"Stop,Pause,X_DLNA_SeekTime\"/>" +
            "<AVTransportURI val=\"${escape(currentUri)}\"/><CurrentTrackURI val=\"${escape(currentUri)}\"/></InstanceID></Event>"
        val body = "<?xml version=\"1.0\"?><e:propertyset xmlns:e=\"urn:schemas-upnp-org:event-1-0\"><e:property>" +
            "<LastChange>${escape(event)}</LastChange></e:property></e:propertyset>"
        Socket(target.host, target.port).use { socket ->
            socket.getOutputStream().write(("NOTIFY ${target.path} HTTP/1.1\r\nHost: ${target.host}:${target.port}\r\n" +
                "Content-Type: text/xml\r\nNt: upnp:event\r\nNts: upnp:propchange\r\nSid: uuid:$SID\r\nSeq: 0\r\n" +
                "Content-Length: ${body.toByteArray().size}\r\n\r\n$body").toByteArray())
            socket.getInputStream().bufferedReader().readLine()
        }
    }

    private fun description() = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\">" +
        "<specVersion><major>1</major><minor>0</minor></specVersion><device>" +
        "<deviceType>urn:schemas-upnp-org:device:MediaRenderer:1</deviceType><friendlyName>Loopback Renderer</friendlyName>" +
        "<modelName>Stand-in</modelName><serialNumber>0001</serialNumber><UDN>uuid:$UDN</UDN><serviceList>" +
        "<service><serviceType>urn:schemas-upnp-org:service:AVTransport:1</serviceType>" +
        "<controlURL>/upnp/control/AVTransport</controlURL><eventSubURL>/upnp/event/AVTransport</eventSubURL></service>" +
        "<service><serviceType>urn:schemas-upnp-org:service:ConnectionManager:1</serviceType>" +
        "<controlURL>/upnp/control/ConnectionManager</controlURL><eventSubURL>/upnp/event/ConnectionManager</eventSubURL></service>" +
        "</serviceList></device></root>"

    private fun tag(xml: String, name: String) =
        unescape(Regex("<$name>(.*?)</$name>", RegexOption.DOT_MATCHES_ALL).find(xml)?.groupValues?.get(1) ?: "")

    private fun escape(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
    private fun unescape(s: String) = s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&")

    override fun close() {
        udp.close()
        http.close()
    }

    companion object {
        const val UDN = "5f1e0b8a-0000-4000-8000-00000000a001"
        const val SID = "7d3c2a10-0000-4000-8000-00000000b002"
    }
}
