package com.rallerel

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.model.MediaItem
import app.model.MediaKind
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import app.playlists.nodes
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class PlayerTracksTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // An HLS master with two renditions; their segments never answer, so the player stays on it.
        fun file(name: String) = javaClass.getResource("/player/$name")!!.readText()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/hls/tracks.m3u8" -> MockResponse().setBody(file("tracks.m3u8"))
                "/hls/low.m3u8", "/hls/high.m3u8" -> MockResponse().setBody(file("media.m3u8"))
                else -> MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        PlayerRegistry.player1 = StreamPlayer("hash-1", "app-1")
        PlayerRegistry.player2 = StreamPlayer("hash-1", "app-1")
        PlayerRegistry.player1.initialize(RuntimeEnvironment.getApplication(), false)
        PlayerRegistry.player2.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @After
    fun tearDown() {
        // Ends the players' compositions (their effects wait on timers), then runs what they left
        // queued on the main looper, which Compose's one UI dispatcher per JVM needs.
        started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        PlayerRegistry.player1.exoPlayer?.release()
        PlayerRegistry.player2.exoPlayer?.release()
        server.shutdown()
    }

    private fun start() = Robolectric.buildActivity(
        PlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
            .putExtra("media", MediaItem(9, "Film", server.url("/hls/tracks.m3u8").toString(), null, null, MediaKind.MOVIE, listOf())),
    ).setup().visible().also { started += it }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<PlayerActivity>>()

    private fun dialogClickables() = ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) }?.let { root ->
        nodes(root.semanticsOwner.rootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
    }.orEmpty()

    @Test
    fun theControlsTrackButtonListsTheTracksAndAChosenRenditionIsSelected() {
        val activity = start().get()
        val tracks = PlayerRegistry.player1.playlist
        idleUntil("both renditions known") { tracks.size == 2 }
        // The controls show at the start, and again on a key once they closed.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        idleUntil("the controls shown") { clickables(composeRoot(activity), "Tracks").isNotEmpty() }
        click(composeRoot(activity), "Tracks")
        fun row(label: String) = dialogClickables().firstOrNull { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        idleUntil("the track lists shown") { row("1280x720") != null }
        row("1280x720")!!.config[SemanticsActions.OnClick].action!!.invoke()
        val chosen = tracks.single { it.height == 720 }
        val overrides = PlayerRegistry.player1.exoPlayer!!.trackSelectionParameters.overrides
        assertEquals(listOf(chosen.index), overrides[chosen.group]!!.trackIndices)
        idleUntil("the lists closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun leavingThePlayerEntersPictureInPicture() {
        val controller = start()
        controller.userLeaving()
        assertTrue(controller.get().isInPictureInPictureMode)
    }
}
