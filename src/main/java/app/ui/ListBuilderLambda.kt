/*
 * Builds the content of a lazy list from the category list in itemsState, or, for kind 1, reacts
 * to a Boolean. Kind 0 fills a LazyListScope with one entry per category, using LazyItemsLookup
 * for keys and content types and a LazyItemsLambda for each row. Any kind other than 0 and 1 does
 * the same for a TvLazyListScope, using TvItemsLookup. The list is read once per invocation and
 * handed to both the count and the row lambda, so row indexes stay within it.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.tv.foundation.lazy.list.TvLazyListScope
import feature.playlist.LazyItemsLookup
import app.model.Category
import app.runtime.Function2Lambda
import app.tv.TvItemsLookup
import kotlin.jvm.internal.Lambda

class ListBuilderLambda(
    itemsState: MutableState<*>,
    selectedState: MutableState<*>,
    private val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Both states are cast to MutableState<Any?> so that kind 1 can write true into them while the
     * list kinds read a List<Category> back out.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemsState = itemsState as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    private val selectedState = selectedState as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = p1 as LazyListScope
                // Throws if itemsState holds null when a list kind runs.
                val categories = itemsState.value!! as List<Category>
                val count = categories.size
                val lookup = LazyItemsLookup(
                        categories, 10
                )
                val contentType = LazyItemsLookup(
                        categories, 11
                )
                val inlineLambda = LazyItemsLambda(
                        categories,
                        selectedState as MutableState<Category?>,
                        0
                )
                val itemContent = Function2Lambda<@Composable LazyItemScope.(Int) -> Unit>(
                        -632812321,
                        inlineLambda,
                        true
                )
                listScope.items(count, lookup as (Int) -> Any, contentType, itemContent)
                return kotlin.Unit
            }
            1 -> {
                // A true argument sets itemsState to true, and a false argument sets selectedState
                // to true; this branch never writes false to either state.
                val focusState = p1 as Boolean
                if (focusState) {
                    itemsState.value = true
                } else {
                    selectedState.value = true
                }
                return kotlin.Unit
            }
            else -> {
                val tvScope = p1 as TvLazyListScope

                val items = itemsState.value!! as List<Category>
                val count = items.size
                val lookup = TvItemsLookup(
                    items, 1
                )

                val q = LazyItemsLambda(
                    items,
                    selectedState as MutableState<Category?>,
                    1
                )

                val itemContent = Function2Lambda<@Composable LazyItemScope.(Int) -> Unit>(
                    -522110153,
                    q,
                    true
                )
                tvScope.items(
                    count,
                    null,
                    lookup,
                    itemContent
                )
                return kotlin.Unit
            }
        }
    }
}
