/*
 * One-argument function, shared through INSTANCE, that returns a Category's categoryId as Any?.
 */
package app.ui.playlist

import app.model.Category
import kotlin.jvm.internal.Lambda

class ValueExtractor(arity: Int) : Lambda<Any?>(arity), Function1<Category, Any?> {

    override fun invoke(category: Category): Any? = category.categoryId

    companion object {
        @JvmField
        val INSTANCE = ValueExtractor(1)
    }
}
