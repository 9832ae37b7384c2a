package app.playlist3

import app.storage.update

/**
 * Helper step: apply the id change to the owner's store.
 */
class ObserveOwnerStep(
    private val owner: StreamsGridWriter,
    private val id: Int
) {
    suspend operator fun invoke() {
        // The store update is delegated to StoreIdStep with the same owner and id.
        update(owner.store) { StoreIdStep(owner, id).invoke(it) }
    }
}
