package app.series

import android.view.ViewGroup
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.navArgument
import androidx.navigation.NavType
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import app.playlist3.ItemDetailViewModel
import app.playlists.nodes
import app.routes.Route
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.idleUntil
import com.rallerel.model.Playlist
import com.rallerel.prepareStart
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
        // The compositions' slot tables, as the layout inspector reads them, to find the app's NavController.
        val tables = HashSet<CompositionData>()
        val start = Robolectric.buildActivity(TVActivity::class.java).create()
        start.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).setTag(androidx.compose.ui.R.id.inspection_slot_table_set, tables)
        val activity = start.start().resume().visible().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        idleUntil("the playlists") { navController(tables)?.currentDestination?.route == Route.Playlists.route }
        val nav = navController(tables)!!
        // The Links route belongs to the links screen's work; a bare destination stands for it here.
        if (nav.graph.findNode(Route.Links.route) == null) {
            nav.graph.addDestination(ComposeNavigator.Destination(nav.navigatorProvider.getNavigator(ComposeNavigator::class.java)) {}.apply {
                route = Route.Links.route
                listOf("playlistId", "itemId", "season", "episode").forEach { addArgument(it, navArgument(it) { type = NavType.IntType }.argument) }
            })
        }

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

    private fun navController(tables: Set<CompositionData>): NavHostController? {
        fun find(group: CompositionGroup): NavHostController? =
            group.data.firstNotNullOfOrNull { it as? NavHostController } ?: group.compositionGroups.firstNotNullOfOrNull { find(it) }
        return tables.toList().firstNotNullOfOrNull { table -> table.compositionGroups.firstNotNullOfOrNull { find(it) } }
    }

    private fun texts(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
}
