package app.playlists

import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.model.Item
import app.playlist2.AppConfig
import com.rallerel.App
import com.rallerel.PlayerActivity
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.focus
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.navController
import app.routes.Route
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowAlertDialog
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
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress

/** Serves the list and the server API of src/test/resources/iptv on loopback. */
internal fun iptvServer() = MockWebServer().apply {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse {
            val path = request.path ?: ""
            val file = when {
                path == "/lists/list.m3u" -> "list.m3u"
                path.contains("action=get_live_streams") -> "live_streams.json"
                path.contains("action=get_live_categories") -> "live_categories.json"
                else -> return MockResponse().setResponseCode(404)
            }
            return MockResponse().setBody(javaClass.getResource("/iptv/$file")!!.readText())
        }
    }
    start(InetAddress.getByName("127.0.0.1"), 0)
}

/** Saves [playlist], starts TVActivity and chooses the playlist on the Playlists route. */
internal fun openPlaylist(playlist: Playlist): Pair<TVActivity, ViewRootForTest> {
    // The play request names the device by its id, which Robolectric leaves unset.
    Settings.Secure.putString(App.instance.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
    runBlocking(Dispatchers.IO) { dao.insertPlaylist2(playlist) }
    val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
    val root = composeRoot(activity)
    idleUntil("the playlist listed") { clickables(root, playlist.name).isNotEmpty() }
    click(root, playlist.name)
    return activity to root
}

@RunWith(RobolectricTestRunner::class)
class LiveTvRouteTest {
    private val publicIpServer = MockWebServer()
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
        server = iptvServer()
    }

    @After
    fun tearDown() {
        server.shutdown()
        publicIpServer.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun aChosenM3uPlaylistShowsItsCategoriesAndAChannelPlaysFromItsMenu() {
        val (activity, root) = openPlaylist(Playlist(url = "http://127.0.0.1:${server.port}/lists/list.m3u", name = "Mine", isDefault = true))
        laidOutUntil(root, "the tabs") { clickables(root, "TV").isNotEmpty() }
        focus(root, "TV")

        laidOutUntil(root, "categories, All first, and channels") {
            val shown = texts(root)
            shown.containsAll(listOf("All", "News", "Sports", "News One", "Sports One", "News Two")) && shown.indexOf("All") < shown.indexOf("News")
        }
        click(root, "Sports")
        laidOutUntil(root, "only the sports channel") { "Sports One" in texts(root) && "News One" !in texts(root) }

        // A channel opens its menu (play, share): share sends its address, play starts the player.
        fun choose(index: Int) {
            click(root, "Sports One")
            idleUntil("the item menu") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        }
        choose(1)
        var shared: android.content.Intent? = null
        idleUntil("the share chooser") { shared = shadowOf(activity).nextStartedActivity; shared != null }
        @Suppress("DEPRECATION")
        val send = shared!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("http://127.0.0.1:${server.port}/lists/sports1.m3u8", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
        choose(0)
        var started: android.content.Intent? = null
        idleUntil("the player started") { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(PlayerActivity::class.java.name, started!!.component!!.className)
        @Suppress("DEPRECATION")
        val media = started!!.extras!!.getParcelable<Item>("media")!!
        assertEquals("Sports One" to "http://127.0.0.1:${server.port}/lists/sports1.m3u8", media.name to media.url)
    }

    @Test
    fun theChannelsFollowTheLayoutChosenInSettings() {
        val (activity, root) = openPlaylist(Playlist(url = "http://127.0.0.1:${server.port}/lists/list.m3u", name = "Mine", isDefault = true))
        // A lazy grid reports neither its rows nor its columns; a lazy column reports its one column.
        fun isGrid() = nodes(root.semanticsOwner.unmergedRootSemanticsNode).mapNotNull { it.config.getOrNull(SemanticsProperties.CollectionInfo) }
            .any { it.rowCount == -1 && it.columnCount == -1 }

        fun openTvTab() {
            laidOutUntil(root, "the tabs") { clickables(root, "TV").isNotEmpty() }
            focus(root, "TV")
        }
        openTvTab()
        laidOutUntil(root, "the channels as a list, the stored default") { "News One" in texts(root) && !isGrid() }
        val nav = navController(activity)
        nav.navigate(Route.Settings.route)
        idleUntil("the Settings") { clickables(root, "Grid").isNotEmpty() }
        click(root, "Grid")
        idleUntil("the grid stored") { "Stream lists: Grid" in texts(root) }
        nav.popBackStack()
        // The tab screen starts again on its Movies tab.
        openTvTab()
        laidOutUntil(root, "the channels as a grid") { "News One" in texts(root) && isGrid() }
    }
}
