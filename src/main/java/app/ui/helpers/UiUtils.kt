package app.ui.helpers

import android.content.Context
import android.content.Intent
import app.model.MediaItem
import com.rallerel.PlayerActivity

/** Helpers the screens share. */
object UiUtils {
    /** Opens the player on [media], with the extras PlayerActivity reads. */
    @JvmStatic
    fun startPlayerActivity(context: Context, media: MediaItem, playlistId: Int, landscape: Boolean) {
        val intent = Intent(context, PlayerActivity::class.java)
            .putExtra("media", media)
            .putExtra("playlistId", playlistId)
            .putExtra("landscape", landscape)
        context.startActivity(intent)
    }
}
