package app.ui.menu

import android.app.AlertDialog
import android.content.Context
import app.model.Item
import app.ui.lambdas.StateCallback
import app.ui.state.StateLambda
import com.rallerel.R
import com.rallerel.model.Playlist

/**
 * An item's menu: play, share and, when [deletable] and the item is a favorite, delete; each hands
 * the item to its action. [themeName] is the Settings theme's label: "Claro" gives a light menu.
 */
fun showItemMenu(item: Item, context: Context, playlist: Playlist?, deletable: Boolean, themeName: String, play: StateLambda,
                 share: StateLambda, onClosed: StateCallback, delete: StateLambda, flags: Int) {
    val actions = mutableListOf(R.string.item_play to play, R.string.item_share to share)
    if (deletable && item.isFavorite) actions += R.string.playlist_delete to delete
    val theme = if (themeName == "Claro") android.R.style.Theme_DeviceDefault_Light_Dialog_Alert else android.R.style.Theme_DeviceDefault_Dialog_Alert
    AlertDialog.Builder(context, theme)
        .setTitle(item.name)
        .setItems(actions.map { context.getString(it.first) }.toTypedArray()) { _, which -> actions[which].second(item) }
        .setOnCancelListener { onClosed() }
        .show()
}
