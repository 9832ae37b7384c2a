package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.host.entryViewModel
import app.playlist3.SettingsViewModel
import app.ui.playlist2.LayoutMode
import com.rallerel.R

/**
 * The Settings route: the stream lists' layout, the player's landscape flag and the theme, each
 * read from the DataStore through the view model's flows and changed through its writers.
 */
@Composable
private fun SettingsValues(viewModel: SettingsViewModel) {
    val layout by viewModel.streamsGridFlow.collectAsState(null)
    val landscape by viewModel.landscapeFlow.collectAsState(null)
    val theme by viewModel.selectedName.collectAsState()
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_title))
        val layoutName = stringResource(if (layout == LayoutMode.GRID) R.string.layout_grid else R.string.layout_list)
        Text(stringResource(R.string.settings_layout, layoutName))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { viewModel.setLayoutMode(LayoutMode.LIST) }) { Text(stringResource(R.string.layout_list)) }
            Button(onClick = { viewModel.setLayoutMode(LayoutMode.GRID) }) { Text(stringResource(R.string.layout_grid)) }
        }
        val landscapeName = stringResource(if (landscape == true) R.string.landscape_on else R.string.landscape_off)
        Text(stringResource(R.string.settings_landscape, landscapeName))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Button(onClick = { viewModel.setLandscape(true) }) { Text(stringResource(R.string.landscape_on)) }
            Button(onClick = { viewModel.setLandscape(false) }) { Text(stringResource(R.string.landscape_off)) }
        }
        Text(stringResource(R.string.settings_theme, theme))
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            viewModel.themeOptions.forEachIndexed { index, name ->
                Button(onClick = { viewModel.setTheme(index) }) { Text(name as String) }
            }
        }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun SettingsScreen(viewModel: SettingsViewModel?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        SettingsValues(viewModel ?: entryViewModel(SettingsViewModel::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
