package app.series

import androidx.lifecycle.ViewModelProvider
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import app.playlist3.ItemDetailViewModel
import app.routes.Route
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.navController
import com.rallerel.model.Playlist
import com.rallerel.prepareStart
import com.rallerel.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SerieRouteTest {
    private val publicIpServer = MockWebServer()
    private val xtream = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
        xtream.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("action=get_series_info&series_id=5")) {
                    MockResponse().setBody(javaClass.getResource("/iptv/series_info.json")!!.readText().replace("BASE", xtream.url("").toString()))
                } else MockResponse().setResponseCode(404)
        }
        xtream.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        xtream.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun theSeriesPageLoadsSeasonsAndEpisodesAndAnEpisodeOpensItsLinks() {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        val playlistId = runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = xtream.url("").toString().trimEnd('/'), name = "Server", username = "u", password = "p", isDefault = true))
        }.toInt()
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = composeRoot(activity)
        val nav = navController(activity)
        idleUntil("the playlists") { nav.currentDestination?.route == Route.Playlists.route }

        nav.navigate(Route.Serie.id(5, playlistId))
        idleUntil("the series page") { texts(root).containsAll(listOf("The Show", "Two brothers.")) }
        // The season and episode rows are lazy rows, which compose their items only in a layout pass;
        // under Robolectric the graph's screens are not laid out, so they are read from the page's view model.
        val viewModel = ViewModelProvider(nav.currentBackStackEntry!!)[ItemDetailViewModel::class.java]
        val seasons = viewModel.seasons.value!!
        assertEquals(listOf(1, 2), seasons.map { it.number })
        assertEquals(listOf(listOf("Pilot", "The Road"), listOf("Homecoming")), seasons.map { s -> s.episodes.map { it.name } })
        assertEquals(listOf(1, 2), seasons[0].episodes.map { it.number })

        viewModel.playEpisode(viewModel.details.value!!, seasons[1], seasons[1].episodes[0], nav)
        idleUntil("the links route") { nav.currentDestination?.route == Route.Links.route }
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(listOf(playlistId, 5, 2, 1), listOf("playlistId", "itemId", "season", "episode").map { args.getInt(it) })
    }
}
