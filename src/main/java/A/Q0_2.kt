/*
 * Value type of two Ints and a B_2, compared and hashed on all three, that converts into an a1_2
 * carrying the same values.
 */
package A

class Q0_2(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: B_2
) : A_2 {

    /**
     * Mask bit 1 forces a to 300, bit 4 forces c to E_2.a, and b is always 0.
     */
    constructor(value: Int, setting: B_2, mask: Int) : this(
        if ((mask and 1) != 0) 300 else value,
        0,
        if ((mask and 4) != 0) E_2.a else setting
    )

    override fun equals(other: Any?): Boolean {
        return other is Q0_2 && other.a == a && other.b == b && other.c == c
    }

    override fun hashCode(): Int {
        return (c.hashCode() + a * 31) * 31 + b
    }

    override fun a(converter: R0_2): V0_2 {
        return a1_2(a, b, c)
    }
}
