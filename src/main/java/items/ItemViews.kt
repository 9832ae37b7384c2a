@file:Suppress("UNCHECKED_CAST")

package items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Item
import app.model.MediaItem
import app.ui.ActionLambda
import app.ui.ComposeHelperLambda
import app.ui.ControlLambda
import b0.call

/**
 * An item's views, written from the restart lambdas that call them (ActionLambda kind 0,
 * ComposeHelperLambda, ListItemRenderer kind 0, ControlLambda kind 0): the item's name alone, in a
 * selectable row, in a card, and a stream row with its check box. Nothing in the build places them.
 */
object ItemViews {
    /** The item's name. */
    @JvmStatic
    fun ItemContent(item: Item, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1528420163)
        composer.call { Text(item.name) }
        composer.endRestartGroup()?.updateScope(ActionLambda(item, changed, 0))
    }

    /** The item's name in a row; a click selects [selectedIndex] through [onItemSelected]. */
    @JvmStatic
    fun ItemRow(modifier: Modifier, item: MediaItem, selectedIndex: Int, onItemSelected: (Int) -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1817164925)
        composer.call {
            Row(modifier.clickable { onItemSelected(selectedIndex) }.padding(8.dp)) { Text(item.name) }
        }
        composer.endRestartGroup()?.updateScope(ComposeHelperLambda(modifier, null, item, selectedIndex, onItemSelected, changed, 0))
    }

    /** The item's card; a click hands the item to [onClick]. */
    @JvmStatic
    fun ItemCard(onClick: (MediaItem) -> Unit, item: MediaItem, composer: Composer, changed: Int) {
        composer.startRestartGroup(-406417437)
        composer.call {
            Card(onClick = { onClick(item) }) { Text(item.name, Modifier.padding(12.dp)) }
        }
        composer.endRestartGroup()?.updateScope { c, _ -> ItemCard(onClick, item, c, changed or 1) }
    }

    /** A stream's row: its check box, [checked], reports a change to [onCheckedChange], then its name. */
    @JvmStatic
    fun renderStreamItem(item: Item, checked: Boolean, onCheckedChange: (Any?) -> Any?, composer: Composer, changed: Int) {
        composer.startRestartGroup(-1157906042)
        composer.call {
            Row {
                Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) })
                Text(item.name, Modifier.padding(8.dp))
            }
        }
        composer.endRestartGroup()?.updateScope(ControlLambda(item, checked, onCheckedChange, 0, 0) as (Composer, Int) -> Unit)
    }
}
