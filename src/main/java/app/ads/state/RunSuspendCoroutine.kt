/*
 * Launchable wrapper around MediaRepository.runFrameLoop, which StateUpdateCoroutine starts only
 * for animations with a nonzero total duration.
 */
package app.ads.state

import kotlinx.coroutines.CoroutineScope

class RunSuspendCoroutine(
    val transitionState: MediaRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MediaRepository.runFrameLoop(transitionState)
    }
}
