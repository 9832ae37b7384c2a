package app.movies

import app.cast.DeviceManager
import app.cast.DlnaController
import app.cast2.DlnaDevice
import app.playlist2.AppConfig
import app.playlist2.ProxyRules
import app.routes.Route
import app.socket.SocketHolder
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import java.net.ServerSocket
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renderer.StandInRenderer

@RunWith(RobolectricTestRunner::class)
class LinksCastTest {
    private val publicIpServer = MockWebServer()
    private val server = MockWebServer()
    private val renderer = StandInRenderer()

    @After
    fun tearDown() {
        renderer.close()
        publicIpServer.shutdown()
        server.shutdown()
        AppConfig.publicIp = ""
        ProxyRules.shared = emptyList()
    }

    @Test
    fun withARendererConnectedChoosingALinkCastsItInsteadOfPlaying() {
        prepareStart(publicIpServer)
        SocketHolder.ssdpPort = renderer.ssdpPort
        DlnaController.localAddress = "127.0.0.1"
        DlnaController.eventPort = ServerSocket(0).use { it.localPort }
        val playlistId = serveMovie(server)
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val nav = navController(activity)
        // The device manager the activity built at start finds the renderer; it is connected to.
        idleUntil("the renderer found and the playlists shown") {
            DeviceManager.instance!!.deviceList.value.any { it is DlnaDevice } && ProxyRules.shared.isNotEmpty() &&
                nav.currentDestination?.route == Route.Playlists.route
        }
        val manager = DeviceManager.instance!!
        manager.connect(manager.deviceList.value.filterIsInstance<DlnaDevice>().single())
        idleUntil("connected") { manager.isConnected() }

        val root = composeRoot(activity)
        nav.navigate(Route.Links.id(playlistId, 7, 0, 0))
        laidOutUntil(root, "the link listed") { clickables(root, "Direct").isNotEmpty() }
        click(root, "Direct")
        idleUntil("playing on the renderer") { renderer.transportState == "PLAYING" }
        assertTrue(renderer.currentMetadata.contains("<dc:title>Film</dc:title>"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
