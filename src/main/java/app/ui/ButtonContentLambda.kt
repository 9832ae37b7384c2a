/*
 * Supplies five shared three-argument content lambdas for buttons, each fixed to one kind index
 * that picks a branch in invoke. Each branch checks the changed flags and composer.D() first and,
 * when they match, calls composer.Q() instead of drawing. Kind 0 draws a filled circle icon built
 * on first use, kind 1 treats the scope argument as row data, and the rest draw one text from a
 * string resource.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import Y.p3_2
import kotlin.jvm.internal.Lambda
import b0.D
import b0.Q
import b0.f
import b0.k
import bd.c
import B0.a
import Y.f
import Y.b
import Y.j

/**
 * Pre-built button content lambdas.
 */
public class ButtonContentLambda(arity: Int, private val kind: Int) : Lambda<Unit>(arity), (Any, b0.o_2, Int) -> Unit {
    /**
     * Each instance has arity 3; kind 4 and any other index fall into the buttonText branch.
     */
    companion object {
        @JvmField val circleIconContent = ButtonContentLambda(3, 0)
        @JvmField val rowContent = ButtonContentLambda(3, 1)
        @JvmField val outlinedButtonText = ButtonContentLambda(3, 2)
        @JvmField val outlinedButtonSecondary = ButtonContentLambda(3, 3)
        @JvmField val buttonText = ButtonContentLambda(3, 4)
    }

    override fun invoke(scope: Any, composer: b0.o_2, changed: Int) {
        val modifier = o0.n_2.a
        when (kind) {
            // circleIconContent
            0 -> if ((changed and 0x51) == 16 && composer.D()) {
                // This path is taken when, for example, changed is 16 (16 and 0x51 = 16) and
                // composer.D() is true; changed 17 gives 0x11 and draws.
                composer.Q()
            } else {
                // The filled circle icon is built once and cached
                var icon = bd.a_2.c
                // Only the first call with an empty cache builds the 24 by 24 "Filled.Circle"
                // vector from six path nodes starting at (12, 2), and later calls reuse bd.a_2.c.
                if (icon == null) {
                    val builder = B0.e_2("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = B0.H_2.a
                    val fill = v0.U(v0.u_2.b)
                    val nodes = ArrayList<Any>(32)
                    nodes.add(B0.n_2(12.0f, 2.0f))
                    nodes.add(B0.k(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f))
                    nodes.add(B0.x_2(4.47f, 10.0f, 10.0f, 10.0f))
                    nodes.add(B0.x_2(10.0f, -4.47f, 10.0f, -10.0f))
                    nodes.add(B0.p_2(17.53f, 2.0f, 12.0f, 2.0f))
                    nodes.add(B0.j_2.c)
                    B0.e_2.a(builder, nodes, 0, fill)
                    icon = builder.b()
                    bd.a_2.c = icon
                }
                Y.t0_2.a(icon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16f), 0L, composer, 432, 8)
            }
            // rowContent
            1 -> {
                val data = scope as Y.H2_2
                // If bits 1 to 3 of changed are clear, composer.f(data) decides the extra bits:
                // changed 16 with f false gives dirty 18, which matches the 0x5b check below,
                // while f true gives 20 and draws.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(data)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.D()) {
                    composer.Q()
                } else {
                    val defaults = Y.w2_2.a
                    val colorsLocal = Y.I_2.a
                    val colors = Y.w2_2.d(
                        (composer.k(colorsLocal) as Y.G_2).f, (composer.k(colorsLocal) as Y.G_2).f, composer, 1013
                    )
                    val twoDp = 2f
                    // Only the data bits (dirty and 0xe) are merged into the fixed flag word.
                    defaults.b(
                        data, androidx.compose.foundation.layout.c_2.f(modifier, 4f), true, colors, null, null,
                        twoDp, twoDp, composer, 0x6d801b8 or (dirty and 0xe), 48
                    )
                }
            }
            // outlinedButtonText
            2 -> if ((changed and 0x51) == 16 && composer.D()) {
                composer.Q()
            } else {
                // Kinds 2 and 3 pass field j of the Y.G_2 read through the composer as the third
                // argument, so their last mask is 131066 rather than buttonText's 131070, a
                // difference of 4.
                p3_2.b(
                    I5.a_2.X(2131886579, composer), null, (composer.k(Y.I_2.a) as Y.G_2).j, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            }
            // outlinedButtonSecondary
            3 -> if ((changed and 0x51) == 16 && composer.D()) {
                composer.Q()
            } else {
                p3_2.b(
                    I5.a_2.X(2131886136, composer), null, (composer.k(Y.I_2.a) as Y.G_2).j, 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                )
            }
            // buttonText
            else -> if ((changed and 0x51) == 16 && composer.D()) {
                composer.Q()
            } else {
                p3_2.b(
                    I5.a_2.X(2131886554, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131070
                )
            }
        }
    }
}
