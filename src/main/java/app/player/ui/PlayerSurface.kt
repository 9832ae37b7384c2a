package app.player.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import app.model.Item
import app.playback.StreamPlayer
import app.player.PlayerSlot
import app.ui.AutoCloseCoroutine
import app.ui.PauseSecondSuspend
import app.ui.PlaybackResetAction
import app.ui.PlayerCloseAction
import app.ui.VolumeSuspend
import app.ui.screens.ScreenComposables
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
 * The player screen: the first player's view, loaded with the activity's media item, and the
 * second player's view beside it while it plays an item. A movie's or an episode's position is
 * saved when the player stops and resumed when it is played again. On a live channel a key opens
 * the channel overlay, which closes by back or after 5 s without a key; the menu key opens the
 * track lists.
 */
@Composable
fun PlayerSurface(activity: PlayerActivity) {
    val state: PlayerStateViewModel = viewModel()
    val selection = remember { mutableStateOf<MediaItem?>(activity.media) }
    val second = remember { mutableStateOf<MediaItem?>(null) }
    val isPlaying1 = remember { mutableStateOf(false) }
    val isPlaying2 = remember { mutableStateOf(false) }
    // The player that is heard; the other one is muted.
    val heard = remember { mutableStateOf<Any?>(PlayerSlot.PRIMARY) }
    val dual = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf("") }
    val progress: ProgressRepository = viewModel()
    val resume = remember { mutableStateOf<ProgressItem?>(null) }
    val lastAd = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val overlay = remember { mutableStateOf(false) }
    val tracks = remember { mutableStateOf(false) }
    val lastKey = remember { mutableLongStateOf(0L) }
    val drawer = remember { mutableStateOf<Any?>(DrawerValue.Closed) }
    val focus = remember { FocusRequester() }
    val context = LocalContext.current
    remember {
        state.track.observe(activity) { selection.value = it as MediaItem? }
        state.queue.observe(activity) { second.value = it as MediaItem?; if (it != null) dual.value = true }
    }
    LaunchedEffect(selection.value) { PauseAllSuspend(selection, isPlaying1) }
    LaunchedEffect(second.value) { PauseSecondSuspend(second, isPlaying2) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(heard.value) { VolumeSuspend(heard as MutableState<PlayerSlot>) }
    // Looks up the item's saved position, then shows the player's periodic ad.
    LaunchedEffect(selection.value) { PeriodicAdCheck(progress, context, selection, state.mutableTrackSelected, lastAd).run(this) }
    remember { progress.progress.observe(activity) { saved -> if (saved != null) resume.value = ProgressItem(saved.position) } }
    LaunchedEffect(resume.value) { SeekRefreshRoutine(progress, resume, state.mutableTrackSelected, selection).run() }
    LaunchedEffect(overlay.value) { AutoCloseCoroutine(overlay, lastKey).invoke() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    // Back closes the second player first, then leaves the player.
    @Suppress("UNCHECKED_CAST")
    BackHandler(dual.value) { PlaybackResetAction(state, heard, dual, second as MutableState<Any?>, 2).invoke() }
    BackHandler(!dual.value, PlayerCloseAction(activity, drawer, 0))
    Box(
        Modifier.fillMaxSize().focusRequester(focus).focusable().onPreviewKeyEvent {
            lastKey.longValue = System.currentTimeMillis()
            if (!overlay.value && selection.value is Item && it.type == KeyEventType.KeyUp && it.key in openKeys) {
                overlay.value = true
                true
            } else if (it.type == KeyEventType.KeyUp && it.key == Key.Menu) {
                tracks.value = true
                true
            } else false
        },
    ) {
        Row(Modifier.fillMaxSize()) {
            PlayerTile(Modifier.weight(1f), selection.value, PlayerRegistry.player1, errorState, heard, PlayerSlot.PRIMARY) {
                PlaybackStateReporter(progress, selection, state.mutableTrackSelected, 0).invoke(it as Int)
            }
            if (second.value != null) {
                PlayerTile(Modifier.weight(1f), second.value, PlayerRegistry.player2, errorState, heard, PlayerSlot.SECONDARY) { }
            }
        }
        val channel = selection.value
        if (overlay.value && channel is Item) {
            ScreenComposables.channelListOverlay(Modifier.align(Alignment.BottomStart), channel, state.mutableTrackSelected.intValue, state,
                { overlay.value = false }, currentComposer, 0)
        }
        if (tracks.value) TrackLists(tracks)
        // The error the player gives after its retries.
        if (errorState.value.isNotEmpty()) {
            Text(errorState.value)
        }
    }
}

/** The keys that open the channel overlay. */
private val openKeys = setOf(Key.DirectionCenter, Key.Enter, Key.DirectionUp, Key.DirectionDown)

/** One player's view; choosing it makes it the player that is heard. */
@Composable
private fun PlayerTile(modifier: Modifier, item: MediaItem?, player: StreamPlayer, errorState: MutableState<String>,
                       heard: MutableState<Any?>, slot: PlayerSlot, onPosition: (Any?) -> Unit) {
    AndroidView(
        factory = { PlayerView(it) },
        modifier = modifier.fillMaxHeight().clickable { heard.value = slot },
        update = { view -> PlayerViewSetup(item, AspectRatioFrameLayout.RESIZE_MODE_FIT, player, { }, errorState, onPosition).invoke(view) },
    )
}
