package Sa

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.model.ChannelEntry
import app.model.Movie
import app.model.SeriesItem
import b0.call
import v4.PosterImage

/** dataItem's card content (kind 4): the item's poster, filling the card. */
class a_2(private val data: SeriesItem, private val index: Int, private val focused: MutableState<Boolean>, private val kind: Int) :
    (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) = composer.call {
        val poster = when (data) {
            is Movie -> data.poster
            is ChannelEntry -> data.cover
            else -> ""
        }
        PosterImage(poster, data.name, Modifier.fillMaxSize(), ContentScale.Crop)
    }
}
