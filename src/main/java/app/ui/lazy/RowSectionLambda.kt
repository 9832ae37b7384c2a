/*
 * Fills a LazyListScope with count caption chips by wrapping an ItemCaptionLambda, which holds the
 * selection and colour values, as the composable content of each item.
 */
package app.ui.lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal class RowSectionLambda(
    private val count: Int,
    private val selectedIndex: Int,
    private val selectedColor: Long,
    private val color: Long,
    private val alpha: Float,
    private val flags: Int
) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        val content = ItemCaptionLambda(
            selectedIndex,
            selectedColor,
            color,
            alpha,
            flags
        )
        // Only count and itemContent are passed, so the items use the default keys and content
        // type.
        val itemContent = composableLambdaInstance(-2064991263, true, content)
        (receiver as LazyListScope).items(
            count = this.count,
            itemContent = itemContent as (@Composable LazyItemScope.(Int) -> Unit)
        )
    }
}
