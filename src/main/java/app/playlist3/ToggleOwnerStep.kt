package app.playlist3

import app.storage.update

/**
 * Helper step: apply the enabled flag to the owner's store.
 */
class ToggleOwnerStep(
    private val owner: StreamsGridWriter,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        // The enabled flag is handed to StoreEnabledStep inside the store update.
        update(owner.store) { StoreEnabledStep(owner, enabled).invoke(it) }
    }
}
