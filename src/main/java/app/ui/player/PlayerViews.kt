package app.ui.player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.SkipNext
import androidx.compose.material.icons.filled.SkipPrevious
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.MediaItem
import app.ui.PlayerProgressSyncCoroutine
import app.ui.screen.DispatchLambda
import b0.call
import com.rallerel.R

/** The player's own pieces: the controls over the video and the retry panel of a failed stream. */
object PlayerViews {
    /**
     * The stream's title, its position and duration (read each second), the seek bar, and the
     * play, pause, stop, previous, next and more buttons; previous and next show where allowed.
     */
    fun PlayerOverlay(stream: MediaItem, title: String, canGoNext: Boolean, canGoPrevious: Boolean, onPlay: () -> Unit, onPause: () -> Unit,
                      onStop: () -> Unit, onSeek: (Any?) -> Unit, onNext: () -> Unit, onPrevious: () -> Unit, onMore: () -> Unit,
                      composer: Composer, changed: Int, changed1: Int, defaults: Int) = composer.call {
        // While the seek bar is moved, the polling leaves its value alone.
        val seeking = remember(stream) { mutableStateOf(false) }
        val duration = remember(stream) { mutableLongStateOf(0L) }
        val position = remember(stream) { mutableLongStateOf(0L) }
        val fraction = remember(stream) { mutableFloatStateOf(0f) }
        LaunchedEffect(stream) { PlayerProgressSyncCoroutine(seeking, duration, position, fraction).invoke(this) }
        Column(Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(16.dp)) {
            Text(title, color = Color.White)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(clock(position.longValue), color = Color.White)
                Slider((fraction.floatValue.takeIf { it.isFinite() } ?: 0f).coerceIn(0f, 1f), {
                    seeking.value = true
                    fraction.floatValue = it
                    onSeek(it)
                }, Modifier.weight(1f).padding(horizontal = 8.dp), onValueChangeFinished = DispatchLambda(duration, fraction, seeking, 4) as () -> Unit)
                Text(clock(duration.longValue), color = Color.White)
            }
            Row(Modifier.fillMaxWidth(), Arrangement.Center) {
                if (canGoPrevious) ControlButton(Icons.Filled.SkipPrevious, R.string.player_previous, onPrevious)
                ControlButton(Icons.Filled.PlayArrow, R.string.player_play, onPlay)
                ControlButton(Icons.Filled.Pause, R.string.player_pause, onPause)
                ControlButton(Icons.Filled.Stop, R.string.player_stop, onStop)
                if (canGoNext) ControlButton(Icons.Filled.SkipNext, R.string.player_next, onNext)
                ControlButton(Icons.Filled.MoreVert, R.string.player_more, onMore)
            }
        }
    }

    /** While [visible], a button that loads the failed stream again. */
    fun RetryPanel(visible: Boolean, onRetry: () -> Unit, composer: Composer, changed: Int) = composer.call {
        if (visible) Button(onRetry) { Text(stringResource(R.string.player_retry)) }
    }
}

@androidx.compose.runtime.Composable
private fun ControlButton(icon: ImageVector, label: Int, onClick: () -> Unit) {
    IconButton(onClick) { Icon(icon, stringResource(label), tint = Color.White) }
}

/** A position in milliseconds as m:ss (h:mm:ss from an hour); an unknown one as 0:00. */
private fun clock(ms: Long): String {
    val s = if (ms > 0) ms / 1000 else 0
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60)
}
