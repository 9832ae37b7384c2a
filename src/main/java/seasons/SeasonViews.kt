package seasons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.model.Season
import app.ui.util.ViewUtils
import b0.call

/** The seasons to choose from (ViewUtils.SeasonDetails, while none is chosen), written from that caller. */
object SeasonViews {
    /** The seasons' cards, two a row; a card's click chooses its season. */
    fun SeasonGrid(seasons: List<*>, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) = composer.call {
        LazyVerticalGrid(GridCells.Fixed(2), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(seasons.filterIsInstance<Season>()) { season -> ViewUtils.SeasonCard(season, { onSelect(season) }, currentComposer, 0) }
        }
    }
}
