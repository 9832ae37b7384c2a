/*
 * Builds a three-argument function whose work depends on kind: kind 9 reads its arguments as a
 * RowScope, a composer and an integer change mask, with source as a ContentCategory and target as
 * a Context. Any other kind falls through to return Unit without reading its arguments.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.m
import androidx.compose.foundation.layout.t
import androidx.compose.ui.graphics.Color
import app.category.ContentCategory
import W0.b
import v0.a
import Z3.i
import b0.D
import b0.Q
import b0.X
import b0.k
import b0.q

// Several composable and layout lambdas, selected by [kind].
class ComposeLambda(val kind: Int, val source: Any?, val target: Any?) : Function3<Any?, Any?, Any?, Any?> {


    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            9 -> {
                val row = a as RowScope
                val composer = b as b0.o_2
                val changed = (c as Number).toInt()
                // Both tests must pass to take the composer.Q() path: changed = 16 masks to 16,
                // while 17 masks to 17 and goes on to the tab branch; composer.D() is only called
                // when the mask matches, since && short-circuits.
                if ((changed and 0x51) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // A non-ContentCategory source throws here, but target is cast only in the
                    // text branch, so a wrong target fails only for tabs with no icon.
                    val tab = source as ContentCategory
                    val icon = tab.icon
                    val modifier = o0.n_2.a
                    if (icon != null) {
                        composer.X(1656647940)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 6)
                        val tint = (composer.k(Z3.U.a) as Color).a
                        Z3.Y_2.a(icon, null, paddedModifier, tint, composer, 432, 0)
                        composer.q(false)
                    } else {
                        composer.X(1656648360)
                        val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.c, null, 3),
                            16, 0.0f, 2
                        )
                        val contextRef = target as Context
                        val textRes = tab.titleRes
                        // The raw name is used only when titleRes is null.
                        val text = if (textRes != null) {
                            contextRef.getString(textRes)
                        } else {
                            tab.name
                        }
                        // The colour comes from the same key, Z3.U.a, as the icon tint in the
                        // other branch, so text and icon take the same colour.
                        val placeholder = W0.I_2.b(
                            (composer.k(Z3.G0_2.a) as androidx.compose.material3.Typography).i, (composer.k(Z3.U.a) as Color).a,
                            0L, null, null, 0L, null, 0L, null, null, 16777214
                        )
                        Z3.E0_2.b(text, paddedModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, placeholder, composer, 0, 0, 65532)
                        composer.q(false)
                    }
                }
                return Unit
            }
            // Kinds 0 to 8 and 10 to 13 and the constructor of kind 13 (Compose indication, context-menu,
            // pager-snapping, pointer, colour-animation, font-span and measuring internals; the category
            // lists, tab labels and carousel indicator of screens not joined, whose classes stand nowhere)
            // are in ComposeLambdaPending.kt, out of the build.
        }
        return Unit
    }
}
