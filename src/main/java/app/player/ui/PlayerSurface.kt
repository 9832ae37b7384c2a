package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.model.MediaItem
import app.playback.PlayerRegistry
import app.ui.PauseAllSuspend
import app.ui.PlayerViewSetup
import com.rallerel.PlayerActivity

/** The player screen: the first player's view, loaded with the activity's media item. */
@Composable
fun PlayerSurface(activity: PlayerActivity) {
    val selection = remember { mutableStateOf<MediaItem?>(activity.media) }
    val isPlaying1 = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf("") }
    LaunchedEffect(selection.value) { PauseAllSuspend(selection, isPlaying1) }
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { PlayerView(it) },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                PlayerViewSetup(selection.value, AspectRatioFrameLayout.RESIZE_MODE_FIT, PlayerRegistry.player1, { }, errorState, { }).invoke(view)
            },
        )
        // The error the player gives after its retries.
        if (errorState.value.isNotEmpty()) {
            Text(errorState.value)
        }
    }
}
