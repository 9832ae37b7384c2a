/*
 * Loops forever: each pass builds a callback from transitionState, parent and a shared scale,
 * hands it to b0.d_2.H(coroutineContext).t, and waits on a flow while the scale is zero.
 */
package app.ads.state

import A.M_2
import A.P_2
import A.a_2
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class AnimationCoroutine(
    val transitionState: app.dispatch.W,
    val parent: P_2
) : suspend (coroutine.C_2) -> Unit {

    override suspend fun invoke(scope: coroutine.C_2) {
        // Held in a FloatRef and passed to a_2, so any write through that reference reaches the
        // zero check below; starting at 1 skips the wait on the first pass.
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            val onFrame = a_2(transitionState, parent, scale, scope, 1)
            if (coroutineContext[O0.x0_2.a] != null) {
                throw ClassCastException()
            }
            b0.d_2.H(coroutineContext).t(onFrame)
            // While the scale is zero, suspend until the observed flow yields a matching value.
            if (scale.element == 0.0f) {
                val flow = b0.d_2.V(DispatchAction(scope, 0))
                nd.j0_2.m(flow, M_2(2, null))
            }
        }
    }
}
