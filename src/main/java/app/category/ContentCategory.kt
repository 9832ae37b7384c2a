package app.category

import androidx.compose.ui.graphics.vector.ImageVector
import com.rallerel.R

/** The playlist screen's tabs: live channels, movies and series; a tab shows its icon, else its title. */
enum class ContentCategory(val titleRes: Int?, val icon: ImageVector?, val enabled: Boolean) {
    TV(R.string.tv, null, true),
    MOVIES(R.string.movies, null, true),
    SERIES(R.string.series, null, true),
}
