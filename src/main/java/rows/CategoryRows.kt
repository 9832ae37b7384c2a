package rows

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.host.entryViewModel
import app.model.Category
import app.playlist3.PlaylistViewModel2
import app.routes.Route
import app.ui.lazy.CategoryNavigation
import app.ui.playlist2.LayoutMode
import b0.call
import b0.o_2
import locals.AppLocals

/** The playlist's Movies and Series tabs' category rows (the composables CategoryRowLambda calls). */
object CategoryRows {
    /**
     * One category among the tab's categories: its name, which opens its grid at the given route
     * (MoviesCategory or SeriesCategory) for the playlist (CategoryNavigation).
     */
    fun section(categories: List<*>, category: Category, layoutMode: LayoutMode, kind: Route, composer: o_2, changed: Int) =
        composer.call {
            val playlistId = entryViewModel(PlaylistViewModel2::class.java).playlistId
            val navController = AppLocals.navController.current
            Text(category.categoryName, Modifier.clickable(onClick = CategoryNavigation(category, navController, kind, playlistId)))
        }
}
