package app.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.host.entryViewModel
import app.playlist3.DetailViewModel
import app.ui.components.LoadingIndicator
import app.ui.lazy.NavigateAction
import app.ui.screens.ScreenComposables
import locals.AppLocals

/**
 * The Movie route: once the movie is read, the first commit's movie pager
 * (ScreenComposables.mediaDetailsPager: its page, poster, details and play, above its sections
 * page); Play goes on to the movie's links.
 */
@Composable
private fun MediaContent(viewModel: DetailViewModel) {
    val navController = AppLocals.navController.current
    val movie = androidx.work.D_2.k(viewModel.playlistData, null, currentComposer, 0).value
    val details = androidx.work.D_2.k(viewModel.itemData, null, currentComposer, 0).value
    if (movie == null) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator(MaterialTheme.colorScheme.primary) }
        return
    }
    ScreenComposables.mediaDetailsPager(movie, details, viewModel, { NavigateAction(viewModel.playlistId, movie, navController).invoke() }, currentComposer, 0)
}

// The form NavRouteContent calls, with the caller's composer; the view model is the route entry's.
fun MediaScreen(changed: Int, composer: Composer) {
    val screen: @Composable () -> Unit = {
        MediaContent(entryViewModel(DetailViewModel::class.java))
    }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
