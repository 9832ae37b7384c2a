/*
 * Wraps a three-argument function as a single chain element. fold applies the operation once to
 * this element, and all tests the predicate on this element alone.
 */
package query

import ui.ElementBase
import util.UrlBuilder

internal class LeafElement(
    val function: Function3<*, *, *, *>
) : ElementBase(), Element2 {

    override fun <T> fold(initial: T, operation: (T, Element2) -> T): T {
        return operation.invoke(initial, this)
    }

    override fun all(predicate: Function1<Element2, Boolean>): Boolean {
        return predicate.invoke(this)
    }

    override fun then(other: Modifier): Modifier {
        return UrlBuilder.combine(this, other)
    }
}
