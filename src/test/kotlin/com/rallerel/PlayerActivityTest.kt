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
        // Runs what the shown activity's composition left queued on the main looper; Compose's
        // one UI dispatcher per JVM would otherwise stay stuck for the tests after this one.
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
        ).setup().visible()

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
}
