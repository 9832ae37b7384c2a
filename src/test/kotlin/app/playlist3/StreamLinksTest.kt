package app.playlist3

import android.media.MediaMetadataRetriever
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.delegate.AppDelegate
import app.playlist2.ProxyRules
import com.rallerel.di.AppDatabase
import com.google.gson.Gson
import com.rallerel.model.Playlist
import extractor.ExtractorKind
import extractor.VodServer
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever

/** Links of a movie and of an episode from the loopback Xtream server, through the link steps. */
@RunWith(RobolectricTestRunner::class)
class StreamLinksTest {
    private val server = MockWebServer()
    private lateinit var database: AppDatabase
    private lateinit var viewModel: PlaylistViewModel
    private var playlistId = 0

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                val file = when {
                    path.endsWith("action=get_vod_links&vod_id=7") -> "vod_links.json"
                    path.endsWith("action=get_episode_links&serie=5&season=1&episode=2") -> "episode_links.json"
                    path == "/e/abc" -> "packed_page.html"
                    path == "/hls/master.m3u8" -> "master.m3u8"
                    else -> return MockResponse().setResponseCode(404)
                }
                val text = javaClass.getResource("/links/$file")!!.readText()
                return MockResponse().setBody(text.replace("{port}", server.port.toString()))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // Host rules: links on 127.0.0.1 are direct; "localhost" pages carry a packed script.
        ProxyRules.shared = listOf(
            VodServer(domain = "127.0.0.1", extractor = ExtractorKind.Direct, name = "Direct"),
            VodServer(domain = "localhost", extractor = ExtractorKind.Streamwish, name = "Packed")
        )
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val playlist = Playlist(url = "http://127.0.0.1:${server.port}", name = "X", username = "u", password = "p")
        playlistId = database.playlistDao().insertPlaylist2(playlist).toInt()
        viewModel = PlaylistViewModel(AppDelegate(database.playlistDao()), SavedStateHandle(mapOf("playlistId" to playlistId)))
    }

    @After
    fun stop() {
        ProxyRules.shared = emptyList()
        database.close()
        server.shutdown()
    }

    private fun media(path: String, width: String, height: String) {
        val url = "http://127.0.0.1:${server.port}$path"
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width)
        ShadowMediaMetadataRetriever.addMetadata(url, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height)
    }

    // Runs the main looper until the published links read as expected (url, quality, resolution,
    // language, server), or ten seconds pass.
    private fun assertLinks(expected: List<List<String?>>) {
        val end = System.currentTimeMillis() + 10_000
        var seen: List<List<String?>>
        do {
            shadowOf(Looper.getMainLooper()).idle()
            seen = viewModel.channels.value!!.map { listOf(it.url, it.quality, it.resolution, it.language, it.server) }
            if (seen == expected) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        assertEquals(expected, seen)
    }

    @Test
    fun movieDirectLinkIsKeptAndGetsItsVideoSize() {
        media("/media/movie.mp4", "1920", "1080")
        viewModel.loadLinks(playlistId, 7, 0, 0)
        val base = "http://127.0.0.1:${server.port}"
        assertLinks(listOf(listOf("$base/media/movie.mp4", "1920x1080", "1080p", "lat", "Direct")))
    }

    @Test
    fun episodeLinksResolveThroughTheirHostsTallestFirst() {
        media("/media/s1e2.mp4", "640", "360")
        viewModel.loadLinks(playlistId, 5, 1, 2)
        val base = "http://127.0.0.1:${server.port}"
        // The packed page gives the master playlist and its best resolution; the unknown host's
        // link is dropped.
        assertLinks(
            listOf(
                listOf("$base/hls/master.m3u8", "1280x720", "720p", "lat", "Packed"),
                listOf("$base/media/s1e2.mp4", "640x360", "360p", "spa", "Direct")
            )
        )
        assertEquals("https://localhost/", viewModel.channels.value!![0].headers!!["Referer"])
    }

    @Test
    fun hostRuleWithAnUnknownExtractorFallsBackToNone() {
        val rule = Gson().fromJson("{\"a\": \"example.org\", \"d\": \"Unheard\"}", VodServer::class.java)
        assertEquals(ExtractorKind.None, rule.extractor)
    }
}
