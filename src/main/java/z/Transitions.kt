package z

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform

/** The decompiled code's names for Compose animation's content transitions. */
typealias l_2 = AnimatedContentTransitionScope<*>
typealias v_2 = ContentTransform
typealias E_2 = EnterTransition
typealias F_2 = ExitTransition
typealias e0_2 = SizeTransform

/** a = the target state, b = the initial state. */
fun l_2.a(): Any? = targetState
fun l_2.b(): Any? = initialState

/** b = None. */
val EnterTransition.Companion.b: EnterTransition get() = EnterTransition.None
val ExitTransition.Companion.b: ExitTransition get() = ExitTransition.None
