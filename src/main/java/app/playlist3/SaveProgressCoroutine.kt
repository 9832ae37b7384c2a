package app.playlist3

import com.rallerel.model.VodProgress

/** Stores an item's watch progress in place of the one kept before. */
internal class SaveProgressCoroutine(
    private val repository: ProgressRepository,
    private val vodId: Int,
    private val playlistId: Int,
    private val type: String,
    private val progress: VodProgress,
) {
    fun run() {
        repository.vodProgressRepository.save(vodId, playlistId, type, progress)
    }
}
