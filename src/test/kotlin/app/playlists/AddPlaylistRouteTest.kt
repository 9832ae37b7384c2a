package app.playlists

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import com.rallerel.App
import com.rallerel.TVActivity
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
class AddPlaylistRouteTest {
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
    fun withNoPlaylistTheStartLandsOnTheFormWhichRefusesABadUrlAndStoresAnM3uList() {
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao

        // Loading runs its setup, finds no playlist and opens the add-playlist form's chooser.
        idleUntil("the chooser of PlaylistsAdd") { button(root, "M3U") != null }
        button(root, "M3U")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the M3U form") { fields(root).size == 2 }

        // An empty, then a scheme-less URL: the URL field is marked in error and nothing is stored.
        for (url in listOf("", "example.test/list.m3u")) {
            fields(root)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(url))
            button(root, "Add")!!.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil("the URL field in error") { fields(root)[0].config.getOrNull(SemanticsProperties.Error) != null }
        }
        assertEquals(0, runBlocking(Dispatchers.IO) { dao.playlistCount() })

        fields(root)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("http://example.test/list.m3u/"))
        button(root, "Add")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the form closed") { fields(root).isEmpty() }
        val stored = runBlocking(Dispatchers.IO) { dao.getAll() }.single()
        assertEquals("http://example.test/list.m3u", stored.url)
        assertEquals("Nova", stored.name)
        assertTrue(stored.isDefault)
        // Back on Loading, the setup is not run a second time.
        assertEquals(1, publicIpServer.requestCount)
    }
}
