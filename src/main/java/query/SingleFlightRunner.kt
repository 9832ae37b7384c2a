package query

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Runs [action] on the value that [block] makes for this scope, after
 * cancelling and joining the job of a previous call still held in [slot].
 *
 * When [action] ends, the slot is cleared only if this call still
 * occupies it.
 */
internal suspend fun <T, R> CoroutineScope.runSingleFlight(
    block: (CoroutineScope) -> T,
    slot: AtomicReference<ParseResult<T>?>,
    action: suspend (T) -> R,
): R {
    // block runs before the slot swap, so it may overlap a previous action still running.
    val parseResult = ParseResult(
        deferred = this.coroutineContext.job,
        value    = block(this),
    )
    // Publish this call before waiting, so a later call cancels this one rather than the older
    // job.
    val previous: ParseResult<T>? = slot.getAndSet(parseResult)
    if (previous != null) {
        previous.deferred.cancelAndJoin()
    }
    return try {
        action(parseResult.value)
    } finally {
        // Clear the slot only if this call still occupies it.
        while (true) {
            val current = slot.get()
            // Another call has replaced this one; its entry must stay.
            if (current !== parseResult) break
            if (slot.compareAndSet(current, null)) break
        }
    }
}
