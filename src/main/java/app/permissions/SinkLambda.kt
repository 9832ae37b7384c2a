/*
 * Holds two shared one-argument lambdas that cast their argument to Int or String and discard it,
 * so a wrong-typed argument throws.
 */
package app.permissions

import kotlin.jvm.internal.Lambda

class SinkLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {

    companion object {
        @JvmField
        val intSink = SinkLambda(1, 0)

        @JvmField
        val stringSink = SinkLambda(1, 1)
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as Number).toInt()
            else -> p1 as String
        }
    }
}
