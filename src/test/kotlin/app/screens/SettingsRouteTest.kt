package app.screens

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.navigation.NavController
import app.magma.startup.AppDataStore
import app.playlist2.AppConfig
import app.playlists.button
import app.playlists.nodes
import com.rallerel.TVActivity
import com.rallerel.idleUntil
import com.rallerel.prepareStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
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
    fun theRouteShowsTheStoredValuesAndAChangeIsStoredAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        // Nothing in the TV graph leads to Settings: the app's NavController opens it from an
        // explicit deep link (the graph, then the route's destination, by their ids).
        val intent = Intent(app, TVActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, "android-app://androidx.navigation/settings".hashCode()))
        val controller = Robolectric.buildActivity(TVActivity::class.java, intent).setup()
        val root = { (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest }
        val texts = { nodes(root().semanticsOwner.unmergedRootSemanticsNode).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text } }

        idleUntil("the defaults") { texts().containsAll(listOf("Stream lists: List", "Player in landscape: Off", "Theme: Sistema")) }
        for (choice in listOf("Grid", "On", "Oscuro")) button(root(), choice)!!.config[SemanticsActions.OnClick].action!!.invoke()
        val changed = listOf("Stream lists: Grid", "Player in landscape: On", "Theme: Oscuro")
        idleUntil("the changed values") { texts().containsAll(changed) }

        val stored = runBlocking { AppDataStore.getDataStore2(app).data.first() }
        assertEquals(listOf(false, true, 2), listOf(stored[booleanPreferencesKey("streams_view_grid")], stored[booleanPreferencesKey("player_landscape")], stored[intPreferencesKey("theme")]))
        // The recreated activity shows them again.
        controller.recreate()
        idleUntil("the values read back") { texts().containsAll(changed) }
    }
}
