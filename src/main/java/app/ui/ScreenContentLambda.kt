/*
 * Supplies eleven shared two-argument content lambdas for screen states, each fixed to one case
 * index. After a shared check of the changed flags, most cases draw one text through p3_2.b, taken
 * from a string resource or a fixed literal. Case 6 draws nothing, and case 8 emits a layout with
 * three children.
 */
package app.ui

import Y.W1_2
import Y.p3_2
import Y.w3_2
import Y.x3_2
import kotlin.jvm.internal.Lambda
import b0.D
import b0.Q
import b0.k
import b0.P
import b0.m
import b0.a0
import b0.O
import b0.l
import b0.j0
import b0.M
import b0.q
import Y.h
import androidx.recyclerview.widget.x

/**
 * Pre-built content lambdas for common screen content patterns.
 */
public class ScreenContentLambda(arity: Int, private val caseIndex: Int) : Lambda<Unit>(arity), (b0.o_2, Int) -> Unit {
    /**
     * Case 10 and any higher index fall into the defaultContent branch.
     */
    companion object {
        @JvmField val titleContent = ScreenContentLambda(2, 0)
        @JvmField val dialogContent = ScreenContentLambda(2, 1)
        @JvmField val bodyContent = ScreenContentLambda(2, 2)
        @JvmField val footerContent = ScreenContentLambda(2, 3)
        @JvmField val retryContent = ScreenContentLambda(2, 4)
        @JvmField val warningContent = ScreenContentLambda(2, 5)
        @JvmField val emptyContent = ScreenContentLambda(2, 6)
        @JvmField val waitingContent = ScreenContentLambda(2, 7)
        @JvmField val secureLinkContent = ScreenContentLambda(2, 8)
        @JvmField val errorContent = ScreenContentLambda(2, 9)
        @JvmField val defaultContent = ScreenContentLambda(2, 10)
    }

    override fun invoke(composer: b0.o_2, changed: Int) {
        // Nothing changed and the composer may skip: leave the content as it is
        if ((changed and 0xb) == 2 && composer.D()) {
            // For changed 2, 2 and 0xb = 2, so this path can be taken; for changed 3 the result is
            // 3 and the when runs. The return keeps every case from running after composer.Q().
            composer.Q()
            return
        }
        // titleContent and retryContent read the same resource 2131886600. Title, body and footer
        // also pass field h of the w3_2 read through composer.k(x3_2.a), so their last mask is
        // 65534 instead of 131070.
        when (caseIndex) {
            // titleContent
            0 -> p3_2.b(
                I5.a_2.X(2131886600, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(x3_2.a) as w3_2).h, composer, 0, 0, 65534
            )
            // dialogContent
            1 -> p3_2.b(
                I5.a_2.X(2131886555, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            // bodyContent
            2 -> p3_2.b(
                I5.a_2.X(2131886576, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(x3_2.a) as w3_2).h, composer, 0, 0, 65534
            )
            // footerContent
            3 -> p3_2.b(
                I5.a_2.X(2131886575, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.k(x3_2.a) as w3_2).h, composer, 0, 0, 65534
            )
            // retryContent
            4 -> p3_2.b(
                I5.a_2.X(2131886600, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            // warningContent
            5 -> p3_2.b(
                I5.a_2.X(2131886299, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            // emptyContent
            6 -> Unit
            // waitingContent
            7 -> p3_2.b(
                "Espere...", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                131070
            )
            // secureLinkContent: a layout node holding a progress indicator, a spacer and a message
            8 -> {
                val modifier = o0.n_2.a
                val measurePolicy = G.W.a(G.j_2.a, o0.b_2.j, composer, 0)
                // This is read before composer.a0(), so the later comparison with composer.M()
                // uses this value.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = o0.a_2.d(composer, modifier)
                val constructor = N0.j_2.b
                composer.a0()
                // composer.O decides between l(constructor) and j0(), and the same flag is tested
                // again at the hash step.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.j0()
                }
                // The policy, the local map and, after the hash step, the materialized modifier
                // are stored with b0.d_2.U under three different N0.j_2 keys.
                b0.d_2.U(N0.j_2.f, composer, measurePolicy)
                b0.d_2.U(N0.j_2.e, composer, localMap)
                val setCompositeKeyHash = N0.j_2.g
                // The hash is written when O is set or when M() differs from the value read
                // earlier; if O is false and M() equals P, F is skipped.
                if (composer.O || composer.M() != compositeKeyHash) {
                    q1.c_2.F(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                b0.d_2.U(N0.j_2.d, composer, materialized)
                // The three children follow in order: W1_2.a, then G.c_2.a with a modifier derived
                // through e0_2.x(composer), then the fixed message text.
                W1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                G.c_2.a(
                    composer,
                    androidx.compose.foundation.layout.c_2.q(modifier, androidx.recyclerview.widget.e0_2.x(composer))
                )
                p3_2.b(
                    "Estamos generando un enlace seguro para usted", null, 0L, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 6, 0, 131070
                )
                // This is called last with true, after all three children, so the case ends in the
                // reverse order of the composer.a0() call that began it.
                composer.q(true)
            }
            // errorContent
            9 -> p3_2.b(
                I5.a_2.X(2131886233, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
            // defaultContent
            else -> p3_2.b(
                I5.a_2.X(2131886219, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070
            )
        }
    }
}
