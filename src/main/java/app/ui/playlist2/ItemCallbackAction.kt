/*
 * Binds one Item to a callback so it can be passed around as a no-argument action;
 * GridSectionContent builds it with kinds 1 and 2.
 */
package app.ui.playlist2

import app.model.Item

class ItemCallbackAction(@JvmField
                         val callback: (Item) -> Unit,
                         @JvmField
                         val item: Item,
                         @JvmField
                         val kind: Int) : () -> Unit {
    override fun invoke(): Unit = callback(item)
}
