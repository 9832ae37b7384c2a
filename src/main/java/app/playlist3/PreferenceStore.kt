package app.playlist3

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The ad time left, as a flow of the store's data; an absent value reads as 0. */
class PreferenceStore(private val data: Flow<*>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        data.collect { collector.emit(((it as Preferences)[AdTimerViewModel.adRemainingTimeKey] ?: 0L) as Long) }
    }
}
