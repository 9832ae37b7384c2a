package A

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import b0.call

/** The decompiled code's names for animation-core's infinite transition: the transition, its float state, easing. */
typealias P_2 = InfiniteTransition
typealias K_2 = State<Float>
typealias C_2 = Easing

/** Easing constants; d = LinearEasing. */
object E_2 {
    @JvmField val d: Easing = LinearEasing
}

/** q = rememberInfiniteTransition; h = InfiniteTransition.animateFloat; p = infiniteRepeatable (repeat mode 1 restart, 2 reverse). */
fun e_2.q(label: Int, composer: Composer): InfiniteTransition = composer.call { rememberInfiniteTransition() }

@Suppress("UNCHECKED_CAST")
fun e_2.h(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<*>, composer: Composer, changed: Int, defaults: Int): State<Float> =
    composer.call { transition.animateFloat(initial, target, spec as InfiniteRepeatableSpec<Float>) }

@Suppress("UNCHECKED_CAST")
fun e_2.p(animation: Any, repeatMode: Int, defaults: Int): InfiniteRepeatableSpec<Float> =
    infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)
