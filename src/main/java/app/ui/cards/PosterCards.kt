package app.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.SectionItem
import b0.call

/** A section's poster card (ListItemRenderer kind 2 calls it), written from that caller. */
object PosterCards {
    /**
     * The item's name, with its [rank] above it in a ranked ([ranked]) section. The caller passes
     * the last three arguments at their defaults (bits 4-6 of defaults); they are not read.
     */
    @JvmStatic
    fun PosterCard(item: SectionItem, ranked: Boolean, rank: Int, index: Int, tint: Long, focused: Boolean, compact: Boolean,
                   composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-1360127594)
        composer.call {
            Card(onClick = {}) {
                Column(Modifier.padding(12.dp)) {
                    if (ranked) Text(rank.toString(), style = MaterialTheme.typography.headlineMedium)
                    Text(item.name)
                }
            }
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            PosterCard(item, ranked, rank, index, tint, focused, compact, c, changed or 1, defaults)
        }
    }
}
