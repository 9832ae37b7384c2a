package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import app.magma.startup.LoadHashCoroutine

/**
 * The start route: prepares the device hash and the two players.
 */
@Composable
fun LoadingScreen() {
    val context = LocalContext.current
    val ready = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        LoadHashCoroutine(context, ready)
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
