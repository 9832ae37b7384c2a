package app.playlists

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.model.Playlist
import com.rallerel.idleUntil
import com.rallerel.prepareStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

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
    fun withTwoPlaylistsTheStartLandsOnTheListWhereTheDefaultIsSetAndOneDeleted() {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = "http://example.test/a.m3u", name = "First", isDefault = true))
            dao.insertPlaylist2(Playlist(url = "http://example.test/b.m3u", name = "Second"))
        }
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

        idleUntil("both playlists listed") { texts(root).containsAll(listOf("First", "Second")) }

        // Only the second is not the default; making it so clears the first's flag.
        buttons(root, "Set as default").single().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the first offered as default again") { buttons(root, "Set as default").size == 1 && texts(root).indexOf("Default") > texts(root).indexOf("Second") }
        assertEquals(listOf(false, true), runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.isDefault })

        // The rows' Delete buttons stand in list order: the first one deletes "First".
        buttons(root, "Delete").first().config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the first gone from the list") { "First" !in texts(root) && buttons(root, "Delete").size == 1 }
        idleUntil("the first gone from the database") { runBlocking(Dispatchers.IO) { dao.getAll() }.map { it.name } == listOf("Second") }
    }

    private fun texts(root: ViewRootForTest) = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    private fun buttons(root: ViewRootForTest, text: String) = nodes(root.semanticsOwner.rootSemanticsNode).filter {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
    }
}
