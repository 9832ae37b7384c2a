/*
 * A one-argument function whose meaning depends on kind. For the list-body kinds the argument is a
 * LazyListScope or LazyGridScope; for all other kinds it is an item index. The body kinds 4, 7, 15
 * and 28 register every item with no key. Their content-type function is a LazyItemsContent of the
 * kind one lower, which lands in the else branch and yields null for every index.
 */
package app.ui.main

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.compose.playlist.ItemIdSelector
import app.playlist2.ListItemContent
import app.ui.PropertySelector
import app.ui.lists.KeySelectors
import app.ui.playlist.ValueExtractor

// Key, content-type and list-body lambdas selected by kind.
class LazyItemsContent(private val items: List<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val i = (arg as Number).toInt()
                val streamLink = this.items.get(i)
                return null
            }

            1 -> {
                // Index kinds look the item up by position, so an index outside items throws.
                return ItemIdSelector.instance.invoke(this.items.get((arg as Number).toInt()))
            }

            4 -> {
                val scope = arg as LazyListScope
                val list = this.items
                val size = list.size
                val contentType = LazyItemsContent(list, 3)
                val content = ListItemContent(list, 0)
                // Each list entry is drawn by ListItemContent variant 0, called with the item
                // scope and the index.
                scope.items(size, null, contentType) { index -> content(this, index) }
                return Unit
            }

            7 -> {
                val scope = arg as LazyGridScope
                val list = this.items
                val size = list.size
                val contentType = LazyItemsContent(list, 6)
                val content = ListItemContent(list, 1)
                // Grid kinds pass null span as well; the three grid kinds differ only in their
                // ListItemContent variant, 1, 2 or 3.
                scope.items(size, null, null, contentType) { index -> content(this, index) }
                return Unit
            }

            8 -> {
                return PropertySelector.identity.invoke(this.items.get((arg as Number).toInt()))
            }

            10 -> {
                return PropertySelector.titleSelector.invoke(this.items.get((arg as Number).toInt()))
            }

            15 -> {
                val scope = arg as LazyGridScope
                val list = this.items
                val size = list.size
                val contentType = LazyItemsContent(list, 14)
                val content = ListItemContent(list, 2)
                scope.items(size, null, null, contentType) { index -> content(this, index) }
                return Unit
            }

            16 -> {
                return ValueExtractor.INSTANCE.invoke(this.items.get((arg as Number).toInt()))
            }

            20 -> {
                val i2 = (arg as Number).toInt()
                // The key selector gets both the boxed index and the item.
                return KeySelectors.indexedKey.invoke(Integer.valueOf(i2), this.items.get(i2))
            }

            28 -> {
                val scope = arg as LazyGridScope
                val list = this.items
                val size = list.size
                val contentType = LazyItemsContent(list, 27)
                val content = ListItemContent(list, 3)
                scope.items(size, null, null, contentType) { index -> content(this, index) }
                return Unit
            }

            else -> {
                // Unlisted kinds, including content-type kinds 3, 6, 14 and 27, fetch the item,
                // which throws on a bad index, and return null.
                this.items.get((arg as Number).toInt())
                return null
            }
        }
    }
}
