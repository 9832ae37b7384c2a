package com.rallerel

import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.playlist2.AppConfig
import app.playlists.iptvServer
import com.rallerel.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityPlaylistTest {
    private val publicIpServer = MockWebServer()
    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        prepareStart(publicIpServer)
        server = iptvServer()
    }

    @After
    fun tearDown() {
        server.shutdown()
        publicIpServer.shutdown()
        AppConfig.publicIp = ""
    }

    @Test
    fun aSavedPlaylistChosenOnThePhoneOpensItsChannels() {
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        runBlocking(Dispatchers.IO) { dao.insertPlaylist2(Playlist(url = "http://127.0.0.1:${server.port}/lists/list.m3u", name = "Mine", isDefault = true)) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = composeRoot(controller.get().window.decorView)!!
        idleUntil("the playlist listed") { clickables(root, "Mine").isNotEmpty() }
        click(root, "Mine")
        laidOutUntil(root, "the tabs") { clickables(root, "TV").isNotEmpty() }
        focus(root, "TV")
        idleUntil("its channels") { texts(root).containsAll(listOf("News", "Sports", "News One")) }
    }
}
