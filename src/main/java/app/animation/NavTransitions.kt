package app.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry

// The decompiled code's names for Compose's enter and exit transitions as slideIntoContainer and
// slideOutOfContainer inline them (NavGraphBuilderLambda's ENTER_TRANSITION and EXIT_TRANSITION),
// built on the public slideIn, slideOut, fadeIn and fadeOut.

/** The scope a NavHost's transition lambdas run in. */
typealias AnimatedTransitionScope = AnimatedContentTransitionScope<NavBackStackEntry>

/** Whether [direction] (SlideDirection's value: Left 0, Right 1, Up 2, Down 3, Start 4, End 5) points left, left to right. */
fun AnimatedTransitionScope.isPushing(direction: Int) = direction == 0 || direction == 4

/** Whether [direction] points right, left to right. */
fun AnimatedTransitionScope.isPopping(direction: Int) = direction == 1 || direction == 5

/** Compose's Slide: the offset from the content's full size, and its animation. */
class TransitionData(val offset: (IntSize) -> IntOffset, val spec: FiniteAnimationSpec<*>)

/** Compose's TransitionData holding only a slide (the others are defaulted, [defaults]). */
class SlideTransition(fade: Any?, val slide: TransitionData, changeSize: Any?, scale: Any?, hold: Any?, defaults: Int)

object EnterTransition {
    val NONE = androidx.compose.animation.EnterTransition.None

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(transition: SlideTransition) =
        slideIn(transition.slide.spec as FiniteAnimationSpec<IntOffset>, transition.slide.offset)
}

object ExitTransition {
    val NONE = androidx.compose.animation.ExitTransition.None

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(transition: SlideTransition) =
        slideOut(transition.slide.spec as FiniteAnimationSpec<IntOffset>, transition.slide.offset)
}

fun androidx.compose.animation.EnterTransition.combine(other: androidx.compose.animation.EnterTransition) = this + other

fun androidx.compose.animation.ExitTransition.combine(other: androidx.compose.animation.ExitTransition) = this + other

/** fadeIn and fadeOut with their alpha defaulted ([defaults]). */
object ScreenTransitions {
    @Suppress("UNCHECKED_CAST")
    fun enterSpec(spec: FiniteAnimationSpec<*>, defaults: Int) = fadeIn(spec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    fun exitSpec(spec: FiniteAnimationSpec<*>, defaults: Int) = fadeOut(spec as FiniteAnimationSpec<Float>)
}

/** slideIntoContainer's and slideOutOfContainer's default offsets: the full size. */
object SlideOffsets {
    val ENTER: (Int) -> Int = { it }
    val EXIT: (Int) -> Int = { it }
}

/**
 * The slide's offset from the content's full size, by [kind]: entering towards the left, right,
 * up or down (0 to 3, from the far side), leaving towards them (4 to 7), each through the default
 * offset function ([a] entering, [b] leaving).
 */
class TransitionFactory(private val a: Any, private val b: Any, private val kind: Int) : (Int) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Int): Int {
        val offset = (if (kind < 4) a else b) as (Int) -> Int
        return offset(if (kind in setOf(0, 2, 5, 7)) size else -size)
    }
}
