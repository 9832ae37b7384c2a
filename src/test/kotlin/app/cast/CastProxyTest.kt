package app.cast

import com.rallerel.dlna.services.BackgroundService
import com.rallerel.idleUntil
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController

/** The cast service's media proxy, in a run of its own apart from the renderer's tests. */
@RunWith(RobolectricTestRunner::class)
class CastProxyTest {
    /** The cast service as the system creates it, once its media proxy listens. */
    private fun startedService(): Pair<ServiceController<BackgroundService>, HttpServer> {
        val service = Robolectric.buildService(BackgroundService::class.java).create()
        idleUntil("the proxy listening") { service.get().server?.serverSocket?.isBound == true }
        return service to service.get().server!!
    }

    @Test
    fun theProxyPassesOnTheRangeOfAPartialReply() {
        val upstream = MockWebServer()
        upstream.enqueue(MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes 0-3/10").setBody("abcd"))
        upstream.start(InetAddress.getByName("127.0.0.1"), 0)
        val (service, proxy) = startedService()
        // The stream registered as DlnaController.setMedia registers it; the renderer asks for its start.
        proxy.requests.add(Request(1, upstream.url("/film.mp4").toString(), mutableMapOf(), false))
        val reply = URL("http://127.0.0.1:${proxy.serverSocket!!.localPort}/1.mp4").openConnection() as HttpURLConnection
        reply.setRequestProperty("Range", "bytes=0-3")
        try {
            assertEquals(206, reply.responseCode)
            assertEquals("bytes 0-3/10", reply.getHeaderField("Content-Range"))
        } finally {
            reply.disconnect()
            service.destroy()
            upstream.shutdown()
        }
    }

    @Test
    fun aDestroyedCastServiceFreesItsPortForTheNextOne() {
        val (first, firstProxy) = startedService()
        first.destroy()
        val (second, secondProxy) = startedService()
        second.destroy()
        assertEquals(firstProxy.serverSocket!!.localPort, secondProxy.serverSocket!!.localPort)
    }
}
