package app.playlist3

import androidx.datastore.preferences.core.MutablePreferences
import app.storage.update
import kotlinx.coroutines.CoroutineScope

/**
 * Helper step: apply the enabled flag to the owner's store.
 */
class ToggleOwnerStep(
    private val owner: SettingsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The enabled flag is handed to NoticeHideWriter inside the store update (it writes landscapeKey).
        update(owner.dataStore, NoticeHideWriter(owner, enabled, null) as suspend (MutablePreferences) -> Unit)
    }
}
