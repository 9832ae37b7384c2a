/*
 * Function object that returns the value of one of four owner properties, picked by index.
 */
package app.network

class LazyServiceGetter(
    private val owner: TrackerComponent,
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        // Any index other than 0 to 2 falls through to the persistent cache; for example, 7
        // returns persistentCache.
        return when (index) {
            0 -> owner.impressionHandler.value
            1 -> owner.trackerService.value
            2 -> owner.eventRecorder.value
            else -> owner.persistentCache.value
        }
    }
}
