package app.ui

import b0.h
import b0.i
import kotlinx.coroutines.delay

/**
 * Auto-close logic for a visibility flag.
 * If the flag is set, stores the current time in [timer], then checks every second and
 * clears the flag once 5 seconds have passed since the time held by [timer].
 */
public class AutoCloseCoroutine(
    private val visibleState: app.dispatch.W<Boolean>,
    private val timer: b0.b0_2,
) {
    public suspend operator fun invoke() {
        // Returning at once when hidden means no time is stored and nothing waits.
        if (!visibleState.value) return
        // Another caller can overwrite the timer, so the 5-second window is always measured from
        // the most recent write.
        timer.i(System.currentTimeMillis())
        if (!visibleState.value) return
        delay(1000)
        while (true) {
            val elapsedMs = System.currentTimeMillis() - timer.h()
            if (elapsedMs >= 5000L) {
                visibleState.value = false
            }
            // The loop ends only once the flag is false; this may happen because of the timeout or
            // because something else cleared the flag.
            if (!visibleState.value) return
            delay(1000)
        }
    }
}
