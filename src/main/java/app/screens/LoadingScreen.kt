package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.magma.startup.LoadHashCoroutine
import app.navigation2.NavActionLambda
import com.rallerel.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locals.AppLocals

/**
 * The start route: prepares the device hash and the two players, then moves on.
 */
@Composable
fun LoadingScreen() {
    val context = LocalContext.current
    // Kept with the route's saved state, so coming back to this route doesn't run the setup again.
    val ready = rememberSaveable { mutableStateOf(false) }
    val navController = AppLocals.navController.current
    LaunchedEffect(Unit) {
        if (!ready.value) LoadHashCoroutine(context, ready)
        // Onward: to the playlists, or to the add-playlist form while none is saved.
        val dao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        NavActionLambda(navController, if (withContext(Dispatchers.IO) { dao.playlistCount() } == 0) 7 else 4).invoke()
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

// The form NavRouteContent calls, with the caller's composer.
fun LoadingScreen(changed: Int, composer: Composer) {
    val screen: @Composable () -> Unit = { LoadingScreen() }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
