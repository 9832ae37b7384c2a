package app.ui.helpers

import android.content.Context
import android.content.Intent
import app.model.MediaItem
import com.rallerel.PlayerActivity

object UiUtils {
    /** Opens the player on [item], with the extras PlayerActivity reads. */
    fun startPlayerActivity(context: Context, item: MediaItem, playlistId: Int, landscape: Boolean) {
        val intent = Intent(context, PlayerActivity::class.java)
        intent.putExtra("media", item)
        intent.putExtra("playlistId", playlistId)
        intent.putExtra("landscape", landscape)
        context.startActivity(intent)
    }
}
