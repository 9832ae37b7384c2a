/*
 * Stores a modifier, item, selected index and selection callback, and draws ItemViews.ItemRow with
 * them when invoked with a composer; every variant makes the same call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.MediaItem
import items.ItemViews

class ComposeHelperLambda(
    val modifier: Modifier,
    config: Any?,
    val item: MediaItem,
    val selectedIndex: Int,
    val onItemSelected: (Int) -> Unit,
    val changed: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * The composer's Int argument is ignored, and the stored changed mask is passed on with its
     * lowest bit set.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (variant) {
            0 -> ItemViews.ItemRow(modifier, item, selectedIndex, onItemSelected, composer, updateChangedFlags(changed or 1))
            else -> ItemViews.ItemRow(modifier, item, selectedIndex, onItemSelected, composer, updateChangedFlags(changed or 1))
        }
    }
}
