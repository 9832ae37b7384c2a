package app.magma.startup

import b0.*
import Y.a
import Y.j
import app.ui.compose.drawHomeScreen
import com.rallerel.R
import kotlin.jvm.internal.Lambda

/**
 * Composable screen bodies; [variant] 0 draws the logo screen with a progress indicator,
 * 1 and 2 draw the search screen (drawHomeScreen).
 */
class ComposeContentLambda(arity: Int, @JvmField val variant: Int) : Lambda<Unit>(arity), (Any?, Any?) -> Unit {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as b0.o_2
                // Bits 0xb equal to 2 mean no input changed; when the composer also allows
                // skipping, the body is skipped.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    val modifier = o0.n_2.a
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = Y.I_2.a
                    val topColor = (composer.k(colorSchemeLocal) as Y.G_2).a
                    val topColorValue = v0.u_2(topColor)
                    val bottomColor = (composer.k(colorSchemeLocal) as Y.G_2).j
                    val brushModifier = androidx.compose.foundation.a_2.a(
                        fillMaxSize,
                        u8.k.d(14, Nc.o_2.M(arrayOf(topColorValue, v0.u_2(bottomColor)))),
                        null,
                        6
                    )
                    // Centered column node holding the logo, a spacer and the progress indicator
                    val measurePolicy = G.u_2.a(G.j_2.e, o0.b_2.n, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materializedModifier = o0.a_2.d(composer, brushModifier)
                    val nodeFactory = N0.j_2.b
                    // Start and end of the node must pair: q(true) at the end of this branch
                    // closes it.
                    composer.a0()
                    // A new node is created only while inserting; otherwise the existing one is
                    // reused.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    b0.d_2.U(N0.j_2.f, composer, measurePolicy)
                    b0.d_2.U(N0.j_2.e, composer, localMap)
                    val setCompositeKeyHash = N0.j_2.g
                    // The key hash is written on insert or when it differs from the stored one,
                    // avoiding redundant updates.
                    if (composer.O || composer.M() != compositeKeyHash) {
                        q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    b0.d_2.U(N0.j_2.d, composer, materializedModifier)
                    // Logo is 200 square and the spacer below is 12 high before the progress
                    // indicator.
                    val logoSizeModifier = androidx.compose.foundation.layout.c_2.m(modifier, 200f)
                    w8.k0.f(
                        Nc.D_2.T(R.drawable.logo_s, composer),
                        "Logo",
                        logoSizeModifier,
                        null,
                        null,
                        0.0f,
                        composer,
                        440,
                        120
                    )
                    val progressBarHeightModifier = androidx.compose.foundation.layout.c_2.f(modifier, 12f)
                    G.c_2.a(composer, progressBarHeightModifier)
                    Y.W1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.q(true)
                }
            }

            1 -> {
                val composer = composerArg as b0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    drawHomeScreen(null, null, null, composer, 0)
                }
            }

            else -> {
                val composer = composerArg as b0.o_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.Q()
                } else {
                    drawHomeScreen(null, null, null, composer, 0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val logoContent: ComposeContentLambda = ComposeContentLambda(2, 0)

        @JvmField
        val previewContent: ComposeContentLambda = ComposeContentLambda(2, 1)

        @JvmField
        val defaultContent: ComposeContentLambda = ComposeContentLambda(2, 2)
    }
}
