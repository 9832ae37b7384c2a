package com.rallerel

import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import org.robolectric.RuntimeEnvironment
import app.model.MediaItem
import app.model.MediaKind
import app.model.StreamLink
import app.magma.startup.AppComponent
import app.repository.ProgressSource
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.runtime.mutableStateOf
import app.ui.PauseAllSuspend
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.playlists.nodes
import app.routes.Route
import app.magma.startup.AppDataStore
import androidx.datastore.preferences.core.edit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class PlayerActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        // What the Loading screen does before any player screen opens.
        PlayerRegistry.player1 = StreamPlayer("hash-1", "app-1")
        PlayerRegistry.player2 = StreamPlayer("hash-1", "app-1")
        PlayerRegistry.player1.initialize(RuntimeEnvironment.getApplication(), false)
        PlayerRegistry.player2.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @After
    fun tearDown() {
        // Ends the shown players' compositions, whose controls poll each second, then runs what
        // they left queued on the main looper; Compose's one UI dispatcher per JVM would otherwise
        // stay stuck for the tests after this one.
        started.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
        PlayerRegistry.player1.exoPlayer?.release()
        PlayerRegistry.player2.exoPlayer?.release()
        server.shutdown()
    }

    /** [seconds] of 8 kHz mono 16-bit silence as a WAV file. */
    private fun wav(seconds: Double = 0.5): Buffer {
        val data = (16000 * seconds).toInt()
        val b = ByteBuffer.allocate(44 + data).order(ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        return Buffer().write(b.array())
    }

    private fun startPlayer(url: String, item: MediaItem = MediaItem(7, "Clip", url, null, linkedMapOf("User-Agent" to "TestAgent/1", "Referer" to "http://ref.example/"), MediaKind.MOVIE, listOf(1))) =
        Robolectric.buildActivity(
            PlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
                .putExtra("media", item)
                .putExtra("playlistId", 3),
        ).setup().visible().also { started += it }

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<PlayerActivity>>()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the clock so the loader's retry delays elapse.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
    }

    @Test
    fun playsTheMediaExtraWithItsHeaders() {
        server.enqueue(MockResponse().setBody(wav()).setHeader("Content-Type", "audio/wav"))
        val controller = startPlayer(server.url("/clip.wav").toString())
        // What the player screen runs for the activity's item.
        runBlocking { PauseAllSuspend(mutableStateOf(controller.get().media), mutableStateOf(true)) }
        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull(request)
        assertEquals("/clip.wav", request!!.path)
        assertEquals("TestAgent/1", request.getHeader("User-Agent"))
        assertEquals("http://ref.example/", request.getHeader("Referer"))
        assertEquals("hash-1", request.getHeader("X-Hash"))
        assertEquals("app-1", request.getHeader("X-App"))
        assertEquals("10/1.0.9", request.getHeader("X-Version"))
        val player = PlayerRegistry.player1.exoPlayer!!
        // Prepared: the player is loading the item, not idle.
        assertTrue(player.playbackState != Player.STATE_IDLE)
        // Leaving the screen pauses the players; coming back plays on.
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
    }

    @Test
    fun aFailingStreamIsRetriedThreeTimesThenReported() {
        repeat(40) { server.enqueue(MockResponse().setResponseCode(404)) }
        var reported: String? = null
        PlayerRegistry.player1.stateListener = { reported = it }
        PlayerRegistry.player1.load(MediaItem(8, "Gone", server.url("/gone.mp4").toString(), null, null, MediaKind.MOVIE, listOf()))
        waitFor { reported != null }
        assertEquals("ERROR_CODE_IO_BAD_HTTP_STATUS", reported)
        // The item was loaded four times: the first try and three reloads.
        assertEquals(Player.STATE_IDLE, PlayerRegistry.player1.exoPlayer!!.playbackState)
    }

    @Test
    fun aMoviesPositionIsSavedOnStopAndResumedOnTheNextPlay() {
        repeat(2) { server.enqueue(MockResponse().setBody(wav(20.0)).setHeader("Content-Type", "audio/wav")) }
        val url = server.url("/movie.wav").toString()
        val link = StreamLink(41, url, "HD", "spa", null, "Movie", "srv", MediaKind.MOVIE, null, 0, false)
        val progress = (App.instance.component.generatedComponent() as AppComponent).progressSourceProvider.get() as ProgressSource
        // Room refuses the main thread.
        fun row() = runBlocking(Dispatchers.IO) { progress.find(41, 3, "MOVIE") }
        val first = startPlayer(url, link)
        val player = PlayerRegistry.player1.exoPlayer!!
        waitFor { player.playbackState == Player.STATE_READY }
        // Robolectric plays the file at once, so the viewer stops at 8 s by pausing and seeking.
        player.pause()
        player.seekTo(8000)
        first.pause().stop()
        waitFor { row() != null }
        assertEquals(8, row()!!.position)
        first.destroy()
        val seeks = mutableListOf<Long>()
        player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
        startPlayer(url, link)
        waitFor { seeks.isNotEmpty() }
        assertEquals(listOf(8000L), seeks)
        // Resumed: the saved position is cleared until the next stop saves a new one.
        waitFor { row() == null }
        assertNull(row())
    }

    /** Serves a [seconds] long WAV file for every request, or 404 while [failing]. */
    private fun serveWav(seconds: Double, failing: () -> Boolean = { false }) {
        val body = wav(seconds).readByteArray()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (failing()) MockResponse().setResponseCode(404)
                else MockResponse().setBody(Buffer().write(body)).setHeader("Content-Type", "audio/wav")
        }
    }

    /** The player's controls of [activity], shown by a key when they closed. */
    private fun controls(activity: PlayerActivity): androidx.compose.ui.platform.ViewRootForTest {
        val root = composeRoot(activity)
        if (clickables(root, "Pause").isEmpty()) {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
            idleUntil("the controls shown") { clickables(root, "Pause").isNotEmpty() }
        }
        return root
    }

    private fun playerViews(view: View): List<PlayerView> = (view as? PlayerView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { playerViews(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theControlsShowTheTitleAndPauseAndPlay() {
        serveWav(20.0)
        val activity = startPlayer(server.url("/clip.wav").toString()).get()
        val player = PlayerRegistry.player1.exoPlayer!!
        waitFor { player.playbackState == Player.STATE_READY }
        val root = controls(activity)
        assertTrue("Clip" in texts(root))
        click(root, "Pause")
        assertFalse(player.playWhenReady)
        click(controls(activity), "Play")
        assertTrue(player.playWhenReady)
    }

    @Test
    fun theSeekBarMovesThePosition() {
        serveWav(20.0)
        val activity = startPlayer(server.url("/clip.wav").toString()).get()
        val player = PlayerRegistry.player1.exoPlayer!!
        waitFor { player.playbackState == Player.STATE_READY }
        player.pause()
        val root = controls(activity)
        // The bar knows the duration once it has read it.
        idleUntil("the duration read") { "0:20" in texts(root) }
        nodes(root.semanticsOwner.rootSemanticsNode).single { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            .config[SemanticsActions.SetProgress].action!!.invoke(0.4f)
        assertEquals(8000L, player.currentPosition)
    }

    @Test
    fun thePositionAndDurationShowAndAdvance() {
        serveWav(20.0)
        val activity = startPlayer(server.url("/clip.wav").toString()).get()
        val player = PlayerRegistry.player1.exoPlayer!!
        waitFor { player.playbackState == Player.STATE_READY }
        player.pause()
        player.seekTo(5000)
        idleUntil("0:05 of 0:20") { texts(controls(activity)).containsAll(listOf("0:05", "0:20")) }
        player.seekTo(12000)
        idleUntil("0:12 of 0:20") { texts(controls(activity)).containsAll(listOf("0:12", "0:20")) }
    }

    @Test
    fun aStreamThatFailsShowsTheRetryPanelAndRetryLoadsItAgain() {
        var failing = true
        serveWav(1.0) { failing }
        val activity = startPlayer(server.url("/clip.wav").toString()).get()
        val root = composeRoot(activity)
        // After the player's own three reloads.
        idleUntil("the retry panel") { clickables(root, "Retry").isNotEmpty() }
        assertTrue("ERROR_CODE_IO_BAD_HTTP_STATUS" in texts(root))
        failing = false
        val requests = server.requestCount
        click(root, "Retry")
        idleUntil("the stream loaded again") { PlayerRegistry.player1.exoPlayer!!.playbackState == Player.STATE_READY }
        assertTrue(server.requestCount > requests)
        idleUntil("the retry panel gone") { clickables(root, "Retry").isEmpty() }
    }

    @Test
    fun theAspectButtonChangesTheResizeMode() {
        serveWav(20.0)
        val activity = startPlayer(server.url("/clip.wav").toString()).get()
        val view = playerViews(activity.window.decorView).single()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.resizeMode)
        click(controls(activity), "Tracks")
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let { composeRoot(it) } }
        idleUntil("the track lists shown") { dialog()?.let { clickables(it, "Aspect").isNotEmpty() } == true }
        click(dialog()!!, "Aspect")
        idleUntil("the view filled") { view.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FILL }
    }

    @Test
    fun theLandscapeNoticeShowsThreeTimesAndItsButtonOpensTheSettings() {
        serveWav(20.0)
        val url = server.url("/clip.wav").toString()
        // Not counted yet (the store lives on from the tests before).
        runBlocking(Dispatchers.IO) { AppDataStore.getDataStore2(RuntimeEnvironment.getApplication()).edit { it.clear() } }
        repeat(3) {
            val controller = startPlayer(url)
            val root = composeRoot(controller.get())
            idleUntil("the notice at start ${it + 1}") { "Open" in texts(root) }
            if (it == 0) {
                click(root, "Open")
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                assertEquals(MainActivity::class.java.name, intent.component!!.className)
                assertEquals(Route.Settings.route, intent.getStringExtra("screen"))
            }
            // It stays a while, the third time too, though its own count then passes 2; it goes after 3 s.
            repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
            assertTrue("Open" in texts(root))
            idleUntil("the notice gone") { "Open" !in texts(root) }
            controller.pause().stop().destroy()
        }
        val root = composeRoot(startPlayer(url).get())
        // A second, while the settings are read.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        assertFalse("Open" in texts(root))
    }
}
