package app.player

import androidx.compose.runtime.MutableState
import app.model.Category

/** A category row's click in the channel overlay: the category becomes the selected one. */
class CategoryClickHandler(private val selectedCategory: MutableState<Any?>, private val category: Category) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = category
    }
}
