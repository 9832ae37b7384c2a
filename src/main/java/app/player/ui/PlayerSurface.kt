package app.player.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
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
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.common.findActivity
import app.playlist3.SettingsViewModel
import app.ui.ComposeMultiLambda
import app.ui.ComposeWrapperLambda
import app.ui.PlayerActions
import app.ui.PlayerControlsLambda
import app.ui.actions.ContextActionLambda
import app.ui.helpers2.SettingsContent
import app.ui.screen.DispatchLambda
import com.rallerel.R
import app.model.MediaItem
import app.model.ProgressItem
import app.playback.PlayerRegistry
import app.playlist3.PlayerStateViewModel
import app.playlist3.ProgressRepository
import app.ui.PauseAllSuspend
import app.ui.PeriodicAdCheck
import app.ui.PlaybackStateReporter
import app.ui.SeekRefreshRoutine
import com.rallerel.PlayerActivity

/**
 * The player's section: the first player's view, loaded with the activity's media item, and the
 * second player's view beside it while it plays an item. A movie's or an episode's position is
 * saved when the player stops and resumed when it is played again. A key shows the controls (on a
 * live channel, the channel overlay), which close by back or after 5 s without a key; a failed
 * stream shows its error and the retry panel. While the landscape setting is off, the landscape
 * notice shows above it.
 */
@Composable
fun PlayerSection(settings: SettingsViewModel, progress: ProgressRepository, state: PlayerStateViewModel) {
    val context = LocalContext.current
    val activity = context.findActivity() as PlayerActivity
    val selection = remember { mutableStateOf<MediaItem?>(activity.media) }
    val second = remember { mutableStateOf<MediaItem?>(null) }
    val isPlaying1 = remember { mutableStateOf(false) }
    val isPlaying2 = remember { mutableStateOf(false) }
    // The player that is heard; the other one is muted.
    val heard = remember { mutableStateOf<Any?>(PlayerSlot.PRIMARY) }
    val dual = remember { mutableStateOf(false) }
    val errorState = remember { mutableStateOf("") }
    val resume = remember { mutableStateOf<ProgressItem?>(null) }
    val lastAd = remember { mutableLongStateOf(System.currentTimeMillis()) }
    // The controls show at the start of a movie or an episode, and on a key.
    val overlay = remember { mutableStateOf(activity.media !is Item) }
    val tracks = remember { mutableStateOf(false) }
    val resizeMode = remember { mutableStateOf(AspectRatioFrameLayout.RESIZE_MODE_FIT) }
    val lastKey = remember { mutableLongStateOf(0L) }
    val drawer = remember { mutableStateOf<Any?>(DrawerValue.Closed) }
    val focus = remember { FocusRequester() }
    val landscape = settings.landscapeFlow.collectAsState(false)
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
    LaunchedEffect(landscape.value) { if (landscape.value == true) ContextActionLambda(context, 2).invoke() }
    // Back closes the second player first, then leaves the player.
    @Suppress("UNCHECKED_CAST")
    BackHandler(dual.value) { PlaybackResetAction(state, heard, dual, second as MutableState<Any?>, 2).invoke() }
    BackHandler(!dual.value, PlayerCloseAction(activity, drawer, 0))
    Box(
        Modifier.fillMaxSize().focusRequester(focus).focusable().onPreviewKeyEvent {
            lastKey.longValue = System.currentTimeMillis()
            if (!overlay.value && it.type == KeyEventType.KeyUp && it.key in openKeys) {
                overlay.value = true
                true
            } else false
        },
    ) {
        Row(Modifier.fillMaxSize()) {
            val onError: (Any?) -> Unit = { errorState.value = it as String }
            PlayerControlsLambda(Modifier.weight(1f), selection.value, PlayerRegistry.player1, dual.value && heard.value == PlayerSlot.PRIMARY, true,
                resizeMode.value, { heard.value = PlayerSlot.PRIMARY }, onError,
                { PlaybackStateReporter(progress, selection, state.mutableTrackSelected, 0).invoke(it as Int) }, 0, 0).invoke(currentComposer, 0)
            if (second.value != null) {
                PlayerControlsLambda(Modifier.weight(1f), second.value, PlayerRegistry.player2, heard.value == PlayerSlot.SECONDARY, true,
                    resizeMode.value, { heard.value = PlayerSlot.SECONDARY }, { }, { }, 0, 0).invoke(currentComposer, 0)
            }
        }
        val item = selection.value
        if (overlay.value && item is Item) {
            ScreenComposables.channelListOverlay(Modifier.align(Alignment.BottomStart), item, state.mutableTrackSelected.intValue, state,
                { overlay.value = false }, currentComposer, 0)
        } else if (overlay.value && item != null) {
            val player = PlayerRegistry.player1
            Box(Modifier.align(Alignment.BottomStart)) {
                ComposeMultiLambda(item, item.name, false, false, { player.exoPlayer?.play() }, { player.pause() },
                    PlayerCloseAction(activity, drawer, 0), { lastKey.longValue = System.currentTimeMillis() }, { }, { },
                    { tracks.value = true }, 0, 0, 0).invoke(currentComposer, 0)
            }
        }
        if (second.value != null) {
            IconButton(PlayerActions.TOGGLE_SECONDARY_PLAYBACK as () -> Unit, Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.PlayCircle, stringResource(R.string.player_second), tint = Color.White)
            }
        }
        if (tracks.value) TrackLists(tracks, resizeMode)
        // The error the player gives after its retries, and the retry.
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            if (errorState.value.isNotEmpty()) Text(errorState.value)
            ComposeWrapperLambda(0, DispatchLambda({ s: String -> errorState.value = s }, PlayerRegistry.player1, errorState, 5) as () -> Unit,
                errorState.value.isNotEmpty()).invoke(currentComposer, 0)
        }
        if (landscape.value != true) Box(Modifier.align(Alignment.TopStart)) { SettingsContent(settings, currentComposer, 0) }
    }
}

/** The keys that show the controls or the channel overlay. */
private val openKeys = setOf(Key.DirectionCenter, Key.Enter, Key.DirectionUp, Key.DirectionDown)
