/*
 * Clears the form state, then passes the inserted playlist id, narrowed to Int, to the callback.
 */
package app.playlist3

import kotlin.jvm.internal.Ref

suspend fun setStateCoroutine2(
    playlistStore: PlaylistStore,
    addMovieViewModel: (Int) -> Unit,
    playlistId: Ref.LongRef
) {
    playlistStore.mutableState.value = AddPlaylistState()
    addMovieViewModel(playlistId.element.toInt())
}
