/*
 * A one-argument lambda whose kind picks the action applied to its argument; the companion holds
 * six shared instances, kinds 0 to 5, each built with arity 1.
 */
package app.ui.screen

import kotlin.jvm.internal.Lambda

class UnaryAction(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(a: Any?): Any? {
        // Any kind outside 0 to 4, including FROM_INT's 5, takes the else branch and returns a
        // result instead of Unit.
        when (kind) {
            0 -> {
                (a as N0.H_2).a()
                return Unit
            }
            1 -> {
                (a as t0.i_2).b(false)
                return Unit
            }
            2 -> {
                // Kinds 2 and 3 only cast or convert the argument and return Unit, so their sole
                // effect is a ClassCastException when the argument has the wrong type.
                a as L0.Y_2
                return Unit
            }
            3 -> {
                (a as Number).toLong()
                return Unit
            }
            4 -> {
                val receiver = a as U0.i_2
                val value = U0.e_2.c
                U0.p_2.c.a(receiver, value)
                return Unit
            }
            else -> return B.K0((a as Number).toInt())
        }
    }

    companion object {
        @JvmField
        val DRAW_CONTENT = UnaryAction(1, 0)

        @JvmField
        val CLEAR_FOCUS = UnaryAction(1, 1)

        @JvmField
        val IGNORE_SCOPE = UnaryAction(1, 2)

        @JvmField
        val IGNORE_LONG = UnaryAction(1, 3)

        @JvmField
        val SET_SEMANTICS = UnaryAction(1, 4)

        @JvmField
        val FROM_INT = UnaryAction(1, 5)
    }
}
