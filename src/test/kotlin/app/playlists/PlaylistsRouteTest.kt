package app.playlists

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.model.Playlist
import com.rallerel.clickables
import com.rallerel.idleUntil
import com.rallerel.prepareStart
import com.rallerel.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaylistsRouteTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun withTwoPlaylistsTheStartLandsOnTheListUnderTheFreePlanWhereTheDefaultIsSetAndOneDeleted() {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = "http://example.test/a.m3u", name = "First", isDefault = true))
            dao.insertPlaylist2(Playlist(url = "http://example.test/b.m3u", name = "Second"))
        }
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

        // Above the list, the route's header and the plan (PlanSection): the free plan, as no code is active.
        idleUntil("both playlists listed under the header and the plan") { texts(root).containsAll(listOf("Playlists", "Free plan", "First", "Second")) }

        // Only the second is not the default; making it so clears the first's flag.
        clickables(root, "Set as default").single().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the first offered as default again") { clickables(root, "Set as default").size == 1 && texts(root).indexOf("Default") > texts(root).indexOf("Second") }
        assertEquals(listOf(false, true), runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.isDefault })

        // The rows' Delete buttons stand in list order: the first one deletes "First".
        clickables(root, "Delete").first().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the first gone from the list") { "First" !in texts(root) && clickables(root, "Delete").size == 1 }
        idleUntil("the first gone from the database") { runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.name } == listOf("Second") }
    }
}
