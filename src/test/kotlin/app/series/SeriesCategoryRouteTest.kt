package app.series

import android.app.UiModeManager
import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.playlist2.AppConfig
import app.playlists.fields
import app.playlists.openPlaylist
import com.rallerel.click
import com.rallerel.focus
import com.rallerel.clickables
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.model.Playlist
import com.rallerel.prepareStart
import com.rallerel.texts
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SeriesCategoryRouteTest {
    private val publicIpServer = MockWebServer()
    private val xtream = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
        // The qualifier sets the configuration alone: the device reports television mode too, so the TV layouts are drawn.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        xtream.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                val file = when {
                    path.contains("action=get_vod_categories") -> "/movies/vod_categories.json"
                    path.contains("action=get_vod_streams") -> "/movies/vod_streams.json"
                    path.contains("action=get_series_categories") -> "/iptv/series_categories.json"
                    path.contains("action=get_series_info&series_id=5") -> "/iptv/series_info.json"
                    path.endsWith("action=get_series") -> "/iptv/series.json"
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(javaClass.getResource(file)!!.readText().replace("BASE", xtream.url("").toString()))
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
    fun aPlaylistsSeriesCategoryOpensItsGridWhichFiltersAndOpensASeries() {
        val (activity, root) = openPlaylist(Playlist(url = xtream.url("").toString().trimEnd('/'), name = "Server", username = "u", password = "p", isDefault = true))
        // The tab screen starts on its Movies tab.
        laidOutUntil(root, "the movie categories") { texts(root).containsAll(listOf("TV", "Movies", "Series", "Action")) }

        // The grids' poster cards name their items by their images' descriptions.
        fun cards() = texts(root.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.ContentDescription)
        click(root, "Action")
        laidOutUntil(root, "the movies category grid") { "Alpha Quest" in cards() }
        activity.onBackPressedDispatcher.onBackPressed()

        laidOutUntil(root, "the playlist's tabs again") { clickables(root, "Series").isNotEmpty() }
        focus(root, "Series")
        idleUntil("the series categories") { "Crime" in texts(root) && "Action" !in texts(root) }
        click(root, "Drama")
        laidOutUntil(root, "the category's series") { cards().containsAll(listOf("Canción de hielo", "Café", "Lost")) && "Delta" !in cards() }

        fields(root).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ca"))
        laidOutUntil(root, "the filter narrowing the grid") { cards().let { "Lost" !in it && it.containsAll(listOf("Canción de hielo", "Café")) } }

        click(root, "Canción de hielo")
        idleUntil("the series page") { texts(root).containsAll(listOf("The Show", "Two brothers.")) }
    }
}
