package app.ui.helpers

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.model.MediaItem
import app.playback.StreamPlayer
import app.ui.ContextProvider
import app.ui.PlayerViewSetup
import app.ui.ResizeModeJob
import b0.call
import com.rallerel.PlayerActivity
import kotlinx.coroutines.CoroutineScope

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

    /**
     * One player's view of [media] in [resizeMode]; [selected] frames it (the player that is heard
     * while two play), [black] paints its background. Choosing it runs [onClick]; the player's
     * error after its retries goes to [onError], its saved position to [onPosition].
     */
    @JvmStatic
    fun drawVideoPlayer(modifier: Modifier, media: MediaItem?, player: StreamPlayer, selected: Boolean, black: Boolean, resizeMode: Int,
                        onClick: () -> Unit, onError: (Any?) -> Unit, onPosition: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) = composer.call {
        val context = LocalContext.current
        val view = remember { PlayerView(context) }
        val error = remember { mutableStateOf("") }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(resizeMode) { (ResizeModeJob(view, resizeMode, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
        AndroidView(
            factory = ContextProvider(view, 0),
            modifier = modifier.fillMaxHeight().border(2.dp, if (selected) Color.White else Color.Transparent).clickable(onClick = onClick),
            update = { PlayerViewSetup(media, resizeMode, player, { onError(it) }, error, onPosition).invoke(it) },
        )
        if (black) view.setShutterBackgroundColor(android.graphics.Color.BLACK)
    }
}
