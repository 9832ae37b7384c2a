/*
 * Zero-argument function object whose invoke passes the pair (-1, -1) and Q_2.f to b0.d_2.N;
 * INSTANCE is one shared copy.
 */
package app.details

import app.dispatch.Q_2
import kotlin.jvm.internal.m_2

class DefaultExtrasLambda(arity: Int) : m_2<Any?>(arity), Zc.a_2<Any?> {
    override fun invoke(): Any? {
        val minusOne: Int = -1
        return b0.d_2.N(Mc.k(minusOne, minusOne), Q_2.f)
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultExtrasLambda(0)
    }
}
