package app.premium

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import app.playlist2.AppConfig
import app.playlists.button
import app.playlists.fields
import app.playlists.nodes
import com.google.firebase.database.FirebaseDatabase
import com.rallerel.App
import com.rallerel.TVActivity
import com.rallerel.idleUntil
import com.rallerel.prepareStart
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
import org.robolectric.RuntimeEnvironment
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
    fun theRouteShowsTheFreePlanAndThePacksAndAnEnteredCodeIsRefused() {
        database.enqueue(MockResponse().setBody("""[{"title":"Month","duration":30,"devices":2,"price":5}]"""))
        FirebaseDatabase.url = database.url("/").toString()
        StandInLicenceServer().use { licence ->
            AppConfig.configHash = licence.url
            // Nothing in the TV graph leads to Premium: the app's NavController opens it from an
            // explicit deep link (the graph, then the route's destination, by their ids).
            val intent = Intent(RuntimeEnvironment.getApplication(), TVActivity::class.java)
                .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/premium".hashCode()))
            val activity = Robolectric.buildActivity(TVActivity::class.java, intent).setup().get()
            val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
            val texts = { nodes(root.semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }

            idleUntil("the free plan and the pack") { texts().containsAll(listOf("Free plan", "Month", "2 devices", "$5")) }
            assertTrue(database.takeRequest().path!!.startsWith("/packages.json"))

            fields(root).single().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("CODE-7"))
            button(root, "OK")!!.config[SemanticsActions.OnClick].action!!.invoke()
            idleUntil("the refusal") { "The code was not accepted (HTTP 403)." in texts() }
            assertTrue(licence.received.single().startsWith("code=CODE-7&device="))
            assertNull(App.instance.appComponent.plan.value)
            assertNull(activity.getSharedPreferences("magma", Context.MODE_PRIVATE).getString("premium_code", null))
        }
    }
}
