package com.rallerel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.magma.startup.AppComponent
import app.playback.PlayerRegistry
import app.playlist2.AppConfig
import app.playlist3.AddPlaylistState
import app.playlist3.PlaylistStore
import app.dao.PlaylistDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
class TVActivityViewModelTest {
    private val publicIpServer = MockWebServer()

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
    }

    @After
    fun tearDown() {
        publicIpServer.shutdown()
        // The start route this test's activity ran keeps its address in process-wide state.
        AppConfig.publicIp = ""
    }

    @Test
    fun theActivityFactoryBuildsTheFormWhichStoresTheFirstPlaylistAsDefault() {
        val activity = Robolectric.buildActivity(TVActivity::class.java).setup().get()
        // Waiting for the start route's setup keeps its background work out of later tests.
        idleUntil("the start route did not finish its setup") {
            AppConfig.publicIp.isNotEmpty() &&
                runCatching { PlayerRegistry.player1.exoPlayer != null && PlayerRegistry.player2.exoPlayer != null }.getOrDefault(false)
        }
        val form = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[PlaylistStore::class.java]

        form.setName("Home")
        form.setUrl("example.test/list.m3u/")
        val firstId = submit(form)
        form.setName("Second")
        form.setUrl("http://example.test/other.m3u")
        val secondId = submit(form)

        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        val playlists = runBlocking(Dispatchers.IO) { dao.getAll() }
        assertEquals(listOf(firstId, secondId), playlists.map { it.id })
        assertEquals("http://example.test/list.m3u", playlists[0].url)
        assertEquals(listOf(true, false), playlists.map { it.isDefault })
        // The form is emptied once a playlist is stored.
        assertEquals(AddPlaylistState(), form.state.value)
    }

    private fun submit(form: PlaylistStore): Int {
        var storedId: Int? = null
        form.activate { storedId = it }
        idleUntil("the playlist was not stored") { storedId != null }
        return storedId!!
    }
}
