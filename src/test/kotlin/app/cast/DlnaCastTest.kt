package app.cast

import android.app.Activity
import android.content.Intent
import app.cast2.ConnectionMode
import app.cast2.DlnaDevice
import app.cast2.DlnaState
import app.cast2.Media
import app.cast2.Subscription
import app.magma.startup.CastInitCoroutine
import app.socket.SocketHolder
import com.rallerel.dlna.Receiver
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
            Thread.sleep(50)
        }
    }

    @Test
    fun discoversConnectsCastsFollowsStateAndStopsFromNotification() {
        SocketHolder.ssdpHost = "127.0.0.1"
        SocketHolder.ssdpPort = renderer.ssdpPort
        DlnaController.localAddress = "127.0.0.1"
        DlnaController.eventPort = ServerSocket(0).use { it.localPort }
        val context = org.robolectric.RuntimeEnvironment.getApplication()

        // The casting setup the activity runs at start.
        val manager = DeviceManager()
        CastInitCoroutine(manager, Robolectric.buildActivity(Activity::class.java).setup().get()).run()
        val controller = manager.dlnaManager

        // Discovery: M-SEARCH reply, description (root-relative service URLs), protocol info.
        waitFor("device listed") { manager.deviceList.value.isNotEmpty() }
        val device = manager.deviceList.value.single() as DlnaDevice
        assertEquals("Loopback Renderer", device.name)
        assertTrue(device.avTransportControlURL.endsWith("/upnp/control/AVTransport"))
        assertTrue(device.codecList.any { it.type == "video" && it.codec == "mp4" })

        manager.connect(device)
        waitFor("connected") { manager.isConnected() }
        assertEquals("http://127.0.0.1:${DlnaController.eventPort}/ssdp", renderer.callback)
        // "TIMEOUT: Second-1800" gives a stored subscription.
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

        Receiver().onReceive(context, Intent("ACTION_STOP"))
        waitFor("stopped") { renderer.transportState == "STOPPED" }
        assertTrue(renderer.received.contains("UNSUBSCRIBE"))
        assertFalse(manager.isConnected())
    }

    @Test
    fun subscriptionTimeoutInSecondsForm() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        val sub = Subscription.parseSubscription("HTTP/1.1 200 OK\r\nsid: uuid:abc\r\nTimeout: Second-1800\r\n")!!
        assertEquals("abc", sub.sid)
        assertTrue(sub.expiresAt in now + 1799..now + 1801)
    }
}
