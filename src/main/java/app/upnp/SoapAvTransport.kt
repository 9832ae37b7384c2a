package app.upnp

import android.os.Process
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import app.cast.SoapBodyBuilder
import app.cast2.Media
import app.cast2.XmlMessage
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import container.SampleBytes
import emoji.EmojiMatchCallback
import emoji.EmojiMetadata
import filters.ObjectPredicate
import headers.HeaderParser
import java.io.StringWriter
import java.util.IllegalFormatException
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import mediaparse.ByteParser
import org.w3c.dom.Document
import org.w3c.dom.Element
import pairs.HeaderPair
import soapbody.SetAvTransportUriBody
import strings.StringUtils

/**
 * One class with several roles chosen by the constructor and variant: codec string holder, SOAP
 * AVTransport request builder, log tag, text matcher and predicate.
 */
class SoapAvTransport : EmojiMatchCallback, ObjectConstructor<Any>, ObjectPredicate {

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

    // Tag that prefixes the text with the current process uid and pid
    constructor(tag: String) {
        variant = 1
        // Here the text field holds a log tag rather than a user agent.
        userAgent = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + tag
    }

    companion object {
        @JvmStatic
        fun createEnvelope(): Document {
            val factory = DocumentBuilderFactory.newInstance()
            val document = factory.newDocumentBuilder().newDocument()
            val envelope = document.createElementNS("http://schemas.xmlsoap.org/soap/envelope/", "s:Envelope")
            envelope.setAttribute("s:encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/")
            document.appendChild(envelope)
            return document
        }

        @JvmStatic
        fun appendSoapBody(document: Document, block: (Element) -> Unit) {
            val body = document.createElement("s:Body")
            // Without a document element the body is created but not attached, though the block
            // still fills it.
            document.documentElement?.appendChild(body)
            block(body)
        }

        @JvmStatic
        fun serializeXml(document: Document): String {
            // Keeps the XML declaration, UTF-8 encoding and indented output for the request body.
            val transformer = TransformerFactory.newInstance().newTransformer().apply {
                setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no")
                setOutputProperty(OutputKeys.ENCODING, "UTF-8")
                setOutputProperty(OutputKeys.INDENT, "yes")
            }
            val source = DOMSource(document)
            val result = StreamResult(StringWriter())
            transformer.transform(source, result)
            return result.writer.toString()
        }

        // Builds a codec string such as "dvhe.05.09" from the profile and level bits
        @JvmStatic
        fun parseDolbyVisionConfig(sample: ByteParser): SoapAvTransport? {
            sample.skipBytes(2)
            val first = sample.readUnsignedByte()
            // The top seven bits of the first byte are the profile; its low bit becomes the
            // level's high bit, over the top five bits of the second byte. First 0x0A and second
            // 0x48 give profile 5 and level 9, making "dvhe.05.09".
            val profile = first shr 1
            val second = sample.readUnsignedByte()
            val level = ((first and 1) shl 5) or ((second shr 3) and 0x1F)
            val token: String = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            val profileToken = ".0$profile"
            // Levels are zero-padded to two digits, and the profile always gets a leading zero.
            val levelToken = if (level >= 10) ".$level" else ".0$level"
            return SoapAvTransport(token + profileToken + levelToken, 7)
        }

        @JvmStatic
        fun parseDolbyVisionConfigBytes(sample: SampleBytes): SoapAvTransport? {
            sample.skipBytes(2)
            val first = sample.readUnsignedByte()
            val profile = first shr 1
            val second = sample.readUnsignedByte()
            val level = ((first and 1) shl 5) or ((second shr 3) and 0x1F)
            val token: String = when (profile) {
                4, 5, 7 -> "dvhe"
                8 -> "hev1"
                9 -> "avc3"
                else -> return null
            }
            val profileToken = ".0$profile"
            val levelToken = if (level >= 10) ".$level" else ".0$level"
            return SoapAvTransport(token + profileToken + levelToken, 0)
        }

        @JvmStatic
        fun getMediaInfoRequest(): XmlMessage {
            val document = createEnvelope()
            appendSoapBody(document, SoapBodyBuilder(document, 0))
            val headers = HeaderParser.headersOf(
                HeaderPair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#GetMediaInfo\""),
                HeaderPair("User-Agent", "Android/13 UPnP/1.0 PLPro/1"),
                HeaderPair("Content-Type", "text/xml;charset=utf-8")
            )
            return XmlMessage(headers, serializeXml(document))
        }

        @JvmStatic
        fun formatMessage(tag: String?, message: String, vararg args: Any?): String {
            var formatted = message
            if (args.size > 0) {
                try {
                    // Locale.US keeps number formatting the same whatever the device locale.
                    formatted = String.format(Locale.US, formatted, *args)
                } catch (e: IllegalFormatException) {
                    "Unable to format ".plus(formatted)
                    // On a format error the raw message is kept and the arguments are appended
                    // comma-separated.
                    formatted = formatted + " [" + TextUtils.join(", ", args) + "]"
                }
            }
            return "$tag : $formatted"
        }
    }

    override fun handleMatch(sequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), userAgent)) {
            // Keeps the low two bits of the flags and sets the bit with value 4; returning false
            // stops the matching when the matched text equals the stored string.
            metadata.flags = metadata.flags and 3 or 4
            return false
        }
        return true
    }

    override fun construct(): Any {
        return when (variant) {
            // Every variant throws, with the stored string as the message.
            4 -> throw JsonIOException(userAgent)
            else -> throw JsonIOException(userAgent)
        }
    }

    fun getTransportInfoRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 2))
        val headers = HeaderParser.headersOf(
            HeaderPair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#GetTransportInfo\""),
            HeaderPair("User-Agent", userAgent),
            HeaderPair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun getPlayRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 3))
        val headers = HeaderParser.headersOf(
            HeaderPair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#Play\""),
            HeaderPair("User-Agent", userAgent),
            HeaderPair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun getSetUriRequest(media: Media, mimeType: String): XmlMessage {
        val document = createEnvelope()
        // Ampersands in the media name become "and" before the name is put into the SOAP body.
        val name = StringUtils.replace(media.name, "&", "and")
        appendSoapBody(document, SetAvTransportUriBody(name, this, mimeType, media, document, 7))
        val headers = HeaderParser.headersOf(
            HeaderPair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#SetAVTransportURI\""),
            HeaderPair("User-Agent", userAgent),
            HeaderPair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    override fun getResult(): Any {
        return this
    }

    fun getStopRequest(): XmlMessage {
        val document = createEnvelope()
        appendSoapBody(document, SoapBodyBuilder(document, 4))
        val headers = HeaderParser.headersOf(
            HeaderPair("SOAPAction", "\"urn:schemas-upnp-org:service:AVTransport:1#Stop\""),
            HeaderPair("User-Agent", userAgent),
            HeaderPair("Content-Type", "text/xml;charset=utf-8")
        )
        return XmlMessage(headers, serializeXml(document))
    }

    fun logDebug(message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
            // The formatted text is built only when the "PlayCore" tag is loggable at this level.
            formatMessage(userAgent, message, *values)
        }
    }

    fun logError(throwable: RemoteException, message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            formatMessage(userAgent, message, *values)
        }
    }

    fun logInfo(message: String, vararg values: Any) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            formatMessage(userAgent, message, *values)
        }
    }

    override fun test(o: Any?): Boolean {
        val value = userAgent
        // True for the same reference or an equal value; null matches only when the stored value
        // is null.
        return o === value || o != null && o == value
    }

    override fun toString(): String {
        return when (variant) {
            8 -> "<$userAgent>"
            else -> super.toString()
        }
    }
}
