/*
 * Three behaviours share one lambda class, selected by kind. Kind 0 adds a grid of SeriesItem
 * cards to a LazyGridScope, and kind 1 adds a row of cards from a MutableState list to a
 * LazyListScope. Any other kind appends one paragraph's selection outline to an AndroidPath. The
 * fields mean different things in each mode: start is the list, the state or the target path,
 * while end and items are card parameters or global character offsets. Card content is handed to
 * LazyItemContent with the matching kind.
 */
package app.ui.lazy

import android.graphics.Matrix
import android.graphics.Path
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo
import app.model.SeriesItem
import app.ui.common.ListIndexLambda

internal class GridSectionBuilder(
    private val start: Any,
    private val end: Int,
    private val items: Int,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                // end becomes LazyItemContent's index field and reaches SeriesItemCard as its
                // fourth argument; that constructor discards the third argument.
                val items = start as List<SeriesItem>
                val content = LazyItemContent(items, end, this.items, 0)
                (receiver as LazyGridScope).items(
                    items.size,
                    null,
                    null,
                    ListIndexLambda(items, 23),
                    composableLambdaInstance(699646206, true, content) as (@Composable LazyGridItemScope.(Int) -> Unit)
                )
            }
            1 -> {
                val state = start as MutableState<List<SeriesItem>>
                // The state is read once, so the item count and the list the cards index into come
                // from the same snapshot.
                val list = state.value
                val content = LazyItemContent(list, end, items, 1)
                (receiver as LazyListScope).items(
                    list.size,
                    null,
                    ListIndexLambda(list, 25),
                    composableLambdaInstance(-632812321, true, content) as (@Composable LazyItemScope.(Int) -> Unit)
                )
            }
            else -> {
                // Adds the selection path of one paragraph, moved to the paragraph's top, to the target path.
                val paragraphInfo = receiver as ParagraphInfo
                val paragraph = paragraphInfo.paragraph as AndroidParagraph
                // toLocalIndex clamps a global offset into the paragraph and subtracts its start;
                // for a paragraph spanning 100..150, 90 becomes 0 and 105 becomes 5.
                val localStart = paragraphInfo.toLocalIndex(end)
                val localEnd = paragraphInfo.toLocalIndex(items)
                val text = paragraph.charSequence
                if (localStart < 0 || localStart > localEnd || localEnd > text.length) {
                    throw IllegalArgumentException(
                        "start($localStart) or end($localEnd) is out of range [0..${text.length}], or start > end!"
                    )
                }
                val textPath = Path()
                val textLayout = paragraph.layout
                textLayout.layout.getSelectionPath(localStart, localEnd, textPath)
                val topPadding = textLayout.topPadding
                // A non-empty path is moved down by the layout's top padding; an empty path is
                // left unchanged.
                if (topPadding != 0 && !textPath.isEmpty) {
                    textPath.offset(0f, topPadding.toFloat())
                }
                // Shifts the path from paragraph coordinates into those of the whole
                // multi-paragraph text by adding the paragraph's top.
                val translation = Offset(0f, paragraphInfo.top)
                textPath.transform(
                    Matrix().apply {
                        setTranslate(translation.x, translation.y)
                    }
                )
                val target = start as AndroidPath
                // The result accumulates in the caller's path, so repeated calls across paragraphs
                // build one combined outline.
                target.internalPath.addPath(
                    textPath,
                    Offset.Zero.x,
                    Offset.Zero.y
                )
            }
        }
    }
}
