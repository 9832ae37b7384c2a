package app.playlists

import android.os.Build
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.idleUntil
import com.rallerel.model.Code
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

    @Test
    fun playlistsSentUnderTheShownCodeAreStoredAndTheAppMovesOnToThem() {
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao

        // With no playlist the start lands on the form, which shows a pairing code.
        idleUntil("a pairing code shown") { texts(root).any { it.matches(Regex("[A-Z0-9]{5}")) } }
        val code = texts(root).first { it.matches(Regex("[A-Z0-9]{5}")) }

        // The other device finds this one under the code, then sends its playlists there.
        val codeNode = FirebaseDatabase.getInstance().getReference().child("codes").child(code)
        var device: String? = null
        codeNode.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                device = snapshot.getValue(Code::class.java)?.device ?: device
            }

            override fun onCancelled(error: DatabaseError) = Unit
        })
        idleUntil("this device under the code") { device == Build.BRAND + " - " + Build.MODEL }
        codeNode.child("lists").setValue(
            listOf(Playlist(url = "http://example.test/one.m3u", name = "One"), Playlist(url = "example.test:8080/", name = "Two", username = "u", password = "p"))
        )

        // They are stored as the form stores one, and the app moves on to the playlists.
        idleUntil("both playlists listed") { texts(root).containsAll(listOf("One", "Two")) }
        val stored = runBlocking(Dispatchers.IO) { dao.getAll() }.sortedBy { it.id }
        assertEquals(listOf("http://example.test/one.m3u", "http://example.test:8080"), stored.map { it.url })
        assertEquals(listOf(true, false), stored.map { it.isDefault })
        assertEquals("u", stored[1].username)
    }
}
