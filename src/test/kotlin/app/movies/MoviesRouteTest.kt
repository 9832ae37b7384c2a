package app.movies

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import app.playlists.fields
import app.routes.Route
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.navController
import com.rallerel.model.Playlist
import com.rallerel.prepareStart
import com.rallerel.texts
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MoviesRouteTest {
    private val publicIpServer = MockWebServer()
    private val xtream = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
        xtream.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                val file = when {
                    path.contains("action=get_vod_categories") -> "vod_categories.json"
                    path.contains("action=get_vod_streams") -> "vod_streams.json"
                    path.contains("action=get_vod_info&vod_id=11") -> "vod_info.json"
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(javaClass.getResource("/movies/$file")!!.readText())
            }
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
    fun categoryGridIsSearchedAndAMovieOpensItsPageWhosePlayGoesToTheLinksAndARelatedMovieOpensItsOwn() {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        val playlistId = runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = "http://127.0.0.1:${xtream.port}", name = "Server", username = "u", password = "p", isDefault = true))
        }.toInt()
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = composeRoot(activity)
        val navController = navController(activity)
        idleUntil("the start on the playlists") { navController.currentDestination?.route == Route.Playlists.route }

        navController.navigate(Route.MoviesCategory.id(playlistId, 1, "Action"))
        // The poster cards name their movies by their images' descriptions.
        fun cards() = texts(root.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.ContentDescription)
        laidOutUntil(root, "the category's movies") { "Action" in texts(root) && cards().containsAll(listOf("Alpha Quest", "Beta Run", "Alpine Days")) }
        assertTrue("Alpha Drama" !in cards())

        fields(root).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("alp"))
        laidOutUntil(root, "the search narrowing the grid") {
            cards().let { "Beta Run" !in it && it.containsAll(listOf("Alpha Quest", "Alpine Days")) }
        }

        click(root, "Alpha Quest")
        laidOutUntil(root, "the movie page with its details") { texts(root).containsAll(listOf("Alpha Quest", "Two climbers cross the range.", "2021", "4.5")) }
        assertEquals(Route.Movie.route, navController.currentDestination?.route)
        // The rating 4.5 halved: two of the five stars filled.
        assertEquals(2, texts(root).count { it == "★" })

        clickables(root, "Play").single().config[SemanticsActions.OnClick].action!!.invoke()
        val args = navController.currentBackStackEntry!!.arguments!!
        assertEquals(Route.Links.route, navController.currentDestination?.route)
        assertEquals(listOf(playlistId, 11, 0, 0), listOf("playlistId", "itemId", "season", "episode").map { args.getInt(it) })

        // Back on the page, its second page's related movie card (ViewUtils.VodCard; Beta Run shares the category) opens its page.
        navController.popBackStack()
        click(root, "More info")
        laidOutUntil(root, "the related movie's card") { clickables(root, "Beta Run").isNotEmpty() }
        click(root, "Beta Run")
        assertEquals(Route.Movie.route, navController.currentDestination?.route)
        assertEquals(12, navController.currentBackStackEntry!!.arguments!!.getInt("itemId"))
    }

}
