package app.series

import android.app.UiModeManager
import android.content.res.Configuration
import app.content.ContentCache
import app.model.ChannelEntry
import app.model.MediaItem
import app.model.SeriesResult
import app.movies.serveMovie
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
import com.rallerel.texts
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SerieRouteTest {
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
    fun anEpisodeChosenOnTheSeriesPageListsItsLinksAndPlaysOneAfterAMoviesLinks() {
        prepareStart(publicIpServer)
        // The qualifier sets the configuration alone: the device reports television mode too, so the TV layouts are drawn.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        // The movie server of the links tests, with series 5's info and the links of its episode 2x1.
        val playlistId = serveMovie(server)
        val movies = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("action=get_series_info&series_id=5") -> MockResponse().setBody(
                    javaClass.getResource("/iptv/series_info.json")!!.readText().replace("BASE", server.url("").toString())
                )
                request.path!!.endsWith("action=get_episode_links&serie=5&season=2&episode=1") ->
                    MockResponse().setBody("[{\"id\": 1, \"url\": \"http://127.0.0.1:${server.port}/media/s2e1.mp4\", \"language\": \"spa\", \"quality\": \"HD\", \"resolution\": \"720p\"}]")
                else -> movies.dispatch(request)
            }
        }
        // The series as the series grid leaves it in the cache: its name labels the episode's links.
        ContentCache.series = SeriesResult(listOf(ChannelEntry(id = 5, name = "The Show")))
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = composeRoot(activity)
        val nav = navController(activity)
        idleUntil("the host rules read and the playlists shown") {
            ProxyRules.shared.isNotEmpty() && nav.currentDestination?.route == Route.Playlists.route
        }

        // First a movie's links, chosen: the player starts and the list closes.
        nav.navigate(Route.Links.id(playlistId, 7, 0, 0))
        laidOutUntil(root, "the movie's link") { clickables(root, "Direct").isNotEmpty() }
        click(root, "Direct")
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleUntil("back on the playlists") { nav.currentDestination?.route == Route.Playlists.route }

        nav.navigate(Route.Serie.id(5, playlistId))
        laidOutUntil(root, "the series page with its seasons and episodes") {
            texts(root).containsAll(listOf("The Show", "Two brothers.", "1x1", "Pilot", "1x2", "The Road"))
        }
        click(root, "Season 2")
        laidOutUntil(root, "the second season's episode") { clickables(root, "Homecoming").isNotEmpty() }
        click(root, "Homecoming")
        laidOutUntil(root, "the episode's link, labelled with the series, season and episode") {
            texts(root).contains("The Show 2x1") && clickables(root, "Direct").isNotEmpty()
        }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(playlistId, 5, 2, 1), listOf("playlistId", "itemId", "season", "episode").map { args.getInt(it) })
        click(root, "Direct")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1:${server.port}/media/s2e1.mp4", started.getParcelableExtra("media", MediaItem::class.java)!!.url)
    }
}
