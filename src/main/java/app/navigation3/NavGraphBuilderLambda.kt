/*
 * Maps a fixed index to one of two kinds of one-argument callbacks for the navigation graph. Index
 * 0 builds an enter transition and index 1 an exit transition from an AnimatedTransitionScope.
 * Every other index casts its argument to a NavArgumentBuilder and sets the argument's type. The
 * companion holds one shared instance per index, and the index fixed at construction decides which
 * branch invoke runs. The caller must pass the argument type that matches the index, because a
 * mismatch fails at the cast with ClassCastException.
 */
package app.navigation3

import app.animation.AnimatedTransitionScope
import app.animation.EnterTransition
import app.animation.ExitTransition
import app.animation.ScreenTransitions
import app.animation.SlideOffsets
import app.animation.SlideTransition
import app.animation.TransitionData
import app.animation.TransitionFactory
import app.animation.combine
import app.animation.isPopping
import app.animation.isPushing
import app.animation.core.AnimationSpecs
import app.animation.core.EasingPresets
import app.animation.core.OffsetFunction
import app.animation.core.TransitionSpecs
import app.navigation2.AdDescriber
import androidx.navigation.NavArgumentBuilder
import app.navigation2.builder
import app.transitions.SlideDirections
import kotlin.jvm.internal.Lambda

/**
 * Enter/exit transition lambdas and navigation argument lambdas of the navigation graph,
 * selected by [screenIndex].
 */
class NavGraphBuilderLambda(arity: Int, val screenIndex: Int) : Lambda<Any>(arity), Function1<Any, Any> {
    /**
     * Indices 0 and 1 return a transition. Every other index only sets the type on a NavArgumentBuilder
     * and returns Unit.
     */
    override fun invoke(p1: Any): Any {
        // The branch is chosen on every call from screenIndex, which never changes after
        // construction.
        when (screenIndex) {
            0 -> {
                val scope = p1 as AnimatedTransitionScope
                // Index 0 keeps two specs. fadeSpec is wrapped by ScreenTransitions.enterSpec and
                // joined to the slide at the end, while fadeSpec2 uses TransitionSpecs.Primary in
                // place of EasingPresets.STANDARD and drives only the slide offset. Both use the
                // same 300 and 0 arguments.
                val fadeSpec = ScreenTransitions.enterSpec(AnimationSpecs.keyframeSpec(300, 0, EasingPresets.STANDARD, 2), 2)
                val fadeSpec2 = AnimationSpecs.keyframeSpec(300, 0, TransitionSpecs.Primary, 2)
                val dir = SlideOffsets.ENTER

                // The conditions are tried in order and the first true one wins, so a scope for
                // which isPushing(4) holds never reaches the isPopping or SlideDirections checks.
                // When none holds, EnterTransition.NONE is used.
                val transition = when {
                    scope.isPushing(4) -> EnterTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(13, TransitionFactory(dir, scope, 0)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    // The push and pop branches differ only in the last TransitionFactory
                    // argument, 0 against 1, and both use OffsetFunction 13.
                    scope.isPopping(4) -> EnterTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(13, TransitionFactory(dir, scope, 1)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    // These two branches ask SlideDirections.matches with 4 instead of asking the
                    // scope. They switch to OffsetFunction 14 with factory arguments 2 and 3.
                    SlideDirections.matches(4, 2) -> EnterTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(14, TransitionFactory(dir, scope, 2)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    SlideDirections.matches(4, 3) -> EnterTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(14, TransitionFactory(dir, scope, 3)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    else -> EnterTransition.NONE
                }
                // The slide chosen above is joined to the enter spec here, so the returned value
                // carries the enter spec even when the slide is NONE.
                return fadeSpec.combine(transition)
            }
            // Index 1 mirrors index 0 for the screen being left. It uses exitSpec,
            // TransitionSpecs.Secondary, SlideOffsets.EXIT, ExitTransition, the value 5 in the
            // checks, OffsetFunction 15 and 16, and factory arguments 4 to 7. TransitionFactory
            // here takes the scope first and the direction second, the reverse of index 0.
            1 -> {
                val scope = p1 as AnimatedTransitionScope
                val fadeSpec = ScreenTransitions.exitSpec(
                    AnimationSpecs.keyframeSpec(300, 0, EasingPresets.STANDARD, 2), 2
                )
                val fadeSpec2 = AnimationSpecs.keyframeSpec(300, 0, TransitionSpecs.Secondary, 2)
                val dir = SlideOffsets.EXIT

                // As in index 0, the first matching condition decides, and ExitTransition.NONE is
                // the fallback.
                val transition = when {
                    scope.isPushing(5) -> ExitTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(15, TransitionFactory(scope, dir, 4)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    scope.isPopping(5) -> ExitTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(15, TransitionFactory(scope, dir, 5)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    SlideDirections.matches(5, 2) -> ExitTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(16, TransitionFactory(scope, dir, 6)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    SlideDirections.matches(5, 3) -> ExitTransition(
                        SlideTransition(
                            null,
                            TransitionData(OffsetFunction(16, TransitionFactory(scope, dir, 7)), fadeSpec2),
                            null, null, null, 61
                        )
                    )
                    else -> ExitTransition.NONE
                }
                // Returns early, so the shared return of Unit at the end is never reached for
                // index 1.
                return fadeSpec.combine(transition)
            }
            // Indices 2 to 13 share one shape and differ only in the type they set. Indices 4, 5
            // and 10 and the else branch set typeInteger, and the rest set typeStandard. All of
            // them return Unit, so the Any result carries a transition only for indices 0 and 1.
            2 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            3 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            4 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeInteger
            }
            5 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeInteger
            }
            6 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            7 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            8 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            9 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            10 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeInteger
            }
            11 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            12 -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeStandard
            }
            else -> {
                val req = p1 as NavArgumentBuilder
                req.builder.type = AdDescriber.typeInteger
            }
        }
        // This line is reached only from the argument branches, since 0 and 1 return early.
        return Unit
    }

    /**
     * Every instance has arity 1, which matches the single argument of invoke. ARGUMENT_13 has no
     * branch of its own, so it falls into else and sets typeInteger.
     */
    companion object {
        val ENTER_TRANSITION = NavGraphBuilderLambda(1, 0)
        val EXIT_TRANSITION = NavGraphBuilderLambda(1, 1)
        val ARGUMENT_2 = NavGraphBuilderLambda(1, 2)
        val ARGUMENT_3 = NavGraphBuilderLambda(1, 3)
        val ARGUMENT_4 = NavGraphBuilderLambda(1, 4)
        val ARGUMENT_5 = NavGraphBuilderLambda(1, 5)
        val ARGUMENT_6 = NavGraphBuilderLambda(1, 6)
        val ARGUMENT_7 = NavGraphBuilderLambda(1, 7)
        val ARGUMENT_8 = NavGraphBuilderLambda(1, 8)
        val ARGUMENT_9 = NavGraphBuilderLambda(1, 9)
        val ARGUMENT_10 = NavGraphBuilderLambda(1, 10)
        val ARGUMENT_11 = NavGraphBuilderLambda(1, 11)
        val ARGUMENT_12 = NavGraphBuilderLambda(1, 12)
        val ARGUMENT_13 = NavGraphBuilderLambda(1, 13)
    }
}
