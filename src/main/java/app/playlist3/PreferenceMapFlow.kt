package app.playlist3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** One setting of SettingsViewModel as a flow: the store's data read through PreferenceFlow. */
class PreferenceMapFlow(private val data: Flow<*>, private val source: SettingsViewModel, private val switchIndex: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect(PreferenceFlow(collector, source, switchIndex))
    }
}
