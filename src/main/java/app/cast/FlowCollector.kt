/*
 * Collects the manager's connection-state flow with a StateCollector until collection ends.
 */
package app.cast

class FlowCollector(private val manager: DeviceManager) {
    suspend fun run() {
        manager.connectionStateFlow.collect(StateCollector(manager, 4))
    }
}
