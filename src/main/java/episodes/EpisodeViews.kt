package episodes

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.Season
import b0.call

/** The chosen season's episodes (ViewUtils.SeasonDetails), written from that caller. */
object EpisodeViews {
    /** The season's title, whose click goes back to the seasons ([onBack]), over its episodes; an episode's click hands its index to [onSelect]. */
    fun EpisodeList(season: Season, onSelect: (Any?) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Column {
            TextButton(onClick = onBack) { Text(stringResource(2131886621, season.number)) }
            LazyColumn {
                itemsIndexed(season.episodes) { index, episode ->
                    Text("${episode.number}. ${episode.name}", Modifier.clickable { onSelect(index) }.padding(8.dp),
                        color = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }

    /** The page's close icon. */
    fun closeIcon(): ImageVector = Icons.Filled.Close
}
