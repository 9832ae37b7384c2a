package lambdas

import android.content.Context
import app.magma.startup.AppComponent
import dagger.hilt.android.internal.managers.ComponentSupplier

/** Kind 18 supplies App's singleton component to its component manager. */
class SupplierLambda(private val owner: Any, private val kind: Int) : ComponentSupplier {
    override fun get(): Any =
        when (kind) {
            18 -> AppComponent(Q4.d_2(owner as Context))
            else -> throw AssertionError(kind)
        }
}
