package app.playlist3

import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.delegate.AppDelegate
import com.rallerel.di.AppDatabase
import com.rallerel.idleUntil
import com.rallerel.model.Playlist
import java.net.InetAddress
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A series category from the loopback Xtream server, filtered by name. */
@RunWith(RobolectricTestRunner::class)
class SeriesFilterTest {
    private val server = MockWebServer()
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun stop() {
        database.close()
        server.shutdown()
    }

    @Test
    fun theCategorysSeriesAreFilteredIgnoringCaseAndAccents() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val file = when {
                    request.path!!.endsWith("action=get_series") -> "series.json"
                    request.path!!.endsWith("action=get_series_categories") -> "series_categories.json"
                    else -> return MockResponse().setResponseCode(404)
                }
                return MockResponse().setBody(javaClass.getResource("/iptv/$file")!!.readText())
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        val playlistId = database.playlistDao().insertPlaylist2(Playlist(url = "http://127.0.0.1:${server.port}", name = "X", username = "u", password = "p")).toInt()
        val viewModel = CategoryViewModel3(AppDelegate(database.playlistDao()), SavedStateHandle(mapOf("playlistId" to playlistId, "categoryId" to 3)))
        idleUntil("the category's series") { viewModel.tracks.value?.map { it.name } == listOf("Canción de hielo", "Café", "Lost", "Éxito") }

        viewModel.filter("CANCION")
        idleUntil("the accented name found") { viewModel.filteredTracks.value?.map { it.name } == listOf("Canción de hielo") }
        // Two quick queries publish in their order, the last one's result last.
        viewModel.filter("e")
        viewModel.filter("cafe")
        idleUntil("the accented e for a longer query") { viewModel.filteredTracks.value?.map { it.name } == listOf("Café") }
        // One letter is compared as written: "e" does not find "Café".
        viewModel.filter("e")
        idleUntil("a plain e") { viewModel.filteredTracks.value?.map { it.name } == listOf("Canción de hielo") }
        // A longer query after one letter searches all the series again, so the accented É is found.
        viewModel.filter("ex")
        idleUntil("the accented E") { viewModel.filteredTracks.value?.map { it.name } == listOf("Éxito") }
    }

    @Test
    fun aFailedLoadPublishesItsErrorAndNoSeries() {
        // No playlist under this id: the load's error is published, the series stay unset.
        val viewModel = CategoryViewModel3(AppDelegate(database.playlistDao()), SavedStateHandle(mapOf("playlistId" to 99, "categoryId" to 3)))
        idleUntil("the error") { viewModel.error.value == "No existe" }
        assertNull(viewModel.tracks.value)
    }
}
