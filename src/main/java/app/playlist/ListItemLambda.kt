/*
 * Lazy-list item content that reads the query and the item list from Compose state at composition
 * time. Mode 0 draws with drawSearchField and other modes draw with drawTrackSearchField.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.SeriesItem
import androidx.compose.runtime.currentComposer
import app.ui.compose.drawSearchField
import app.ui.compose.drawTrackSearchField

internal class ListItemLambda(
    private val mode: Int = 0,
    private val query: MutableState<String>,
    private val items: MutableState<List<SeriesItem>?>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        when (mode) {
            // items.value must be non-null whenever this item composes, because !! throws
            // NullPointerException otherwise.
            0 -> drawSearchField(query.value, items.value!!, currentComposer, 0)
            else -> drawTrackSearchField(query.value, items.value!!, currentComposer, 0)
        }
    }
}
