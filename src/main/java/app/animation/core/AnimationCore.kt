package app.animation.core

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The decompiled code's names for Compose's animation specs, easings and the slide-offset lambdas
// of slideInHorizontally/Vertically and slideOutHorizontally/Vertically.

object AnimationSpecs {
    /** tween(duration, delay, easing); [defaults] marks the defaulted ones. */
    fun keyframeSpec(duration: Int, delay: Int, easing: Easing, defaults: Int): TweenSpec<Any?> = tween(duration, delay, easing)
}

object EasingPresets {
    val STANDARD: Easing = LinearEasing
}

object TransitionSpecs {
    val Primary: Easing = FastOutSlowInEasing
    val Secondary: Easing = FastOutSlowInEasing
}

/** The slide's offset from the full size: horizontal ([kind] 13 entering, 15 leaving) or vertical (14, 16). */
class OffsetFunction(private val kind: Int, private val offset: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize) =
        if (kind == 13 || kind == 15) IntOffset(offset(size.width), 0) else IntOffset(0, offset(size.height))
}
