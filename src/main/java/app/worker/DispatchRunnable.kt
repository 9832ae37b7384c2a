/*
 * Runs one of ten unrelated deferred actions, chosen by kind. Each action casts target and payload
 * to the types its branch expects and acts on them. The actions complete a worker's future, send a
 * playback analytics event, release an AudioTrack, apply a pending player update, deliver a player
 * message, post a render event, hand over a Typeface or Bitmap, or run a Task into a
 * TaskCompletionSource. The three constructor values are fixed, so one instance does the same
 * thing each time run is called. Objects of the wrong type for the kind fail at the cast with
 * ClassCastException.
 */
package app.worker

import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioTrack
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.recyclerview.widget.r_2
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.audio.AudioSink
import app.common.ResultHolder
import app.engine.PlayerEventCallback
import app.events.EventOwner
import app.fonts.TypefaceListener
import app.host.PlayerHolder
import app.images.ImageLoader
import app.periods.PeriodId
import app.player.ui2.MessageTarget
import app.player.ui2.PlaybackLock
import app.player.ui2.PlayerMessage
import app.player.ui2.PlayerState
import app.player.ui2.TimelineHolder
import app.player.ui2.TimelineImpl
import app.playback.PlaybackController
import app.render.EventHolder
import app.render.EventRenderer
import app.render.EventRunnable
import app.services.ServiceSession
import app.source.MediaPeriodId
import app.tasks.Task
import app.tracking.AnalyticsEventCallback
import app.util.Logs
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Arrays

class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val worker = target as ConstraintTrackingWorker
                val result = payload as ResultHolder

                // Holding the worker's lock makes the constraint check and the future update one
                // step for other code that synchronizes on it. When constraints are unmet, the
                // future gets retry and the payload result is dropped; otherwise the future
                // follows result.
                synchronized(worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        // Makes sure the worker log tag is set up.
                        WorkerConstants.initToken
                        worker.future.set(ListenableWorker.Result.retry())
                    } else {
                        worker.future.setFuture(result)
                    }
                }
            }

            1 -> {
                val controller = target as PlaybackController
                val lock = payload as PlaybackLock
                // The empty synchronized block only waits until no other thread holds lock and
                // then releases it. The event is sent afterwards, outside the lock.
                synchronized(lock) {}
                val analytics = controller.state.player.analytics
                analytics.sendEvent(
                    analytics.eventTimeFor(analytics.tracker.playingPeriod as PeriodId),
                    1013,
                    PlayerEventCallback(14),
                )
            }

            2 -> {
                val audioTrack = target as AudioTrack
                val session = payload as ServiceSession
                // flush and release run first. The finally block closes the session and lowers the
                // shared count even if either of them throws.
                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    session.close()
                    synchronized(AudioSink.sharedLock) {
                        // The count is changed and checked under AudioSink.sharedLock, so only the
                        // release that brings it to 0 shuts down the shared executor and sets it
                        // to null.
                        AudioSink.refCount--
                        if (AudioSink.refCount == 0) {
                            AudioSink.executor!!.shutdown()
                            AudioSink.executor = null
                        }
                    }
                }
            }

            3 -> {
                val player = target as PlayerState
                val change = payload as r_2
                // Subtracts change.c from the pending count, and the timeline update below runs
                // only once the count reaches 0. For example, pending 2 minus 1 leaves 1, so
                // nothing is applied yet.
                player.pending -= change.c
                val pending = player.pending
                // When change.d is set, change.e is stored as lastIndex and hasPending is raised,
                // even while other updates are still pending, so both survive until the update is
                // applied.
                if (change.d) {
                    player.lastIndex = change.e
                    player.hasPending = true
                }
                if (pending == 0) {
                    val timeline = (change.f as TimelineHolder).timeline
                    // A move from a non-empty timeline to an empty one resets pendingIndex to -1
                    // and pendingPosition to 0.
                    if (!player.current.timeline.isEmpty() && timeline.isEmpty()) {
                        player.pendingIndex = -1
                        player.pendingPosition = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Logs.check requires one window per item before each item's timeline is
                        // replaced by the window at the same index.
                        val windows = Arrays.asList(*((timeline) as TimelineImpl).windows)
                        Logs.check(windows.size == player.items.size)
                        for (i in windows.indices) {
                            player.items[i].timeline = windows[i]
                        }
                    }
                    // -9223372036854775807L marks an unset time.
                    val changed: Boolean
                    val positionUs: Long
                    // Without hasPending, changed is false and the position stays unset. With it,
                    // changed is true if the id or the period differs from player.current. The
                    // position is then the raw period for an empty timeline or an ad id. Otherwise
                    // it is the period plus player.period.positionInWindow, read after getPeriod
                    // is called with the uid; for example, 2000 and 500 give 2500.
                    if (player.hasPending) {
                        changed =
                            (change.f as TimelineHolder).id != player.current.id ||
                                    (change.f as TimelineHolder).period != player.current.position
                        positionUs =
                            if (!changed) {
                                -9223372036854775807L
                            } else if (timeline.isEmpty() || (change.f as TimelineHolder).id.isAd) {
                                (change.f as TimelineHolder).period
                            } else {
                                val info = change.f as TimelineHolder
                                timeline.getPeriod(info.id.uid, player.period)
                                info.period + player.period.positionInWindow
                            }
                    } else {
                        changed = false
                        positionUs = -9223372036854775807L
                    }
                    // hasPending is cleared before applyUpdate, so a later batch decides it again
                    // from change.d.
                    player.hasPending = false
                    player.applyUpdate(
                        change.f as TimelineHolder,
                        1,
                        changed,
                        player.lastIndex,
                        positionUs,
                        -1,
                        false,
                    )
                }
            }

            4 -> {
                val message = payload as PlayerMessage
                target as MessageTarget
                try {
                    // Waits for any holder of the message's lock, then delivers.
                    // markDelivered(true) sits in finally, so the message is marked delivered even
                    // when delivery throws.
                    synchronized(message) {}
                    try {
                        message.handler.deliver(message.type, message.data)
                    } finally {
                        message.markDelivered(true)
                    }
                } catch (e: ExoPlaybackException) {
                    Logs.error("Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            // Works the same way as kind 1, but with PlayerHolder, MediaPeriodId and
            // AnalyticsEventCallback(7).
            5 -> {
                val holder = target as PlayerHolder
                val lock = payload as PlaybackLock
                synchronized(lock) {}
                val analytics = holder.state.player.analytics
                analytics.sendEvent(
                    analytics.eventTimeFor(analytics.tracker.playingPeriod as MediaPeriodId),
                    1013,
                    AnalyticsEventCallback(7),
                )
            }

            6 -> {
                val holder = payload as EventHolder
                val state = ((target as EventOwner).player as EventRenderer).playerState
                val handler = state.handler
                // The event is not handled here but posted as a new EventRunnable to the state's
                // handler. When handler is null, nothing is posted.
                handler?.post(EventRunnable(state, holder, 2))
            }

            7 -> {
                val listener = target as TypefaceListener
                listener.onTypeface(payload as Typeface)
            }

            8 -> {
                ImageLoader.apply(target as ImageLoader, payload as Bitmap)
            }

            else -> {
                // Any kind not matched above, such as 9, runs the Task. Its return value completes
                // the source, and an Exception it throws fails the source instead of leaving run.
                val task = payload as TaskCompletionSource<Any?>
                val operation = target as Task
                try {
                    task.setResult(operation.run())
                } catch (e: Exception) {
                    task.setException(e)
                }
            }
        }
    }
}
