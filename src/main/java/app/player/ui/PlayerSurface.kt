package app.player.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.model.MediaItem
import app.model.ProgressItem
import app.playback.PlayerRegistry
import app.playlist3.PlayerStateViewModel
import app.playlist3.ProgressRepository
import app.ui.PauseAllSuspend
import app.ui.PeriodicAdCheck
import app.ui.PlaybackStateReporter
import app.ui.PlayerViewSetup
import app.ui.SeekRefreshRoutine
import com.rallerel.PlayerActivity

/**
 * The player screen: the first player's view, loaded with the activity's media item. A movie's or
 * an episode's position is saved when the player stops and resumed when it is played again.
 */
@Composable
fun PlayerSurface(activity: PlayerActivity) {
    val selection = remember { mutableStateOf<MediaItem?>(activity.media) }
    val isPlaying1 = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf("") }
    val state: PlayerStateViewModel = viewModel()
    val progress: ProgressRepository = viewModel()
    val resume = remember { mutableStateOf<ProgressItem?>(null) }
    val lastAd = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val context = LocalContext.current
    LaunchedEffect(selection.value) { PauseAllSuspend(selection, isPlaying1) }
    // Looks up the item's saved position, then shows the player's periodic ad.
    LaunchedEffect(selection.value) { PeriodicAdCheck(progress, context, selection, state.mutableTrackSelected, lastAd).run(this) }
    remember { progress.progress.observe(activity) { saved -> if (saved != null) resume.value = ProgressItem(saved.position) } }
    LaunchedEffect(resume.value) { SeekRefreshRoutine(progress, resume, state.mutableTrackSelected, selection).run() }
    Box(Modifier.fillMaxSize()) {
        AndroidView(
            factory = { PlayerView(it) },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                PlayerViewSetup(selection.value, AspectRatioFrameLayout.RESIZE_MODE_FIT, PlayerRegistry.player1, { }, errorState,
                    { PlaybackStateReporter(progress, selection, state.mutableTrackSelected, 0).invoke(it as Int) }).invoke(view)
            },
        )
        // The error the player gives after its retries.
        if (errorState.value.isNotEmpty()) {
            Text(errorState.value)
        }
    }
}
