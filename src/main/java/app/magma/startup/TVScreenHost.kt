package app.magma.startup

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.navigation.FillContentLambda
import app.ui.theme.AppTheme

/** TVActivity's content: the theme around a full-size surface holding the navigation host. */
@Composable
fun TVScreen(navController: NavHostController) {
    AppTheme {
        @Suppress("UNCHECKED_CAST")
        (FillContentLambda(navController) as @Composable () -> Unit)()
    }
}
