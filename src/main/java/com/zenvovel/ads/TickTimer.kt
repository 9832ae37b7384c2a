/*
 * Counts down a duration on the main looper, calling onTick with the remaining milliseconds about
 * every interval. Each tick subtracts measured wall-clock time since the previous tick, so late
 * callbacks do not drift the count; cancel and stop remove the pending tick and bank elapsed time.
 */
package com.zenvovel.ads

import android.os.Handler
import android.os.Looper
import java.util.Date
import kotlin.math.max

internal class TickTimer(
    private val totalDuration: Long,
    private val interval: Long = 100,
    private val onTick: (millisUntilFinished: Long) -> Unit
) {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private var remaining: Long = totalDuration
    private var lastTickDate: Date? = null
    private val active = WeakAtomicBoolean(true)
    private val paused = WeakAtomicBoolean()

    val isFinished get() = remaining <= 0
    val isStopped get() = paused.get()

    private val tickRunnable = Runnable { dispatchTick() }

    @Synchronized
    fun cancel() {
        active.trySet()
        handler.removeCallbacks(tickRunnable)
        updateRemaining()
        // Clearing the last tick after banking elapsed time keeps paused time out of the next
        // update.
        lastTickDate = null

    }

    private fun scheduleNext() {
        // With remaining 250 and interval 100 the delay is 100; with remaining 40 it is 40, so the
        // final tick lands at zero.
        val delay = minOf(interval, remaining)
        if (delay <= 0) return
        handler.removeCallbacks(tickRunnable)
        handler.postDelayed(tickRunnable, delay)
    }

    // Subtracts the time elapsed since the last tick from the remaining time
    private fun updateRemaining(): Date {
        val currentDate = Date()
        // With no previous tick the subtraction is skipped, so the first onTick reports the full
        // duration.
        val elapsed = lastTickDate
            ?.let { currentDate.time - it.time }
            ?.takeIf { it > 0L }

        if (elapsed != null) {
            remaining = max(0, remaining - elapsed)
        }

        return currentDate
    }

    @Synchronized
    fun resume() {
        if (!active.tryReset()) return
        if (isStopped && !isFinished) dispatchTick()
    }

    @Synchronized
    fun stop() {
        cancel()
        paused.reset()
    }

    private fun dispatchTick() {
        lastTickDate = updateRemaining()
        onTick(remaining)

        if (isFinished) {
            stop()
            return
        }

        scheduleNext()
    }

    @Synchronized
    fun start(force: Boolean = false) {
        if (!paused.trySet()) return
        if (!force) resume()
    }
}
