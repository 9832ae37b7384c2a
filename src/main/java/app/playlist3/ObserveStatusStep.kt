package app.playlist3

import app.storage.update

/**
 * Helper step: apply the status change to the owner's store.
 */
class ObserveStatusStep(
    private val owner: StreamsGridWriter,
) {
    suspend operator fun invoke() {
        // The status change is delegated to StoreStatusStep with this owner.
        update(owner.store) { StoreStatusStep(owner).invoke(it) }
    }
}
