package app.screens

import android.content.Intent
import android.net.Uri
import app.playlist2.ApkUpdater
import app.playlist2.AppConfig
import app.routes.Route
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import com.rallerel.texts
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class UpdateRouteTest {
    private val publicIpServer = MockWebServer()
    private val updateServer = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        updateServer.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun theOfferedReleaseIsShownDownloadedAndHandedToTheInstaller() {
        val apk = ByteArray(20_000) { it.toByte() }
        updateServer.enqueue(MockResponse().setBody("""{"version":42,"versionName":"4.2","changes":"Fixes","mandatory":false,"url":"${updateServer.url("/app.apk")}"}"""))
        updateServer.enqueue(MockResponse().setBody(Buffer().write(apk)))
        ApkUpdater.updateSource.url = updateServer.url("/update").toString()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

        // Nothing in the TV graph leads to Update: the app's NavController opens it, once the start
        // has moved on from Loading.
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        val root = composeRoot(activity)
        val nav = navController(activity)
        idleUntil("the start past Loading") { nav.currentDestination?.route == Route.PlaylistsAdd.route }
        nav.navigate(Route.Update.route)

        idleUntil("the offer") { texts(root).containsAll(listOf("Version 4.2 is available", "Fixes")) }
        click(root, "Install")

        var install: Intent? = null
        idleUntil("the installer") { install = shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }; install != null }
        val file = File(activity.getExternalFilesDir(null), "update.apk")
        assertEquals(Uri.parse("content://com.rallerel.fileprovider/update/update.apk"), install!!.data)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertArrayEquals(apk, file.readBytes())
    }
}
