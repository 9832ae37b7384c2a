/*
 * Writes its captured category into selectedState when invoked. LazyItemsLambda uses kind 0 for
 * headers and kind 1 for TV rows, and both branches do the same thing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.model.Category
import kotlin.jvm.internal.Lambda

class SelectItemLambda(
    private val item: Category,
    private val selectedState: MutableState<Category?>,
    private val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                selectedState.value = item
                return kotlin.Unit
            }
            else -> {
                selectedState.value = item
                return kotlin.Unit
            }
        }
    }
}
