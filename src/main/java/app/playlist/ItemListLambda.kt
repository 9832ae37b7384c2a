/*
 * A composable callable that draws a search field for a title and a list of series items. Mode 0
 * uses drawSearchField and any other mode uses drawTrackSearchField. Both receive the current
 * composer explicitly.
 */
package app.playlist

import androidx.compose.runtime.Composable
import app.model.SeriesItem
import androidx.compose.runtime.currentComposer
import app.ui.compose.drawSearchField
import app.ui.compose.drawTrackSearchField

internal class ItemListLambda(
    private val mode: Int = 0,
    private val title: String,
    private val list: List<SeriesItem>,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> drawSearchField(title, list, currentComposer, 0)
            else -> drawTrackSearchField(title, list, currentComposer, 0)
        }
    }
}
