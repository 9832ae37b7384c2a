package app.playlist3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearOldProgressCoroutine2(
    progressRepository: ProgressRepository,
    playlistId: Int
) {
    // Elimina los progresos anteriores a la fecha límite (hace cinco días)
    progressRepository.vodProgressRepository.deleteOldProgress(
        filerTime = (System.currentTimeMillis() / 1000 - 432_000).toInt()
    )

    val updatedProgress = progressRepository.vodProgressRepository
        .updateProgressIntent(playlistId,"MOVIE")

    // Actualiza el progreso de las películas
    withContext(Dispatchers.Main) {
        // Keyed by streamId; when several entries share one, the last wins.
        progressRepository.movies.value = updatedProgress.associateBy { it.itemId }
    }
}
