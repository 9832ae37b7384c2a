/*
 * Returns the Random kept in randomHolder, cast from whatever its get yields.
 */
package app.random

import java.util.Random

class ThreadLocalRandomProvider : RandomSource() {

    val randomHolder = Id.c_2(4)

    override fun random(): Random {
        return randomHolder.get() as Random
    }
}
