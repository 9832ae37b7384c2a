package app.playlist3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One settings value as a flow: each Preferences of the DataStore stream is mapped by PreferenceFlow
 * with the view model's key index (0 grid, 1 landscape, 2 notice hide, 3 notice count, 4 theme).
 */
class PreferenceMapFlow(private val upstream: Flow<*>, private val source: SettingsViewModel, private val index: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceFlow(collector, source, index))
    }
}
