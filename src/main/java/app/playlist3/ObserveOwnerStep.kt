package app.playlist3

import androidx.datastore.preferences.core.MutablePreferences
import app.storage.update
import kotlinx.coroutines.CoroutineScope

/**
 * Helper step: apply the id change to the owner's store.
 */
class ObserveOwnerStep(
    private val owner: SettingsViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store update is StreamsGridWriter with the same owner and id (it writes noticeCountKey).
        update(owner.dataStore, StreamsGridWriter(owner, id, null) as suspend (MutablePreferences) -> Unit)
    }
}
