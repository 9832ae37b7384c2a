/*
 * Copies Cast playback progress into the manager's duration, position and fraction-played values,
 * skipping any update whose duration is not positive.
 */
package app.cast

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class ProgressForwarder(private val manager: DeviceManager) : RemoteMediaClient.ProgressListener {
    override fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        if (durationMs > 0) {
            manager.duration.value = durationMs.toInt()
            manager.position.value = progressMs.toInt()
            // For example, 30000 of 120000 ms gives 0.25; a zero position leaves the last fraction
            // unchanged.
            if (progressMs > 0) manager.progress.value = progressMs.toFloat() / durationMs
        }
    }
}
