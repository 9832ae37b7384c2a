/*
 * Supplies a new MutableState holding an empty list, compared structurally, each time it is
 * invoked.
 */
package app.ui.lazy

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object DefaultValueProvider : Function0<Any> {
    override fun invoke(): Any {
        return mutableStateOf(
            emptyList<Any>(),
            structuralEqualityPolicy()
        )
    }
}
