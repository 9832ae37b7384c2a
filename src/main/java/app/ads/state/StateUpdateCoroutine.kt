/*
 * Seeks a transition to a target state at a given fraction, then suspends until the repository
 * reports completion and finishes the seek. When target and current differ, the animation is reset
 * and the clock is retargeted from play time zero. When they match, only the pending target is
 * cleared, and the method returns early if the transition already sits at that target.
 */
package app.ads.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateUpdateCoroutine(
    val target: Any?,
    val current: Any?,
    val transitionState: MediaRepository,
    val clock: PlaybackClock,
    val fraction: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (target != current) {
            MediaRepository.resetAnimation(transitionState)
        } else {
            transitionState.pendingTarget = null
            if (transitionState.currentState.getValue() == target) {
                return
            }
        }
        val sameState = target == current
        if (!sameState) {
            clock.setTarget(target)
            clock.setPlayTime(0L)
            transitionState.targetState.setValue(target)
            clock.setFraction(fraction)
        }
        transitionState.seekTo(fraction)
        // With zero duration, no frame loop is launched and startTime is set to Long.MIN_VALUE.
        if (transitionState.animation.totalDuration != 0L) {
            scope.launch(block = RunSuspendCoroutine(transitionState))
        } else {
            transitionState.startTime = Long.MIN_VALUE
        }
        MediaRepository.awaitCompletion(transitionState)
        transitionState.finishSeek()
    }
}
