/*
 * Makes the first loaded season the current one; a null or empty list leaves the selection
 * unchanged.
 */
package app.details

import androidx.compose.runtime.MutableState
import app.model.Season

class ItemSyncJob(
    private val source: MutableState<List<Season>?>,
    private val target: MutableState<Season?>
) {
    fun run() {
        val seasons = source.value
        if (seasons != null && seasons.isNotEmpty()) {
            target.value = seasons[0]
        }
    }
}
