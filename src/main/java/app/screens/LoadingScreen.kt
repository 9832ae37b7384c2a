package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.dao.PlaylistDao
import app.magma.startup.AppComponent
import app.magma.startup.LoadHashCoroutine
import app.navigation2.NavActionLambda
import com.rallerel.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locals.AppLocals

/**
 * The start route: prepares the device hash and the two players, then goes on to the playlists,
 * or to adding one when none is saved yet.
 */
@Composable
fun LoadingScreen() {
    val context = LocalContext.current
    val navController = AppLocals.navController.current
    val ready = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        LoadHashCoroutine(context, ready)
        val playlistDao = (App.instance.component.generatedComponent() as AppComponent).playlistDaoProvider.get() as PlaylistDao
        val hasPlaylists = withContext(Dispatchers.IO) { playlistDao.playlistCount() > 0 }
        NavActionLambda(navController, if (hasPlaylists) 4 else 7).invoke()
    }
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231247),
            contentDescription = "Logo",
            modifier = Modifier.fillMaxWidth(0.3f)
        )
        Spacer(modifier = Modifier.height(24.dp))
        CircularProgressIndicator(color = Color.White)
    }
}

// The form NavRouteContent calls, with the caller's composer.
fun LoadingScreen(changed: Int, composer: Composer) {
    val screen: @Composable () -> Unit = { LoadingScreen() }
    @Suppress("UNCHECKED_CAST")
    (screen as (Composer, Int) -> Unit).invoke(composer, changed)
}
