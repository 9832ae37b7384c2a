package app.details

import app.net.UrlInfo
import java.net.NetworkInterface
import java.net.URI
import java.util.Collections

/**
 * Returns the first non-loopback IPv4 address across all interfaces. It returns an empty string if
 * there is none or if enumeration throws.
 */
fun getLocalIpAddress(): String {
    try {
        val list = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in list) {
            val inetAddresses = Collections.list(networkInterface.getInetAddresses())
            for (inetAddress in inetAddresses) {
                // first non-loopback IPv4 address
                if (!inetAddress.isLoopbackAddress() && inetAddress.getAddress().size == 4) {
                    return inetAddress.getHostAddress()
                }
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return ""
}

fun parseUrl(url: String): UrlInfo {
    var result: UrlInfo
    try {
        val uri = URI(url)
        val host = uri.getHost()
        val port = uri.getPort()
        val port2 = if (port != -1) port else if ("https".equals(uri.getScheme(), ignoreCase = true)) 443 else 80
        // getPath can be null for opaque URIs, such as "mailto:a", and is turned into an empty
        // path here.
        val path = uri.getPath() ?: ""
        result = UrlInfo(host, port2, path)
    } catch (ex: Exception) {
        ex.printStackTrace()
        // A malformed URL gives a null host, port -1 and a null path instead of throwing.
        result = UrlInfo(null, -1, null)
    }
    return result
}
