package com.rallerel

import android.content.Context
import androidx.compose.ui.semantics.SemanticsProperties
import app.playlist2.AppConfig
import app.routes.Route
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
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
    fun theLogoGivesWayToTheGraphsLoadingWhichOpensTheFormAndTheFifthOpenAsksForARating() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("magma", Context.MODE_PRIVATE)
        prefs.edit().putInt("openCount", 3).apply()
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start().resume()

        // The first frame is the logo; then the phone graph's start route runs its setup and, with
        // no playlist saved, opens its add-playlist route.
        val decor = controller.get().window.decorView
        val firstFrame = mutableListOf<List<String>>()
        decor.viewTreeObserver.addOnGlobalLayoutListener {
            composeRoot(decor)?.let { firstFrame += texts(it.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.ContentDescription) }
        }
        controller.visible()
        val root = composeRoot(decor)!!
        assertEquals(listOf("Logo"), firstFrame.first())
        idleUntil("the add-playlist chooser") { texts(root.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.Text).contains("M3U") }
        assertEquals("198.51.100.7", AppConfig.publicIp)
        // Every route of the phone graph is registered; as in the first commit, it has no Links or Update.
        assertEquals((Route.entries - Route.Links - Route.Update).map { it.route }.toSet(), navController(controller.get()).graph.map { it.route }.toSet())

        // This start was the fourth count; a fifth composition of the main screen asks for a rating.
        assertEquals(4, prefs.getInt("openCount", 0))
        assertTrue(ShadowDialog.getLatestDialog() == null)
        controller.recreate()
        idleUntil("the rating prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(texts(prompt.semanticsOwner.unmergedRootSemanticsNode, SemanticsProperties.Text).contains("Rate the app"))
    }
}
