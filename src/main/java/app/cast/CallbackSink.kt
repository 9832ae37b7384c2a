package app.cast

import app.callback.SsdpResponseHandler
import app.socket.SocketHolder
import java.net.DatagramPacket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the controller's SSDP socket and hands every datagram it receives to the handler.
 */
class CallbackSink(private val handler: SsdpResponseHandler) {
    init {
        val controller = handler.target as DlnaController
        val holder = SocketHolder()
        controller.socketHolder = holder
        controller.scope.launch(Dispatchers.IO) {
            val buffer = ByteArray(8192)
            while (controller.initialized && !holder.multicastSocket.isClosed) {
                try {
                    val packet = DatagramPacket(buffer, buffer.size)
                    holder.multicastSocket.receive(packet)
                    handler.onSsdpResponse(String(packet.data, 0, packet.length, Charsets.UTF_8))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
