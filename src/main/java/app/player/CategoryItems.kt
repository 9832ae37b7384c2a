package app.player

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.model.Category
import app.ui.SelectItemLambda
import app.ui.screens.ScreenComposables

/** The category column of the channel overlay (2): one row per category, the selected one marked. */
class CategoryItems(private val categories: State<List<*>?>, private val selectedCategory: MutableState<Any?>, private val kind: Int) :
    (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items((categories.value ?: emptyList<Any?>()).filterIsInstance<Category>()) { category ->
            ScreenComposables.categoryItem(category, category == selectedCategory.value, SelectItemLambda(category, selectedCategory as MutableState<Category?>, 0), currentComposer, 0)
        }
    }
}
