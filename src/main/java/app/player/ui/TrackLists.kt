package app.player.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.ui.AspectRatioFrameLayout
import app.playback.PlayerRegistry
import app.ui.GridItemsBuilder
import com.rallerel.R

/**
 * The first player's track lists while [state] holds true: its video renditions, then its audio
 * tracks, two columns each (GridItemCell's rows). Choosing a track plays it and closes the lists;
 * the aspect button steps [resizeMode] through fit, fill and zoom.
 */
@Composable
fun TrackLists(state: MutableState<Boolean>, resizeMode: MutableState<Int>) {
    val videos = remember { ArrayList<Any?>(PlayerRegistry.getActivePlaylist()) }
    val audios = remember { ArrayList<Any?>(PlayerRegistry.player1.listeners) }
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton({ state.value = false }) { Text(stringResource(R.string.button_ok)) } },
        dismissButton = { TextButton({ resizeMode.value = nextResizeMode[resizeMode.value] ?: AspectRatioFrameLayout.RESIZE_MODE_FIT }) { Text(stringResource(R.string.player_resize)) } },
        text = {
            Column {
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth()) { GridItemsBuilder(videos, state, 0).invoke(this) }
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth()) { GridItemsBuilder(audios, state, 1).invoke(this) }
            }
        },
    )
}

private val nextResizeMode = mapOf(
    AspectRatioFrameLayout.RESIZE_MODE_FIT to AspectRatioFrameLayout.RESIZE_MODE_FILL,
    AspectRatioFrameLayout.RESIZE_MODE_FILL to AspectRatioFrameLayout.RESIZE_MODE_ZOOM,
)
