/*
 * Returns the id of a season when kind is 0 and of an episode otherwise; a mismatched item fails
 * its cast.
 */
package app.details

import app.model.Episode
import app.model.Season

class ItemSelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as Season).id
        else -> (item as Episode).id
    }

    companion object {
        val ITEM_SELECTOR = ItemSelector(0)
        val ENTRY_SELECTOR = ItemSelector(1)
    }
}
