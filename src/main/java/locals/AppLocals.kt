package locals

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import app.playlist3.BuildConfigFlags

/** What the activities provide to every screen. */
object AppLocals {
    @JvmField
    val navController = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }

    @JvmField
    val planViewModel = staticCompositionLocalOf<BuildConfigFlags> { error("No plan holder provided") }
}
