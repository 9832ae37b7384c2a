/*
 * Publishes one movie's saved progress on the main thread; when no record is found, the current
 * progress value stays as it was.
 */
package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMoviesCoroutine2(
    progressRepository: ProgressRepository,
    playlistId: Int,
    movieId: Int,
) {
    progressRepository.vodProgressRepository.find(movieId, playlistId, "MOVIE")?.let { intentProgress ->
        withContext(Dispatchers.Main) {
            progressRepository.progress.value = intentProgress
        }
    }
}
