package feature.playlist

import app.model.Category

/**
 * A lazy list's per-index lookups over its items, by kind: 10 a category row's key (the category's
 * id), 11 its content type (none).
 */
class LazyItemsLookup(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (kind) {
        10 -> (items[index] as Category).id
        else -> null
    }
}
