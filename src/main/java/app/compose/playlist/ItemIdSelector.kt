/*
 * Maps a Category to its id through one shared instance; any other argument fails the cast with
 * ClassCastException.
 */
package app.compose.playlist

import functions.Fn1
import kotlin.jvm.internal.Lambda
import app.model.Category

class ItemIdSelector(arity: Int) : Lambda<Any?>(arity), Fn1<Any?, Any?> {

    override fun invoke(item: Any?): Any? {
        val category = item as Category
        return category.id
    }

    companion object {
        @JvmField
        val INSTANCE = ItemIdSelector(1)
    }
}
