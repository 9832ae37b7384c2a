package app.movies

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.cast.DeviceManager
import app.host.entryViewModel
import app.model.StreamLink
import app.playlist3.PlaylistViewModel
import app.ui.main.DownloadListItem
import locals.AppLocals

/**
 * The Links route: a movie's (season and episode 0) or an episode's stream links, one row each.
 * A row plays its link, or casts it while a device is connected; its download icon saves it.
 */
@Composable
private fun LinksContent(viewModel: PlaylistViewModel, playlistId: Int, itemId: Int, season: Int, episode: Int) {
    val context = LocalContext.current
    val navController = AppLocals.navController.current
    LaunchedEffect(Unit) { viewModel.loadLinks(playlistId, itemId, season, episode) }
    @Suppress("UNCHECKED_CAST")
    val links = androidx.work.D_2.k(viewModel.channels, null, currentComposer, 0).value as List<StreamLink>? ?: emptyList()
    val itemsState = remember { mutableStateOf(links) }
    itemsState.value = links
    // Storage permission is asked before a save only where shared storage still needs it (API 29
    // and below, as for the app update).
    val permissionState = remember {
        mutableStateOf(
            Build.VERSION.SDK_INT > 29 ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        )
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { permissionState.value = it }
    // Every link carries the item's label ("name" or "name SxE"), which names a saved file and a cast.
    val title = links.firstOrNull()?.name ?: ""
    Column(Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 8.dp)) {
        Text(title, Modifier.padding(bottom = 8.dp))
        LazyColumn {
            items(links.size) { index ->
                // Leaving for the player, a save or a cast closes the list, back to the item.
                DownloadListItem(
                    links, itemsState, false, context, title, { navController.popBackStack() },
                    DeviceManager.instance!!, playlistId, permissionLauncher, permissionState
                ).invoke(this, index)
            }
        }
    }
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun LinksScreen(viewModel: PlaylistViewModel?, playlistId: Int, itemId: Int, season: Int, episode: Int, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = {
        LinksContent(
            viewModel ?: entryViewModel(PlaylistViewModel::class.java),
            playlistId, itemId, season, episode
        )
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
