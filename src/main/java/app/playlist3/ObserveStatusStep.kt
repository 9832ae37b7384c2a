package app.playlist3

import androidx.datastore.preferences.core.MutablePreferences
import app.storage.update
import kotlinx.coroutines.CoroutineScope

/**
 * Helper step: apply the status change to the owner's store.
 */
class ObserveStatusStep(
    private val owner: SettingsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The status change is LandscapeFlagWriter with this owner (it sets noticeHideKey).
        update(owner.dataStore, LandscapeFlagWriter(owner, null) as suspend (MutablePreferences) -> Unit)
    }
}
