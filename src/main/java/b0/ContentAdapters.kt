package b0

import androidx.compose.runtime.internal.ComposableLambda

/** Runs a lowered content lambda with a scope receiver (a ComposableLambda from j0.b_2.b, or a plain (scope, composer, changed) lambda). */
@Suppress("UNCHECKED_CAST")
fun o_2.content(content: Any, scope: Any?) {
    if (content is ComposableLambda) content.invoke(scope, this, 0) else (content as (Any?, o_2, Int) -> Any?).invoke(scope, this, 0)
}
