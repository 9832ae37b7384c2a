package app.premium

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.playlist2.AppConfig
import app.playlists.fields
import app.routes.Route
import com.google.firebase.database.FirebaseDatabase
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.laidOutUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import com.rallerel.texts
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import premium.StandInLicenceServer
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class PremiumRouteTest {
    private val publicIpServer = MockWebServer()
    private val database = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        database.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun theRouteShowsTheFreePlanAndThePacksAndACodeSentFromTheCodeEntryIsRefused() {
        database.enqueue(MockResponse().setBody("""[{"title":"Month","duration":30,"devices":2,"price":5}]"""))
        FirebaseDatabase.url = database.url("/").toString()
        StandInLicenceServer().use { licence ->
            AppConfig.configHash = licence.url
            // Nothing in the TV graph leads to Premium: the app's NavController opens it, once the
            // start has moved on from Loading.
            val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
            val root = composeRoot(activity)
            val nav = navController(activity)
            idleUntil("the start past Loading") { nav.currentDestination?.route == Route.PlaylistsAdd.route }
            nav.navigate(Route.Premium.route)

            // InfoScreen: the free plan (no plan is active) and the pack rows (packItem).
            laidOutUntil(root, "the free plan and the pack") { texts(root).containsAll(listOf("Free plan", "Month", "2 devices", "$5")) }
            assertTrue(database.takeRequest().path!!.startsWith("/packages.json"))

            // The code entry (drawBackSuccessBar) opens from the free plan's button.
            click(root, "Enter code")
            laidOutUntil(root, "the code entry") { fields(root).size == 1 }
            fields(root).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("CODE-7"))
            click(root, "OK")
            laidOutUntil(root, "the refusal") { "The code was not accepted (HTTP 403)." in texts(root) }
            assertTrue(licence.received.single().startsWith("code=CODE-7&device="))
            assertNull(App.instance.appComponent.plan.value)
            assertNull(activity.getSharedPreferences("magma", Context.MODE_PRIVATE).getString("premium_code", null))
        }
    }
}
