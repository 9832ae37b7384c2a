@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ChannelEntry
import app.model.Season
import app.playlist3.ItemDetailViewModel
import app.ui.util.ViewUtils
import androidx.navigation.NavHostController
import b0.call
import com.rallerel.R
import kotlinx.coroutines.CoroutineScope
import locals.AppLocals
import metadata.ShowDetails
import metadata.genres

// The pieces of ViewUtils.SeasonDetails, the phone's series page: the chosen episode (its index in
// the season, -1 for none) opens the description sheet.

/** Opens the description sheet while an episode is chosen ([episodeIndex] at 0 or more). */
fun DescriptionEffect(episodeIndex: MutableIntState, showSheet: MutableState<Any?>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    showSheet.value = episodeIndex.intValue >= 0
}

/** Stores the chosen episode's index (kind is the compiled form's, unused). */
class IntStateSetter(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.intValue = value as Int
    }
}

/** The series' genres, the text of its tag (kind is the compiled form's, unused). */
class GenreContent(private val details: ShowDetails, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { Text(details.genres, style = MaterialTheme.typography.labelMedium) }
}

/** The expanded description in the sheet: the chosen episode's name and overview. */
class DescriptionSheetContent(
    private val series: ChannelEntry, private val viewModel: ItemDetailViewModel, private val showSheet: MutableState<Any?>,
    private val episodeIndex: MutableIntState, private val season: MutableState<Any?>
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.call { Sheet() }

    @Composable
    private fun Sheet() {
        val chosen = season.value as Season? ?: return
        val episode = chosen.episodes.getOrNull(episodeIndex.intValue) ?: return
        Column(Modifier.padding(16.dp)) {
            Text(episode.name, style = MaterialTheme.typography.titleMedium)
            Text(episode.overview, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Recomposes ViewUtils.SeasonDetails with its captured arguments (kind is the compiled form's, unused). */
class SeasonDetailsRestart(
    private val series: ChannelEntry, private val viewModel: ItemDetailViewModel, private val navController: NavHostController,
    private val details: ShowDetails?, private val seasons: List<*>, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ViewUtils.SeasonDetails(series, viewModel, navController, details, seasons, composer, updateChangedFlags(changed or 1))
}
