/*
 * Holds one value built by b0.d_2.N(n_2.a, Q_2.f). Equality, hashing and toString all read a.value
 * as p_2, so their results follow its current contents.
 */
package app.player.ui

import b0.Q_2
import app.dispatch.d0_2

class ContextMenuState {
    @JvmField
    val a: d0_2 = b0.d_2.N(n_2.a, Q_2.f)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (!(other is ContextMenuState)) return false
        return (other.a.value as p_2) == (a.value as p_2)
    }

    override fun hashCode(): Int {
        return (a.value as p_2).hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=${a.value as p_2})"
    }
}
