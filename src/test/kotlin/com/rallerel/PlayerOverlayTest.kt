package com.rallerel

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.model.Item
import app.playback.PlayerRegistry
import app.playback.StreamPlayer
import app.playlist3.PlayerStateViewModel
import app.playlists.nodes
import com.rallerel.model.Playlist
import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class PlayerOverlayTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        val list = javaClass.getResource("/iptv/list.m3u")!!.readText()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/lists/list.m3u") MockResponse().setBody(list) else MockResponse().setResponseCode(404)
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

    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<PlayerActivity>>()

    /** The player on a live channel of a stored M3U playlist. */
    private fun startOnChannel(): PlayerActivity {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        val playlistId = runBlocking(Dispatchers.IO) {
            dao.insertPlaylist2(Playlist(url = server.url("/lists/list.m3u").toString(), name = "Lists"))
            dao.getAll().single().id
        }
        val channel = Item(name = "News One", url = server.url("/live/news1.m3u8").toString())
        return Robolectric.buildActivity(
            PlayerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java).putExtra("media", channel).putExtra("playlistId", playlistId),
        ).setup().visible().also { started += it }.get()
    }

    private fun texts(activity: PlayerActivity) = texts(composeRoot(activity))

    private fun clickables(activity: PlayerActivity) = nodes(composeRoot(activity).semanticsOwner.rootSemanticsNode)
        .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun openOverlay(activity: PlayerActivity) {
        idleUntil("the screen shown") { clickables(activity).isNotEmpty() }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
        // The playing channel's category is not known, so the first one is shown: News.
        idleUntil("the categories and the News channels listed") { texts(activity).containsAll(listOf("News", "Sports", "News One", "News Two")) }
    }

    @Test
    fun aKeyOpensTheOverlayWhereAChannelIsChosenAndBackClosesIt() {
        val activity = startOnChannel()
        openOverlay(activity)
        clickables(activity).first { "News Two" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the chosen channel loaded") { PlayerRegistry.player1.currentStream?.name == "News Two" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the overlay slid out") { "News Two" !in texts(activity) }
        assertFalse(activity.isFinishing)
    }

    @Test
    // Instrumented, AutoCloseCoroutine reads the clock the test advances.
    @Config(instrumentedPackages = ["app.ui"])
    fun theOverlayClosesAfterFiveSecondsWithoutAKey() {
        val activity = startOnChannel()
        openOverlay(activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(true, "News Two" in texts(activity))
        idleUntil("the overlay closed") { "News Two" !in texts(activity) }
    }

    @Test
    fun aSecondStreamPlaysBesideTheFirstPausesAndPlaysIsHeardWhenChosenAndBackMakesItTheOnlyOne() {
        val activity = startOnChannel()
        val second = Item(name = "Sports One", url = server.url("/live/sports1.m3u8").toString())
        ViewModelProvider(activity)[PlayerStateViewModel::class.java].playSecondary(second)
        val toggle = "Play or pause the second player"
        idleUntil("the second player loaded") { PlayerRegistry.player2.currentStream === second }
        idleUntil("the second player shown") { clickables(composeRoot(activity), toggle).isNotEmpty() }
        // Its button pauses the second player, and plays it again.
        click(composeRoot(activity), toggle)
        assertFalse(PlayerRegistry.player2.exoPlayer!!.playWhenReady)
        click(composeRoot(activity), toggle)
        assertTrue(PlayerRegistry.player2.exoPlayer!!.playWhenReady)
        // Choosing the second view mutes the first.
        clickables(activity)[1].config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil("the second one heard") { PlayerRegistry.player1.exoPlayer!!.volume == 0f && PlayerRegistry.player2.exoPlayer!!.volume == 1f }
        // Back while the second is heard: it goes on in the first player, alone.
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil("the second stream in the first player") { PlayerRegistry.player1.currentStream === second && clickables(composeRoot(activity), toggle).isEmpty() }
        assertFalse(activity.isFinishing)
    }
}
