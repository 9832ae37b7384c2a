/*
 * Shows the links label for one episode on an action sheet. The label is formatted from the view
 * model's playlist id, the selected entry's id, the selected season's id and the episode's id.
 */
package app.details

import androidx.compose.runtime.MutableState
import app.links.LinkLabel
import app.model.ChannelEntry
import app.model.Episode
import app.model.Season
import app.playlist3.ItemDetailViewModel
import app.ui.ActionSheet

class LinksAction(
    private val details: ItemDetailViewModel,
    private val item: Episode,
    private val sheet: ActionSheet,
    private val selectionState: MutableState<ChannelEntry?>,
    private val itemState: MutableState<Season?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // If either state is null at click time, this throws IllegalStateException and the
                // sheet is not shown.
                val player = checkNotNull(selectionState.value)
                val season = checkNotNull(itemState.value)
                sheet.show(
                    LinkLabel.Links.format(details.playlistId, player.id, season.id, item.id)
                )
            }
            else -> {
                // ItemListContent creates this action with kind 1, so episode-row long clicks run
                // this branch.
                val channel = checkNotNull(selectionState.value)
                val season = checkNotNull(itemState.value)
                sheet.show(
                    LinkLabel.Links.format(details.playlistId, channel.id, season.id, item.id)
                )
            }
        }
    }
}
