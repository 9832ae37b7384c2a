package app.navigation3

import android.os.BaseBundle
import app.animation.AnimatedVisibilityScope
import app.common.InfoScreen
import app.common.MainScreen
import app.common.SearchResultsContent
import app.dispatch.Composer
import app.navigation2.NavBackStackEntry
import app.search.SearchScreen
import app.ui.details.DetailScreens
import app.ui.util2.ComposeHelpers2
import app.ui.screens.ScreenComposables
import app.ui.util2.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Screen content lambdas of the composable navigation routes, selected by [screenIndex].
 */
class ComposableRouteLambda(arity: Int, val screenIndex: Int) : Lambda<Unit>(arity), Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * screenIndex picks the screen; indices 0, 4 and 5 draw nothing. p1 is never read, and p2 is
     * read only by the else branch.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (screenIndex) {
            0 -> {}
            1 -> ComposeHelpers.PlaylistDetailScreen(0, p3)
            2 -> ScreenComposables.SearchScreen(0, p3)
            3 -> MainScreen(null, null, p3, 0)
            4 -> {}
            5 -> {}
            6 -> SearchResultsContent(null, null, null, p3, 0, 7)
            7 -> InfoScreen(null, null, null, null, p3, 0)
            8 -> ComposeHelpers2.InfoScreen(null, p3, 0)
            9 -> DetailScreens.InfoScreen(null, p3, 0)
            10 -> ScreenComposables.PlaylistScreen(null, p3, 0)
            11 -> SearchScreen(null, p3, 0)
            else -> {
                // Every index above 11 lands here, which among the shared instances means only
                // SCREEN_12.
                val bundle: BaseBundle? = p2.arguments()
                // A missing argument bundle or missing key becomes an empty string, and the same
                // applies to device below.
                val code = bundle?.getString("code") ?: ""
                val bundle1: BaseBundle? = p2.arguments()
                val device = bundle1?.getString("device") ?: ""
                SearchResultsContent(null, code, device, p3, 0, 1)
            }
        }
    }

    companion object {
        /**
         * One shared instance for each screenIndex from 0 to 12. The arity of 4 matches invoke's
         * four parameters.
         */
        val SCREEN_0 = ComposableRouteLambda(4, 0)
        val SCREEN_1 = ComposableRouteLambda(4, 1)
        val SCREEN_2 = ComposableRouteLambda(4, 2)
        val SCREEN_3 = ComposableRouteLambda(4, 3)
        val SCREEN_4 = ComposableRouteLambda(4, 4)
        val SCREEN_5 = ComposableRouteLambda(4, 5)
        val SCREEN_6 = ComposableRouteLambda(4, 6)
        val SCREEN_7 = ComposableRouteLambda(4, 7)
        val SCREEN_8 = ComposableRouteLambda(4, 8)
        val SCREEN_9 = ComposableRouteLambda(4, 9)
        val SCREEN_10 = ComposableRouteLambda(4, 10)
        val SCREEN_11 = ComposableRouteLambda(4, 11)
        val SCREEN_12 = ComposableRouteLambda(4, 12)
    }
}
