package app.navigation3

import android.os.BaseBundle
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.common.SearchResultsContent
import app.media.MediaScreen
import app.model.Category
import app.movies.MoviesCategoryScreen
import app.playlists.AddPlaylistScreen
import app.premium.PremiumScreen
import app.screens.LoadingScreen
import app.screens.SettingsScreen
import app.series.SeriesCategoryScreen
import app.series.SeriesScreen
import app.ui.helpers2.PlaylistScreen
import app.ui.screens.ScreenComposables
import kotlin.jvm.internal.Lambda

/**
 * Screen content lambdas of the composable navigation routes, selected by [screenIndex].
 */
class ComposableRouteLambda(arity: Int, val screenIndex: Int) : Lambda<Unit>(arity), Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * screenIndex picks the screen; index 5 (Welcome) draws nothing. Loading (0) and PlaylistsAdd
     * (4) draw the screens the TV graph has for them. p1 is never read, and p2 only by the
     * category screens and the else branch.
     */
    override fun invoke(p1: AnimatedVisibilityScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        when (screenIndex) {
            0 -> LoadingScreen(0, p3)
            1 -> PremiumScreen(null, p3, 0)
            2 -> ScreenComposables.SearchScreen(0, p3)
            3 -> SettingsScreen(null, p3, 0)
            4 -> AddPlaylistScreen(null, p3, 0)
            5 -> {}
            6 -> SearchResultsContent(null, null, null, p3, 0, 7)
            7 -> PlaylistScreen(null, null, p3, 0)
            8 -> MediaScreen(0, p3)
            // The category's id and name come from the route's arguments, 0 and "" when missing.
            9 -> MoviesCategoryScreen(Category(p2.arguments?.getInt("categoryId") ?: 0, p2.arguments?.getString("categoryName") ?: ""), p3, 64)
            10 -> SeriesCategoryScreen(Category(p2.arguments?.getInt("categoryId") ?: 0, p2.arguments?.getString("categoryName") ?: ""), p3, 64)
            11 -> SeriesScreen(null, p3, 0)
            else -> {
                // Every index above 11 lands here, which among the shared instances means only
                // SCREEN_12.
                val bundle: BaseBundle? = p2.arguments
                // A missing argument bundle or missing key becomes an empty string, and the same
                // applies to device below.
                val code = bundle?.getString("code") ?: ""
                val bundle1: BaseBundle? = p2.arguments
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
