package app.playlists

import android.content.Intent
import android.os.Build
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.platform.ViewRootForTest
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import app.routes.Route
import com.rallerel.App
import com.rallerel.MainActivity
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.clickables
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.model.Playlist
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
class PairingCodeRouteTest {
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

    private fun typeCode(root: ViewRootForTest, code: String) {
        fields(root).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        click(root, "OK")
    }

    @Test
    fun thePhoneFindsTheTvByItsCodeAndThePlaylistsItSendsAreStoredAndListedThere() {
        val tv = composeRoot(Robolectric.buildActivity(TVActivity::class.java).setup().get())
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao

        // With no playlist the TV's start lands on the form, which shows a pairing code.
        idleUntil("a pairing code shown") { texts(tv).any { it.matches(Regex("[A-Z0-9]{5}")) } }
        val code = texts(tv).first { it.matches(Regex("[A-Z0-9]{5}")) }

        // The phone, with two saved playlists, opened on PairTv: a wrong code is refused.
        runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = "http://example.test/one.m3u", name = "One", isDefault = true))
            dao.insertPlaylist2(Playlist(url = "example.test:8080/", name = "Two", username = "u", password = "p"))
        }
        val intent = Intent(App.instance, MainActivity::class.java).putExtra("screen", Route.PairTv.route)
        val phone = composeRoot(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        idleUntil("the code field") { fields(phone).isNotEmpty() }
        typeCode(phone, if (code == "ZZZZZ") "YYYYY" else "ZZZZZ")
        idleUntil("the wrong code refused") { texts(phone).contains("Unknown or expired code") }

        // The TV's code shows its device, and both playlists chosen are sent there.
        typeCode(phone, code)
        idleUntil("the TV's device") { texts(phone).contains("Send playlists to " + Build.BRAND + " - " + Build.MODEL) }
        idleUntil("the saved playlists") { clickables(phone, "Two").isNotEmpty() }
        click(phone, "One")
        click(phone, "Two")
        click(phone, "Send")

        // The TV stores them as its form stores one and lists them beside the phone's own rows.
        idleUntil("both copies listed on the TV") { texts(tv).count { it == "One" } == 2 && texts(tv).count { it == "Two" } == 2 }
        val copies = runBlocking(Dispatchers.IO) { dao.getAll() }.sortedBy { it.id }.drop(2)
        assertEquals(listOf("http://example.test/one.m3u", "http://example.test:8080"), copies.map { it.url })
        assertEquals("u", copies[1].username)
    }

    @Test
    fun aCodeWithADotIsRefusedAsUnknown() {
        val intent = Intent(App.instance, MainActivity::class.java).putExtra("screen", Route.PairTv.route)
        val phone = composeRoot(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get())
        idleUntil("the code field") { fields(phone).isNotEmpty() }
        typeCode(phone, "AB.C")
        idleUntil("the code refused") { texts(phone).contains("Unknown or expired code") }
    }
}
