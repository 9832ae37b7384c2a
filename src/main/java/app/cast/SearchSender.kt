/*
 * Sends a text search message as a single UDP datagram through the controller's socket holder,
 * whose address and multicast socket must already be set before this is called.
 */
package app.cast

import java.net.DatagramPacket
import java.net.InetSocketAddress
import java.net.MulticastSocket

internal object SearchSender {
    /**
     * Encodes the search message as UTF-8 and sends it to the socket's target address.
     */
    fun send(controller: DlnaController, message: StringBuilder) {
        // Any failure, including an unset holder or socket, is printed and swallowed, so callers
        // get no signal that the send failed.
        try {
            val socket = controller.socketHolder!!
            val msg = message.toString()
            val data = msg.toByteArray(Charsets.UTF_8)
            val addr =
                socket.address as InetSocketAddress
            val packet = DatagramPacket(data, data.size, addr)
            val s = socket.multicastSocket as MulticastSocket?
            s!!.send(packet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
