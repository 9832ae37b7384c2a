/*
 * Renders the episode row at a given list index, paired with the currently selected season and a
 * long-click action that shows that episode's links on an action sheet.
 */
package app.details

import Y3.q_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.model.ChannelEntry
import app.model.Episode
import app.model.Season
import app.playlist3.ItemDetailViewModel
import app.ui.ActionSheet

class ItemListContent(
    private val items: List<Episode>,
    private val selection: MutableState<Season?>,
    private val details: ItemDetailViewModel,
    private val sheet: ActionSheet,
    private val state: MutableState<ChannelEntry?>
) {
    @Composable
    operator fun invoke(scope: q_2, index: Int) {
        val episode = items[index]
        // Throws IllegalStateException if no season is selected when a row is drawn.
        val season = checkNotNull(selection.value)
        EpisodeRow(
            item = episode,
            season = season,
            onLongClick = LinksAction(details, episode, sheet, state, selection, 1)
        )
    }
}
