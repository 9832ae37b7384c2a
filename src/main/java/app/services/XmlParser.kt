package app.services

import app.cast2.SoapAction
import app.cast2.SoapResponse
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.xml.sax.InputSource

/**
 * Reads renderer XML: a SOAP reply into a SoapResponse, or any text into a DOM document.
 */
class XmlParser(val variant: Int) {

    /**
     * A reply succeeds when it parses and its body holds an action response rather than a Fault.
     */
    fun parse(body: String): SoapResponse {
        val doc = Companion.parse(body) ?: return SoapResponse()
        val fault = doc.getElementsByTagName("s:Fault").item(0) ?: doc.getElementsByTagName("Fault").item(0)
        if (fault != null) {
            val code = doc.getElementsByTagName("errorCode").item(0)?.textContent?.trim()?.toIntOrNull()
            val text = doc.getElementsByTagName("errorDescription").item(0)?.textContent
            return SoapResponse(SoapAction.Unknown, false, code, text)
        }
        val bodyEl = doc.documentElement?.firstChildElement() ?: return SoapResponse()
        val actionEl = bodyEl.firstChildElement() ?: return SoapResponse()
        val name = actionEl.nodeName.substringAfter(':').removeSuffix("Response")
        return SoapResponse(SoapAction.values().firstOrNull { it.name == name } ?: SoapAction.Unknown, true)
    }

    private fun org.w3c.dom.Node.firstChildElement(): org.w3c.dom.Node? {
        var node = firstChild
        while (node != null && node.nodeType != org.w3c.dom.Node.ELEMENT_NODE) node = node.nextSibling
        return node
    }

    companion object {
        /**
         * The document, or null when the text is not well-formed XML. External entities and DTDs
         * are read as empty text, never from a file or the network.
         */
        fun parse(xml: String): Document? = try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .apply { setEntityResolver { _, _ -> InputSource(StringReader("")) } }
                .parse(InputSource(StringReader(xml.trim())))
        } catch (e: Exception) {
            null
        }

        fun parseXml(xml: String): Document? = parse(xml)
    }
}
