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
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    @Test
    fun subscriptionTimeoutInSecondsForm() {
        val now = (System.currentTimeMillis() / 1000).toInt()
        val sub = Subscription.parseSubscription("HTTP/1.1 200 OK\r\nsid: uuid:abc\r\nTimeout: Second-1800\r\n")!!
        assertEquals("abc", sub.sid)
        assertTrue(sub.expiresAt in now + 1799..now + 1801)
    }
}
