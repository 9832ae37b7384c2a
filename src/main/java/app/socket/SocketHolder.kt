package app.socket

import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.SocketAddress

/**
 * The SSDP socket: searches go to address, replies come back to multicastSocket.
 */
class SocketHolder {
    val address: SocketAddress = InetSocketAddress(ssdpHost, ssdpPort)
    val multicastSocket = MulticastSocket()

    companion object {
        // The SSDP multicast group; tests point it at a loopback renderer.
        var ssdpHost = "239.255.255.250"
        var ssdpPort = 1900
    }
}
