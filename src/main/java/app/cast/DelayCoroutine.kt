/*
 * Suspends the calling coroutine for three seconds without blocking its thread.
 */
package app.cast

import kotlinx.coroutines.delay

class DelayCoroutine {
    suspend fun run() {
        delay(3000L)
    }
}
