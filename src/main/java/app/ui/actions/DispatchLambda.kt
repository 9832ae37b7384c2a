/*
 * Applies one of five actions to its single argument, picked by kind. The three-argument
 * constructor fixes kind 0, the flag-first constructor kind 2, and the four-argument constructor
 * takes any kind. The fields first and second hold different types per kind and are cast back in
 * invoke, so a kind must be paired with the values its branch expects.
 */
package app.ui.actions

import A.S_2

import O.U

import Y.n2_2
import Y.o2

import app.ui.helpers2.k0

class DispatchLambda : Function1<Any?, Any?> {
    val kind: Int
    val flag: Boolean
    val first: Any
    val second: Any


    constructor(first: B3.m_2, second: m0.q_2, flag: Boolean) {
        this.kind = 0
        this.first = first
        this.second = second
        this.flag = flag
    }

    constructor(kind: Int, first: Any, second: Any, flag: Boolean) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
    }

    constructor(flag: Boolean, first: U, receiver: U0.i_2, second: c1.z_2) {
        this.kind = 2
        this.flag = flag
        this.first = first
        this.second = second
    }

    override operator fun invoke(o: Any?): Any? {
        var unit: Unit? = Unit
        when (this.kind) {
            0 -> {
                val scope = o as app.dispatch.E_2
                val first = this.first as B3.m_2
                val second = this.second as m0.q_2
                val flag = this.flag
                // The observer is registered on first.h, and the returned S_2 keeps both the owner
                // and the observer.
                val observer = C3.o_2(first, second, flag)
                first.h.a(observer)
                return S_2(4, first, observer)
            }
            1 -> {
                val receiver = o as U0.i_2
                val second = this.second as pd.e_2
                val first = this.first as K.d_2
                // flag selects which pair of U0.h_2 keys is set: w and y with Da.e_2 codes 6 and
                // 7, or x and z with codes 8 and 9.
                if (this.flag) {
                    val action = Da.e_2(first, second, 6)
                    receiver.e(U0.h_2.w, U0.a_2(null, action))
                    receiver.e(U0.h_2.y, U0.a_2(null, Da.e_2(first, second, 7)))
                } else {
                    receiver.e(U0.h_2.x, U0.a_2(null, Da.e_2(first, second, 8)))
                    receiver.e(U0.h_2.z, U0.a_2(null, Da.e_2(first, second, 9)))
                }
                return unit
            }
            2 -> {
                val text = o as W0.f_2
                // With flag off nothing changes and false is returned; every other path returns
                // true.
                if (!this.flag) {
                    return false
                }
                val u = this.first as U
                val session = u.e
                val onValueChange = u.t
                // With a session, c1.j_2 and then c1.a_2(text, 1) are applied through u.d.n, and
                // the result goes to the session before onValueChange.
                if (session != null) {
                    val commands = Nc.o_2.M(arrayOf<c1.i_2>(
                        c1.j_2(),
                        c1.a_2(text, 1)
                    ))
                    val newValue = u.d.n(commands)
                    session.a(null, newValue)
                    onValueChange.invoke(newValue)
                } else {
                    // A null unit marks that the direct splice below must run.
                    unit = null
                }
                // Without an active session, the text is spliced into the current value directly.
                if (unit == null) {
                    val value = this.second as c1.z_2
                    val str = value.a.a
                    // The selection packs its start in the high 32 bits and its end in the low 32 bits.
                    val selection = value.b
                    // For selection 0x0000000200000005, start is 2 and end is 5.
                    val start = (selection shr 32).toInt()
                    val end = (selection and 4294967295L).toInt()
                    // A reversed selection is rejected rather than spliced.
                    if (end < start) {
                        throw IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").")
                    }
                    // The cursor lands just after the inserted text: "hello" with start 1, end 3
                    // and text "XY" gives "hXYlo" with the cursor at 3.
                    val cursor = text.a.length + start
                    onValueChange.invoke(c1.z_2(StringBuilder().append(str, 0, start).append(text).append(str, end, str.length).toString(), k0.p(cursor, cursor), 4))
                }
                return true
            }
            3 -> {
                // Kind 3 only packages flag, first, the incoming state and second into an n2_2.
                val state = o as o2
                @Suppress("UNCHECKED_CAST")
                return n2_2(this.flag, this.first as i1.b_2, state, this.second as Function1<Any?, Any?>)
            }
            else -> {
                // Other kinds set an action coded 27 from first through U0.r_2.e and key c with an
                // action coded 28 from second; U0.r_2.c runs only when flag is false.
                val receiver = o as U0.i_2
                U0.r_2.e(receiver, Da.a_2(this.first as Function0<*>, 27))
                receiver.e(U0.h_2.c, U0.a_2(null, Da.a_2(this.second as Function0<*>, 28)))
                if (this.flag) {
                    return unit
                }
                U0.r_2.c(receiver)
                return unit
            }
        }
    }
}
