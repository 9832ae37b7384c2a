package com.rallerel

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.playback.PlayerRegistry
import app.playlist2.AppConfig
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TVActivityTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
    }

    @Test
    fun startShowsTheLogoThenTheLoadingRoutePreparesBothPlayers() {
        val controller = Robolectric.buildActivity(TVActivity::class.java).setup()
        val activity = controller.get()
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest

        // The logo gives way to the navigation host at its start route, whose setup asks for the
        // public address and builds both players with the device hash.
        idleUntil("the Loading route's setup") { AppConfig.publicIp.isNotEmpty() && playersReady() }
        assertEquals("198.51.100.7", AppConfig.publicIp)
        assertEquals(1, publicIpServer.requestCount)
        assertTrue(PlayerRegistry.player1 !== PlayerRegistry.player2)
        assertEquals(emptyList<String>(), descriptions(root.semanticsOwner.unmergedRootSemanticsNode))
        controller.pause().stop().destroy()
    }

    private fun playersReady() =
        runCatching { PlayerRegistry.player1.exoPlayer != null && PlayerRegistry.player2.exoPlayer != null }.getOrDefault(false)

    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
}
