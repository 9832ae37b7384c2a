package app.player.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonChecked
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.SelectOptionAction
import app.common.HeaderParser
import app.playback.PlayerRegistry
import app.playback.SelectableTrack
import app.ui.ResetSelectionAction
import com.rallerel.R

/**
 * The first player's track lists while [state] holds true: its video renditions, then its audio
 * tracks, two columns each. Choosing a track plays it and closes the lists.
 */
@Composable
fun TrackLists(state: MutableState<Boolean>) {
    val videos = remember { ArrayList(PlayerRegistry.getActivePlaylist()) }
    val audios = remember { ArrayList(PlayerRegistry.player1.listeners) }
    AlertDialog(
        onDismissRequest = { state.value = false },
        confirmButton = { TextButton({ state.value = false }) { Text(stringResource(R.string.button_ok)) } },
        text = {
            Column {
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth()) {
                    items(videos) { HeaderParser.trackItem(it, ResetSelectionAction(it, state, 1), currentComposer, 8) }
                }
                LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxWidth()) {
                    items(audios) { AudioTrackRow(it, state) }
                }
            }
        },
    )
}

/** An audio track's row: the selected one is marked, the others keep their labels in line. */
@Composable
private fun AudioTrackRow(item: SelectableTrack, state: MutableState<Boolean>) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (item.isSelected) {
            Icon(Icons.Filled.RadioButtonChecked, null, Modifier.size(14.dp), Color.White)
            Spacer(Modifier.width(4.dp))
        } else {
            Spacer(Modifier.width(18.dp))
        }
        Text(item.label, Modifier.padding(end = 8.dp).clickable(onClick = SelectOptionAction(6, item, state)))
    }
}
