/*
 * Draws one item as a composable content lambda, with the kind index choosing the view: kind 0
 * casts the item to Actor for an actor card, kind 1 shows stream details and any other kind shows
 * the stream title.
 */
package app.ui

import app.details.ShowStreamDetails
import app.details.ShowStreamTitle
import app.model.Actor
import app.model.Item
import app.ui.util.ViewUtils
import kotlin.jvm.internal.Lambda

/**
 * Pre-built lambdas that compose the views of an item.
 */
public class ActionLambda(private val item: Any?, changed: Int, private val kind: Int) : Lambda<Unit>(2), (b0.o_2, Int) -> Unit {
    override fun invoke(composer: b0.o_2, changed: Int) {
        // The incoming changed flags are not used, since every branch passes b0.d_2.Y(9); a wrong
        // item type for the kind fails the cast.
        when (kind) {
            0 -> ViewUtils.ActorCard(item as Actor, composer, b0.d_2.Y(9))
            1 -> ShowStreamDetails(item as Item, composer, b0.d_2.Y(9))
            else -> ShowStreamTitle(item as Item, composer, b0.d_2.Y(9))
        }
    }
}
