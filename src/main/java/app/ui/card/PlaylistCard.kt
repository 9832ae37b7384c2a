package app.ui.card

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.model.Item
import app.ui.playlist2.ItemCallbackAction
import app.ui.playlist2.LoadItemsTask
import app.ui.playlist2.PlaylistPanelContent
import app.ui.screens.ScreenComposables
import b0.call
import com.rallerel.R

/** One item of the playlist's grid or list: the channel row ([clickAction] opens its menu) and its favorite action ([loadAction]). */
fun PlaylistCard(item: Item, id: Long, loadAction: LoadItemsTask, clickAction: ItemCallbackAction, composer: Composer, changed: Int) {
    composer.startRestartGroup(-700216307)
    composer.call {
        Column {
            ScreenComposables.channelItem(item, false, clickAction, currentComposer, 0)
            TextButton(onClick = loadAction) {
                Text(stringResource(if (item.isFavorite) R.string.favorite_remove else R.string.favorite_add))
            }
        }
    }
    composer.endRestartGroup()?.updateScope(PlaylistPanelContent(item, id, loadAction, clickAction, changed))
}
