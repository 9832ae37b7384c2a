/*
 * Publishes one series' saved progress on the main thread; when no record is found, the current
 * progress value stays as it was.
 */
package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSeriesCoroutine2(
    progressRepository: ProgressRepository,
    playlistId: Int,
    seriesId: Int,
) {
    progressRepository.vodProgressRepository.find(seriesId, playlistId, "SERIE")?.let { intentProgress ->
        withContext(Dispatchers.Main) {
            progressRepository.progress.value = intentProgress
        }
    }
}
