/*
 * Produces AVTransport SOAP requests as XmlMessage pairs of HTTP headers and serialized XML text.
 * Each request method builds a fresh envelope with createEnvelope, attaches a Body filled by a
 * builder block through appendSoapBody, and then serializes with serializeXml, so no document
 * state is shared between calls. The instance methods send the stored userAgent, or an empty value
 * when it is null. getMediaInfoRequest lives in the companion and uses a fixed User-Agent string.
 */
package app.upnp

import app.cast.SoapBodyBuilder
import app.cast2.Media
import app.cast2.XmlMessage
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Document
import org.w3c.dom.Element

/**
 * Builds the SOAP AVTransport requests sent to a renderer; userAgent goes into their headers and
 * into the DIDL-Lite creator.
 */
class SoapAvTransport {

    /**
     * Set once by either constructor and never changed afterwards.
     */
    @JvmField
    val variant: Int

    @JvmField
    var userAgent: String? = null

    constructor(variant: Int) {
        this.variant = variant
    }

    constructor(userAgent: String?, variant: Int) {
        this.variant = variant
        this.userAgent = userAgent
    }

    companion object {
        @JvmStatic
        fun createEnvelope(): Document {
            val factory = DocumentBuilderFactory.newInstance()
            val document = factory.newDocumentBuilder().newDocument()
            val envelope = document.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "s:Envelope")
            envelope.setAttributeNS("http://schemas.xmlsoap.org/soap/envelope/", "s:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/")
            document.appendChild(envelope)
            return document
        }

        @JvmStatic
        fun appendSoapBody(document: Document, block: (Element) -> Unit) {
            val body = document.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "s:Body")
            // With no root element the body stays detached, yet the block still runs on it.
            document.documentElement?.appendChild(body)
            block(body)
        }

        @JvmStatic
        fun serializeXml(document: Document): String {
            val transformer = TransformerFactory.newInstance().newTransformer().apply {
                // The XML declaration is kept, UTF-8 is named as the encoding, and the output is
                // indented.
                setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no")
                setOutputProperty(OutputKeys.ENCODING, "UTF-8")
                setOutputProperty(OutputKeys.INDENT, "yes")
            }
            val source = DOMSource(document)
            val result = StreamResult(StringWriter())
            transformer.transform(source, result)
            return result.writer.toString()
        }

        @JvmStatic
        fun getMediaInfoRequest(): XmlMessage {
            val document = createEnvelope()
            appendSoapBody(document, SoapBodyBuilder(document, 0))
            val headers = mapOf(
                Pair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#GetMediaInfo\""),
                Pair("User-Agent", "Android/13 UPnP/1.0 PLPro/1"),
                Pair("Content-Type", "text/xml;charset=utf-8")
            )
            return XmlMessage(headers, serializeXml(document))
        }

    }

    fun getTransportInfoRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 2))
        val headers = mapOf(
            Pair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#GetTransportInfo\""),
            Pair("User-Agent", userAgent ?: ""),
            Pair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun getPlayRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 3))
        val headers = mapOf(
            Pair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#Play\""),
            Pair("User-Agent", userAgent ?: ""),
            Pair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun getSetUriRequest(media: Media, mimeType: String): XmlMessage {
        val document = createEnvelope()
        // Ampersands in the title are spelled out, so Tom & Jerry is sent as Tom and Jerry.
        val name = media.name.replace("&", "and")
        // The body builder receives the cleaned name separately from media, along with this
        // instance and the mime type.
        appendSoapBody(document, SetAvTransportUriBody(name, this, mimeType, media, document, 7))
        val headers = mapOf(
            Pair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#SetAVTransportURI\""),
            Pair("User-Agent", userAgent ?: ""),
            Pair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun getStopRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 4))
        val headers = mapOf(
            Pair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#Stop\""),
            Pair("User-Agent", userAgent ?: ""),
            Pair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

}
