package app.iptv

import app.delegate.AppDelegate
import app.model.Category
import app.model.ChannelsData
import app.model.Item
import com.rallerel.model.Playlist
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {
    private val server = MockWebServer()

    private fun resource(name: String) = javaClass.getResource("/iptv/$name")!!.readText()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                val file = when {
                    path == "/lists/list.m3u" -> "list.m3u"
                    path == "/lists/pipes.m3u" -> "pipes.m3u"
                    path.contains("action=get_live_streams") -> "live_streams.json"
                    path.contains("action=get_live_categories") -> "live_categories.json"
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(resource(file))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stop() = server.shutdown()

    private fun channels(playlist: Playlist): ChannelsData = runBlocking {
        AppDelegate.chooseStrategy(playlist).getChannels(playlist) as ChannelsData
    }

    @Test
    fun m3uListGivesCategoriesAndChannels() {
        val base = "http://127.0.0.1:${server.port}"
        val data = channels(Playlist(id = 101, url = "$base/lists/list.m3u"))

        assertEquals(listOf("News", "Sports"), data.categories.map { (it as Category).name })
        val items = data.channels.map { it as Item }
        // Tag lines are no entries; relative urls keep the port and drop the list's file name.
        assertEquals(listOf("News One", "Sports One", "News Two"), items.map { it.name })
        assertEquals(
            listOf("$base/live/news1.m3u8", "$base/lists/sports1.m3u8", "http://127.0.0.1/news2.m3u8"),
            items.map { it.url }
        )
        assertEquals(listOf(listOf(1), listOf(2), listOf(1)), items.map { it.categoryIds })
        assertEquals("TestAgent", items[0].headers!!["User-Agent"])
    }

    @Test
    fun m3uEntryWithABarePipeOptionAndAnRtmpEntryKeepTheirUrls() {
        val items = channels(Playlist(id = 103, url = "http://127.0.0.1:${server.port}/lists/pipes.m3u")).channels.map { it as Item }
        assertEquals(listOf("http://127.0.0.1/one.m3u8", "rtmp://127.0.0.1/live/two"), items.map { it.url })
    }

    @Test
    fun xtreamApiGivesCategoriesAndChannels() {
        val base = "http://127.0.0.1:${server.port}"
        val data = channels(Playlist(id = 102, url = base, username = "u", password = "p"))

        assertEquals(listOf("News", "Sports"), data.categories.map { (it as Category).name })
        val items = data.channels.map { it as Item }
        assertEquals(listOf("News HD", "Sports HD", "Direct"), items.map { it.name })
        // A channel with catch-up and no url also gets the generated live address.
        assertEquals(
            listOf("$base/live/u/p/10.m3u8", "$base/live/u/p/11.m3u8", "http://127.0.0.1/direct.m3u8"),
            items.map { it.url }
        )
        assertEquals(listOf(2), items[1].categoryIds)
    }

    @Test
    fun xtreamPasswordReachesTheServerAsWritten() {
        channels(Playlist(id = 104, url = "http://127.0.0.1:${server.port}", username = "u", password = "p&q+1"))
        assertEquals("p&q+1", server.takeRequest().requestUrl!!.queryParameter("password"))
    }
}
