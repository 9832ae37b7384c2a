package app.movies

import android.media.MediaMetadataRetriever
import app.content.ContentCache
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.model.ItemsResponse
import app.model.Movie
import app.playlist2.ProxyRules
import com.rallerel.App
import com.rallerel.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.net.InetAddress

// What the links-route tests share: a loopback Xtream server with movie 7 ("Film") and one direct
// link, and the host rules the activity reads at start.

const val MOVIE_BYTES = "not really a movie"

/** Starts [server], saves a playlist on it and returns the playlist's id. */
fun serveMovie(server: MockWebServer): Int {
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest): MockResponse = when {
            request.path == "/vod_servers" -> MockResponse().setBody("[{\"a\": \"127.0.0.1\", \"c\": true, \"d\": \"Direct\", \"f\": \"Direct\"}]")
            request.path!!.endsWith("action=get_vod_links&vod_id=7") -> MockResponse().setBody(
                javaClass.getResource("/links/vod_links.json")!!.readText().replace("{port}", server.port.toString())
            )
            request.path == "/media/movie.mp4" -> MockResponse().setBody(MOVIE_BYTES)
            else -> MockResponse().setResponseCode(404)
        }
    }
    server.start(InetAddress.getByName("127.0.0.1"), 0)
    ProxyRules.sharedUrl = server.url("/vod_servers").toString()
    for ((key, value) in listOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "1920", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "1080")) {
        ShadowMediaMetadataRetriever.addMetadata(movieUrl(server), key, value)
    }
    // The movie as the movies list leaves it in the cache: its name labels the links.
    ContentCache.items = ItemsResponse(listOf(Movie(id = 7, name = "Film")))
    val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
    return runBlocking(Dispatchers.IO) {
        dao.insertPlaylist2(Playlist(url = "http://127.0.0.1:${server.port}", name = "X", username = "u", password = "p")).toInt()
    }
}

fun movieUrl(server: MockWebServer) = "http://127.0.0.1:${server.port}/media/movie.mp4"
