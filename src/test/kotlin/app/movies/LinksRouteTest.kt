package app.movies

import android.os.Environment
import app.model.MediaItem
import app.playlist2.AppConfig
import app.playlist2.ProxyRules
import app.routes.Route
import com.rallerel.PlayerActivity
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import java.io.File
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinksRouteTest {
    private val publicIpServer = MockWebServer()
    private val server = MockWebServer()

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        server.shutdown()
        AppConfig.publicIp = ""
        ProxyRules.shared = emptyList()
    }

    @Test
    fun aMoviesDirectLinkIsListedSavedAndPlayed() {
        prepareStart(publicIpServer)
        val playlistId = serveMovie(server)
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val nav = navController(activity)
        idleUntil("the host rules read and the playlists shown") {
            ProxyRules.shared.isNotEmpty() && nav.currentDestination?.route == Route.Playlists.route
        }
        val root = composeRoot(activity)

        // Save: the download icon fetches the link into the app's downloads folder as "<title>.mp4".
        nav.navigate(Route.Links.id(playlistId, 7, 0, 0))
        laidOutUntil(root, "the direct link listed with its size") { clickables(root, "1920x1080").isNotEmpty() }
        click(root, "Download")
        val saved = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Film.mp4")
        idleUntil("the file saved") { saved.exists() && saved.readText() == MOVIE_BYTES }

        // Play: choosing the row closes the list and opens the player on the link.
        nav.navigate(Route.Links.id(playlistId, 7, 0, 0))
        laidOutUntil(root, "the link listed again") { clickables(root, "Direct").isNotEmpty() }
        click(root, "Direct")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals(movieUrl(server), started.getParcelableExtra("media", MediaItem::class.java)!!.url)
        assertEquals(playlistId, started.getIntExtra("playlistId", -1))
        idleUntil("back on the playlists") { nav.currentDestination?.route == Route.Playlists.route }
    }
}
