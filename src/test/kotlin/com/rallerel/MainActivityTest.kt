package com.rallerel

import android.content.Context
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.magma.startup.MainActivityContent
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

    @Test
    fun recomposingTheMainContentCountsOneOpenAndAsksForNoRating() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("magma", Context.MODE_PRIVATE)
        // Opened on a route of its own, as a shortcut opens it: the start route's setup runs once a process.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("screen", Route.PairTv.route)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The main content composed anew as MainScreen composes it, then recomposed three times.
        val bumps = mutableIntStateOf(0)
        var seen = -1
        activity.setContent {
            seen = bumps.intValue
            @Suppress("UNCHECKED_CAST")
            (MainActivityContent(activity, viewModel(), 0, 1) as @Composable () -> Unit)()
        }
        repeat(3) {
            bumps.intValue = it + 1
            idleUntil("recomposition ${it + 1}") { seen == it + 1 }
        }
        // One count for the activity's own composition, one for this one.
        assertEquals(2, prefs.getInt("openCount", 0))
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }
}
