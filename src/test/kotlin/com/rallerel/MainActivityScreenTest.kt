package com.rallerel

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import app.playlist2.AppConfig
import app.routes.Route
import app.ui.OpenScreenAction
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityScreenTest {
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
    fun openScreenActionStartsMainActivityOnTheSettingsRoute() {
        // The action runs from a screen, with its activity as the context.
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).get()
        OpenScreenAction(caller).invoke()
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val root = composeRoot(controller.get().window.decorView)!!
        idleUntil("the settings") {
            texts(root.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.Text)
                .containsAll(listOf("Stream lists: List", "Player in landscape: Off", "Theme: Sistema"))
        }
    }

    @Test
    fun anotherScreenExtraStartsAtLoading() {
        // A route past Loading, and one the graph lacks: both start at Loading, which goes on to the form.
        for (screen in listOf(Route.Playlists.route, "nowhere")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screen", screen)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            assertEquals(Route.Loading.route, navController(activity).graph.startDestinationRoute)
            idleUntil("the add-playlist form") { navController(activity).currentDestination?.route == Route.PlaylistsAdd.route }
        }
    }
}
