package app.ui

import app.details.ShowStreamDetails
import app.details.ShowStreamTitle
import items.ItemViews
import app.model.Item
import kotlin.jvm.internal.Lambda

/**
 * Pre-built lambdas that compose the views of an item.
 */
public class ActionLambda(private val item: Item, changed: Int, private val kind: Int) : Lambda<Unit>(2), (b0.o_2, Int) -> Unit {
    /**
     * The changed flags received here are not passed on; each child is always called with the same
     * fixed flag value.
     */
    override fun invoke(composer: b0.o_2, changed: Int) {
        when (kind) {
            0 -> ItemViews.ItemContent(item, composer, b0.d_2.Y(9))
            1 -> ShowStreamDetails(item, composer, b0.d_2.Y(9))
            else -> ShowStreamTitle(item, composer, b0.d_2.Y(9))
        }
    }
}
