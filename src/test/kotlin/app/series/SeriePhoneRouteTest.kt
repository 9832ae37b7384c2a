package app.series

import app.content.ContentCache
import app.model.ChannelEntry
import app.model.SeriesResult
import app.movies.serveMovie
import app.playlist2.AppConfig
import app.playlist2.ProxyRules
import app.routes.Route
import com.rallerel.MainActivity
import com.rallerel.R
import com.rallerel.click
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.laidOutUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import com.rallerel.texts
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The series page on a phone (MainActivity's graph): ViewUtils.SeasonDetails. */
@RunWith(RobolectricTestRunner::class)
class SeriePhoneRouteTest {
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
    fun anEpisodeChosenOnThePhoneSeriesPageOpensItsSheet() {
        prepareStart(publicIpServer)
        val playlistId = serveMovie(server)
        val movies = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("action=get_series_info&series_id=5")) MockResponse().setBody(
                    javaClass.getResource("/iptv/series_info.json")!!.readText().replace("BASE", server.url("").toString())
                ) else movies.dispatch(request)
        }
        ContentCache.series = SeriesResult(listOf(ChannelEntry(id = 5, name = "The Show")))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = composeRoot(activity.window.decorView)!!
        val nav = navController(activity)
        nav.navigate(Route.Serie.id(5, playlistId))
        laidOutUntil(root, "the series page with its season chooser") {
            texts(root).contains("The Show") && clickables(root, "Season 1").isNotEmpty() && clickables(root, "Season 2").isNotEmpty()
        }
        click(root, "Season 1")
        laidOutUntil(root, "the first season's episode") { clickables(root, "1. Pilot").isNotEmpty() }
        click(root, "1. Pilot")
        // The episode's sheet, a dialog window of its own: its name and overview.
        val sheet = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) } }
        laidOutUntil(root, "the episode's sheet") { sheet()?.let { texts(it) }.orEmpty().containsAll(listOf("Pilot", "The start.")) }
    }
}
