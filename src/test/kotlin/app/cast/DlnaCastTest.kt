package app.cast

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.cast2.ConnectionMode
import app.cast2.DlnaDevice
import app.cast2.DlnaState
import app.cast2.Media
import app.cast2.Subscription
import app.magma.startup.CastInitCoroutine
import app.socket.SocketHolder
import com.rallerel.dlna.Receiver
import com.rallerel.dlna.services.BackgroundService
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URL
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import renderer.StandInRenderer

@RunWith(RobolectricTestRunner::class)
class DlnaCastTest {
    private val renderer = StandInRenderer()

    @After
    fun tearDown() = renderer.close()

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out: $what")
            // What the app hands to the main thread runs too.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The casting setup the activity runs at start, connected to the stand-in renderer. */
    private fun connected(): Pair<DeviceManager, DlnaDevice> {
        SocketHolder.ssdpHost = "127.0.0.1"
        SocketHolder.ssdpPort = renderer.ssdpPort
        DlnaController.localAddress = "127.0.0.1"
        DlnaController.eventPort = ServerSocket(0).use { it.localPort }
        val manager = DeviceManager()
        CastInitCoroutine(manager, Robolectric.buildActivity(Activity::class.java).setup().get()).run()
        waitFor("device listed") { manager.deviceList.value.any { it is DlnaDevice } }
        val device = manager.deviceList.value.filterIsInstance<DlnaDevice>().single()
        manager.connect(device)
        waitFor("connected") { manager.isConnected() }
        return manager to device
    }

    @Test
    fun discoversConnectsCastsFollowsStateAndStopsFromNotification() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // A two-second subscription: the app renews it (SUBSCRIBE with its SID) after one second.
        renderer.timeoutSeconds = 2
        // Discovery: M-SEARCH reply, description (root-relative service URLs), protocol info.
        val (manager, device) = connected()
        val controller = manager.dlnaManager
        assertEquals("Loopback Renderer", device.name)
        assertTrue(device.avTransportControlURL.endsWith("/upnp/control/AVTransport"))
        assertTrue(device.codecList.any { it.type == "video" && it.codec == "mp4" })
        assertEquals("http://127.0.0.1:${DlnaController.eventPort}/ssdp", renderer.callback)
        // "TIMEOUT: Second-2" gives a stored subscription.
        waitFor("subscribed") { controller.subscription != null }
        assertEquals(StandInRenderer.SID, controller.subscription!!.sid)

        val url = "http://127.0.0.1:9/film.mp4"
        DeviceManager.applyRequest(manager, Media("Film & Co", "", url, "mp4", ConnectionMode.Disabled, emptyMap()))
        waitFor("playing") { renderer.transportState == "PLAYING" }
        assertEquals(url, renderer.currentUri)
        assertTrue(renderer.currentMetadata.contains("<dc:title>Film and Co</dc:title>"))
        assertTrue(renderer.received.indexOf("SetAVTransportURI") < renderer.received.indexOf("Play"))

        // The renderer's NOTIFY (mixed-case headers, a vendor action) reports PLAYING.
        waitFor("state READY") { manager.dlnaState.value == DlnaState.READY }
        val renewals = renderer.received.count { it == "RENEW" }
        waitFor("the subscription renewed while the renderer plays") { renderer.received.count { it == "RENEW" } > renewals }

        Receiver().onReceive(context, Intent("ACTION_STOP"))
        waitFor("stopped") { renderer.transportState == "STOPPED" }
        assertTrue(renderer.received.contains("UNSUBSCRIBE"))
        assertFalse(manager.isConnected())
    }

    @Test
    fun aResetReleasesTheSelectedRendererAndEndsItsSubscription() {
        val (manager, device) = connected()
        waitFor("subscribed") { manager.dlnaManager.subscription != null }
        // As at the end of a Cast session: the state falls back to IDLE, the device stays selected.
        manager.reset()
        assertEquals(device, manager.selectedDevice.value)
        waitFor("unsubscribed") { renderer.received.contains("UNSUBSCRIBE") }
        waitFor("the selection released") { manager.selectedDevice.value == null }
    }

    /** The cast service as the system creates it, once its media proxy listens. */
    private fun startedService(): Pair<ServiceController<BackgroundService>, HttpServer> {
        val service = Robolectric.buildService(BackgroundService::class.java).create()
        waitFor("the proxy listening") { service.get().server?.serverSocket?.isBound == true }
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

    @Test
    fun subscriptionTimeoutInSecondsForm() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        val sub = Subscription.parseSubscription("HTTP/1.1 200 OK\r\nsid: uuid:abc\r\nTimeout: Second-1800\r\n")!!
        assertEquals("abc", sub.sid)
        assertTrue(sub.expiresAt in now + 1799..now + 1801)
    }
}
