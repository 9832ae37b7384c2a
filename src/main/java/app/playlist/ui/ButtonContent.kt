/*
 * Draws a fixed row of content: an element from Y_2.a, then text loaded by AdLoader.loadString and
 * passed to E0_2.b, unless the change flags let the whole group be skipped.
 */
package app.playlist.ui

import G.Z_2
import Z3.E0_2
import Z3.Y_2
import ads.AdLoader
import app.dispatch.o_2

class ButtonContent : (Z_2, o_2, Int) -> Unit {
    override fun invoke(row: Z_2, composer: o_2, changed: Int) {
        // Nothing changed and skipping is allowed: skip this group.
        if ((changed and 0x51) == 16 && composer.D()) {
            composer.Q()
        } else {
            Y_2.a(
                p4.e_2.x(),
                null,
                null,
                0L,
                composer,
                48,
                12
            )
            E0_2.b(
                AdLoader.loadString(2131886590, composer),
                null,
                0L,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }

    companion object {
        /**
         * Holds no fields and reads only its arguments, so this single shared object can serve
         * every caller.
         */
        val instance: ButtonContent = ButtonContent()
    }
}
