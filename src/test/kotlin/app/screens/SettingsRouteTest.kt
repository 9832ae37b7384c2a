package app.screens

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import app.magma.startup.AppDataStore
import app.playlist2.AppConfig
import app.routes.Route
import com.rallerel.TVActivity
import com.rallerel.click
import com.rallerel.composeRoot
import com.rallerel.idleUntil
import com.rallerel.navController
import com.rallerel.prepareStart
import com.rallerel.texts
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
        // Nothing in the TV graph leads to Settings: the app's NavController opens it, once the start
        // has moved on from Loading.
        val controller = Robolectric.buildActivity(TVActivity::class.java).setup()
        val root = { composeRoot(controller.get()) }
        val nav = navController(controller.get())
        idleUntil("the start past Loading") { nav.currentDestination?.route == Route.PlaylistsAdd.route }
        nav.navigate(Route.Settings.route)

        idleUntil("the defaults") { texts(root()).containsAll(listOf("Stream lists: List", "Player in landscape: Off", "Theme: Sistema")) }
        for (choice in listOf("Grid", "On", "Oscuro")) click(root(), choice)
        val changed = listOf("Stream lists: Grid", "Player in landscape: On", "Theme: Oscuro")
        idleUntil("the changed values") { texts(root()).containsAll(changed) }

        val stored = runBlocking { AppDataStore.getDataStore2(app).data.first() }
        assertEquals(listOf(false, true, 2), listOf(stored[booleanPreferencesKey("streams_view_grid")], stored[booleanPreferencesKey("player_landscape")], stored[intPreferencesKey("theme")]))
        // The recreated activity shows them again.
        controller.recreate()
        idleUntil("the values read back") { texts(root()).containsAll(changed) }
    }
}
