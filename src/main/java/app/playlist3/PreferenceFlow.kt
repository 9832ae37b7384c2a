package app.playlist3

import app.ui.playlist2.LayoutMode
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow(private val downstream: FlowCollector<Any?>, private val source: SettingsViewModel, private val switchIndex: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Selects which preference this collector maps; indices 0 to 3 are explicit and every
        // other index reads the landscape key.
        when (switchIndex) {
            0 -> {
                // An absent grid key counts as true, which maps to LIST, so a fresh install starts
                // in list layout.
                val a = ((value as Preferences)[source.streamsGridKey] ?: true) as Boolean
                val b = (if (a) LayoutMode.LIST else LayoutMode.GRID)
                downstream.emit(b)
            }
            1 -> {
                val a = ((value as Preferences)[source.noticeHideKey] ?: false) as Boolean
                val b = (a as Boolean)
                downstream.emit(b)
            }
            2 -> {
                // Absent counters and theme values read as 0; absent flags read as false.
                val a = ((value as Preferences)[source.noticeCountKey] ?: 0) as Int
                val b = (a as Int)
                downstream.emit(b)
            }
            3 -> {
                val a = ((value as Preferences)[source.themeKey] ?: 0) as Int
                val b = (a as Int)
                downstream.emit(b)
            }
            else -> {
                val a = ((value as Preferences)[source.landscapeKey] ?: false) as Boolean
                val b = (a as Boolean)
                downstream.emit(b)
            }
        }
    }
}
