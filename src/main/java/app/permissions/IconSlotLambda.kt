package app.permissions

import app.storage.ContentCache
import app.dispatch.o_2
import kotlin.jvm.internal.Lambda

// The arity argument is not used; the lambda always has arity 2.
class IconSlotLambda(arity: Int, val kind: Int) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as o_2
        // Both branches emit the same content, so kind does not change the output.
        when (kind) {
            0 -> ContentCache.d(b0.d_2.Y(1), composer)
            else -> ContentCache.d(b0.d_2.Y(1), composer)
        }
    }
}
