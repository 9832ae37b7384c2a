/*
 * Loads update info once from ApkUpdater.updateSource into the Compose state, and a null result
 * keeps the previous value.
 */
package app.permissions

import androidx.compose.runtime.MutableState
import app.playlist2.ApkUpdater
import app.playlist2.UpdateInfo

class StateCollectorJob(val state: MutableState<UpdateInfo?>) {

    suspend fun run() {
        val info = ApkUpdater.updateSource.load()
        if (info != null) {
            state.value = info
        }
    }
}
