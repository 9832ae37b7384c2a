package com.rallerel.di

import android.app.Application
import androidx.room.Room
import app.repository.ProgressSource
import com.rallerel.model.Favorite
import com.rallerel.model.Playlist
import com.rallerel.model.VodProgress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private lateinit var database: AppDatabase

    @Before
    fun open() {
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "magma")
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = database.close()

    @Test
    fun playlistFavoriteAndProgressRoundTrip() {
        val playlists = database.playlistDao()
        val first = playlists.insertPlaylist2(Playlist(url = "http://127.0.0.1/a.m3u", name = "A", isDefault = true)).toInt()
        val second = playlists.insertPlaylist2(Playlist(url = "http://127.0.0.1", name = "B", username = "u", password = "p")).toInt()
        assertEquals(2, playlists.playlistCount())
        assertEquals(Playlist(second, "http://127.0.0.1", "B", "u", "p", false), playlists.getById(second))
        // Making the second playlist the default, as SetDefaultPlaylistCoroutine does.
        playlists.clearDefault(0)
        playlists.setDefault(second, 1)
        assertEquals(listOf(false, true), playlists.getAll().map { it.isDefault })
        playlists.deleteById(first)
        assertNull(playlists.getById(first))

        val favorites = database.favoriteDao()
        favorites.adapter.insert(Favorite("http://127.0.0.1/7.ts", second, "TV", 1L, streamId = "7", name = "Seven"))
        // The delete by item id and playlist id, run as DeleteByIdsContinuation runs it.
        val delete = favorites.byIdsStatement.acquire()
        delete.bindLong(1, 7)
        delete.bindLong(2, second.toLong())
        assertEquals(1, delete.executeUpdateDelete())
        favorites.byIdsStatement.release(delete)

        val progress = ProgressSource(database.progressDao())
        val movie = VodProgress(0, 42, second, 1200, 1_000L, "MOVIE")
        progress.dao.adapter.insertAndReturnId(movie)
        progress.dao.adapter.insertAndReturnId(VodProgress(0, 43, second, 60, 5_000L, "MOVIE"))
        assertEquals(movie, progress.find(42, second, "MOVIE"))
        assertNull(progress.find(42, second, "SERIE"))
        progress.deleteOldProgress(2_000)
        assertEquals(listOf("43"), progress.updateProgressIntent(second, "MOVIE").map { it.streamId })
    }
}
