/*
 * Draws the screen for one navigation destination, chosen by an index fixed at construction. The
 * companion holds one shared instance per index. The navigation library calls invoke with the
 * destination's back-stack entry, and the category and links branches read their arguments from
 * it. Most branches just call a screen composable; index 0 instead emits an empty box layout node
 * by hand, and index 2 emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavBackStackEntry
import app.media.MediaScreen
import app.model.Category
import app.movies.MoviesCategoryScreen
import app.movies.LinksScreen
import app.playlists.AddPlaylistScreen
import app.ui.helpers2.PlaylistScreen
import app.premium.PremiumScreen
import app.playlists.PlaylistsScreen
import app.screens.LoadingScreen
import app.screens.SettingsScreen
import app.screens.UpdateScreen
import app.series.SeriesCategoryScreen
import app.series.SeriesScreen

/** Content of the `composable(route)` destinations; [routeIndex] selects what is drawn. */
class NavRouteContent(private val routeIndex: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // There is no else branch, so an index outside 0–13 draws nothing, like index 2.
        when (routeIndex) {
            0 -> {
                // Empty Box(Modifier), with its layout node emitted directly on the composer.
                val modifier = Modifier
                // Top-start alignment with propagateMinConstraints false, the same policy a plain
                // Box uses by default.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                // While inserting, no node exists yet, so one is created. On recomposition the
                // node already in the slot table is reused, and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                composer.endNode()
            }
            1 -> LoadingScreen(0, composer)
            2 -> {
                // Draws nothing.
            }
            3 -> MediaScreen(0, composer)
            4 -> PremiumScreen(null, composer, 0)
            5 -> SettingsScreen(null, composer, 0)
            6 -> UpdateScreen(null, null, composer, 0)
            7 -> AddPlaylistScreen(null, composer, 0)
            8 -> {
                // A missing bundle gives 0 and an empty name. A bundle without the key also gives
                // 0 from getInt, and null from getString, which becomes an empty name. For
                // categoryId 5 and categoryName "Drama", the screen gets Category(5, "Drama").
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                MoviesCategoryScreen(Category(categoryId, categoryName), composer, 64)
            }
            9 -> {
                val categoryId = entry.arguments?.getInt("categoryId") ?: 0
                val categoryName = entry.arguments?.getString("categoryName") ?: ""
                SeriesCategoryScreen(Category(categoryId, categoryName), composer, 64)
            }
            10 -> SeriesScreen(null, composer, 0)
            11 -> {
                // Each value falls back to 0 when the entry has no arguments bundle or the key is
                // absent, so a route without season or episode still composes with 0 for them.
                val playlistId = entry.arguments?.getInt("playlistId") ?: 0
                val itemId = entry.arguments?.getInt("itemId") ?: 0
                val season = entry.arguments?.getInt("season") ?: 0
                val episode = entry.arguments?.getInt("episode") ?: 0
                LinksScreen(null, playlistId, itemId, season, episode, composer, 0)
            }
            12 -> PlaylistsScreen(null, composer, 0)
            13 -> PlaylistScreen(null, null, composer, 0)
        }
    }

    companion object {
        val splashScreen = NavRouteContent(0)
        val loadingScreen = NavRouteContent(1)
        val emptyScreen = NavRouteContent(2)
        val mediaScreen = NavRouteContent(3)
        val premiumScreen = NavRouteContent(4)
        val settingsScreen = NavRouteContent(5)
        val updateScreen = NavRouteContent(6)
        /**
         * Despite the name, index 7 draws AddPlaylistScreen; PlaylistScreen is drawn by index 13,
         * channelsScreen.
         */
        val playlistScreen = NavRouteContent(7)
        val movieCategoryScreen = NavRouteContent(8)
        val seriesCategoryScreen = NavRouteContent(9)
        val seriesScreen = NavRouteContent(10)
        val linksScreen = NavRouteContent(11)
        val playlistsScreen = NavRouteContent(12)
        val channelsScreen = NavRouteContent(13)
    }
}
