package A

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import b0.call

/** The decompiled code's name for animation-core's tween(durationMillis, delayMillis); defaults bit 2: the easing. */
object e_2 {
    fun s(durationMillis: Int, delayMillis: Int, easing: Any?, defaults: Int): AnimationSpec<Any?> =
        if (easing is androidx.compose.animation.core.Easing) tween(durationMillis, delayMillis, easing) else tween(durationMillis, delayMillis)
}

/** a = animateDpAsState(target dp, spec, label, finishedListener). */
object i_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: AnimationSpec<*>, label: String, finished: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        composer.call { animateDpAsState(target.dp, spec as AnimationSpec<Dp>, label, finished) }
}
