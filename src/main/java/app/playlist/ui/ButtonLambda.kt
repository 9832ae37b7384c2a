/*
 * Renders one of four content variants chosen by kind, casting the captured value to the type each
 * variant needs. Kind 0 shows the value as text through E0_2.b, kinds 1 and 2 show it through
 * p3_2.b with settings read from the composer, and any other kind draws it with Y_2.a. Every
 * branch first checks the change flags and skips its group when allowed.
 */
package app.playlist.ui

import Y.G_2
import Y.I_2
import Y.p3_2
import Y.w3_2
import Y.x3_2
import Z3.E0_2
import Z3.Y_2
import app.dispatch.o_2
import o0.n_2
import v0.u_2

class ButtonLambda(
    private val value: Any,
    private val flags: Int,
    private val kind: Int
) : (Any, o_2, Int) -> Unit {
    override fun invoke(row: Any, composer: o_2, changed: Int) {
        when (kind) {
            0 -> {
                // Nothing changed and skipping is allowed: skip this group.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The value must be a String here, or the cast throws ClassCastException. Flag
                    // bits 1 to 3 are kept and 0x30 is added, so flags 0x36 yields 0x36 and flags
                    // 0x01 yields 0x30.
                    E0_2.b(
                        value as String,
                        androidx.compose.foundation.layout.c_2.d(n_2.a, 1.0f),
                        0L,
                        0L,
                        null,
                        0L,
                        h1.i_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        (flags and 0xe) or 0x30,
                        0,
                        130556
                    )
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // The composer's result for I_2.a is cast to G_2, which throws if it holds
                    // another type; its field o becomes the third argument.
                    val r = composer.k(I_2.a) as G_2
                    p3_2.b(
                        value as String,
                        null,
                        r.o,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        composer,
                        flags and 0xe,
                        3072,
                        122874
                    )
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Follows the same pattern with x3_2.a and w3_2, but field l feeds the
                    // fourteenth argument and u_2.e fixes the third.
                    val r2 = composer.k(x3_2.a) as w3_2
                    p3_2.b(
                        value as String,
                        null,
                        u_2.e,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        r2.l,
                        composer,
                        (flags and 0xe) or 0x180,
                        0,
                        65530
                    )
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Reached for any kind other than 0, 1 or 2. The value must be a B0.f_2, and
                    // flag bits 1 to 3 are combined with 0xdb0.
                    Y_2.a(
                        value as B0.f_2,
                        null,
                        androidx.compose.foundation.layout.c_2.m(n_2.a, 22),
                        u_2.e,
                        composer,
                        (flags and 0xe) or 0xdb0,
                        0
                    )
                }
            }
        }
    }
}
