package app.playlists

import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.idleUntil
import com.rallerel.prepareStart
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
class AddXtreamPlaylistRouteTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
    }

    @Test
    fun theServerLoginFormRefusesAMissingUsernameAndStoresTheLogin() {
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao

        idleUntil("the chooser of PlaylistsAdd") { button(root, "Smarters") != null }
        button(root, "Smarters")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the server login form") { fields(root).size == 4 }

        // URL (the scheme may be left out), username, password: without a username nothing is stored.
        fields(root)[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("example.test:8080"))
        fields(root)[2].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("secret"))
        button(root, "Add")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the username field in error") { fields(root)[1].config.getOrNull(SemanticsProperties.Error) != null }
        assertEquals(0, runBlocking(Dispatchers.IO) { dao.playlistCount() })

        fields(root)[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("viewer"))
        button(root, "Add")!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the form closed") { fields(root).isEmpty() }
        val stored = runBlocking(Dispatchers.IO) { dao.getAll() }.single()
        assertEquals("http://example.test:8080", stored.url)
        assertEquals("viewer", stored.username)
        assertEquals("secret", stored.password)
    }
}
