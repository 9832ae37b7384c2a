/*
 * Wraps a deferred UI action as a no-argument function whose four untyped fields are cast
 * according to kind. Kind 0 stores a season in a selection state and then moves focus to the
 * right. Any other kind builds a movie or series link label for an entity and shows it on an
 * action sheet.
 */
package app.details

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import app.links.LinkLabel
import app.media.ItemType
import app.model.PlaylistEntity
import app.model.SeriesItem
import app.model.Season
import app.ui.ActionSheet

class DeferredAction(
    private val value: Any?,
    private val source: Any?,
    private val target: Any?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Each branch casts the fields to the types it expects, so fields that do not match the
        // kind throw ClassCastException.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mutable = target as MutableState<Season?>
                // The new season is stored before focus moves.
                mutable.value = value as Season
                try {
                    (source as FocusManager).moveFocus(FocusDirection.Right)
                } catch (e: Exception) {
                    // A failed focus move is ignored.
                }
            }
            else -> {
                val type = value as ItemType
                val entity = source as SeriesItem
                val label = if (type == ItemType.MOVIE) {
                    // With no active playlist, 0 is passed as the playlist id.
                    LinkLabel.Movie.format(entity.id(), PlaylistEntity.activeId ?: 0)
                } else {
                    LinkLabel.Serie.format(entity.id(), PlaylistEntity.activeId ?: 0)
                }
                (target as ActionSheet).show(label)
            }
        }
    }
}
