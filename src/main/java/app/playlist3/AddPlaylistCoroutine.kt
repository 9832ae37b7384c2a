/*
 * Saves the form's playlist through the DAO and writes the new row id into the shared LongRef for
 * a later step to read; the first playlist stored becomes the default.
 */
package app.playlist3

import app.dao.PlaylistDao
import com.rallerel.model.Playlist
import kotlin.jvm.internal.Ref

suspend fun addPlaylistCoroutine(
    playlistId: Ref.LongRef,
    playlistStore: PlaylistStore,
    state: AddPlaylistState
) {
    val playlistDao: PlaylistDao = playlistStore.repository.playlistDao
    val updatedUrl = if (state.url.startsWith("http")) state.url else "http://" + state.url
    val cleanUrl = if (updatedUrl.endsWith("/")) updatedUrl.removeSuffix("/") else updatedUrl
    val playlistsCount = playlistDao.playlistCount()
    val newPlaylist = Playlist(
        url = cleanUrl,
        name = state.name,
        username = state.username,
        password = state.password,
        isDefault = playlistsCount == 0
    )
    playlistId.element = playlistDao.insertPlaylist2(newPlaylist)
}
