package app.playlists

import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import com.rallerel.App
import com.rallerel.click
import com.rallerel.focus
import com.rallerel.clickables
import com.rallerel.di.AppDatabase
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import com.rallerel.model.Playlist
import com.rallerel.prepareStart
import com.rallerel.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesRouteTest {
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
    fun aToggledChannelIsStoredListedAndRemovedAgain() {
        val (_, root) = openPlaylist(Playlist(url = "http://127.0.0.1:${server.port}", name = "Server", username = "u", password = "p", isDefault = true))
        val favorites = (App.instance.component.generatedComponent() as AppComponent).appDatabaseProvider.get() as AppDatabase
        fun stored() = runBlocking(Dispatchers.IO) { favorites.favoriteDao().byPlaylist(1) }.map { it.name }
        laidOutUntil(root, "the tabs") { clickables(root, "TV").isNotEmpty() }
        focus(root, "TV")

        laidOutUntil(root, "the server's channels") { texts(root).containsAll(listOf("News HD", "Sports HD", "Direct")) }
        // The rows' toggles stand in channel order: the second is "Sports HD".
        click(root, "Add to favorites", 1)
        laidOutUntil(root, "the favorite stored and listed") { stored() == listOf("Sports HD") && clickables(root, "Remove from favorites").size == 1 }
        // Listed under Favorites, before the categories.
        laidOutUntil(root, "the favorite listed") { texts(root).indexOf("Sports HD") < texts(root).indexOf("All") }

        // The grid's card (after the favorites row's) opens the channel's menu, whose delete takes a favorite out.
        click(root, "Sports HD", 1)
        idleUntil("the item menu") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2)
        laidOutUntil(root, "the favorite removed") { stored().isEmpty() && clickables(root, "Add to favorites").size == 3 }
    }
}
