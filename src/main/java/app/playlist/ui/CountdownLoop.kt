package app.playlist.ui

import b0.a0_2
import b0.h
import b0.i
import kotlinx.coroutines.delay

// Counts down once per second, then runs the action.
suspend fun CountdownLoop(action: () -> Unit, counter: a0_2) {
    // A counter at zero or below skips the loop, so the action runs immediately.
    while (counter.h() > 0) {
        delay(1000L)
        // Decrements from the counter's current value, not a captured copy.
        counter.i(counter.h() - 1)
    }
    action()
}
