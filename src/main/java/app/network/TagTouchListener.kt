/*
 * Touch listener that switches on a type code among five behaviours: feeding a gesture detector,
 * tracking swipe timing, or handing the event to one of three dispatchers. The target is cast
 * separately for each type, so callers must pair each code with a target of the matching class or
 * the cast throws.
 */
package app.network

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.swipe.SwipeDetector
import app.touch.TouchDispatcher
import com.unity3d.ads.adplayer.AndroidWebViewContainer

class TagTouchListener(
    private val target: Any?,
    private val type: Int
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {
            0 -> {
                // A null handler is allowed; move events are still reported as consumed.
                val handler = target as TouchHandler?
                if (handler != null) handler.detector.onTouchEvent(event)
                event.action == MotionEvent.ACTION_MOVE
            }
            1 -> {
                val detector = target as SwipeDetector
                // Only finger-up events are examined, and this type never consumes the event.
                if (event.action == MotionEvent.ACTION_UP) {
                    val now = System.currentTimeMillis()
                    val elapsed = now - detector.lastTouchTime
                    // A gap over 300 ms, or a clock that went backwards, clears the active flag
                    // before refresh. A 120 ms gap leaves it untouched.
                    if (elapsed < 0 || elapsed > 300) {
                        detector.isActive = false
                    }
                    detector.refresh()
                    detector.isActive = true
                    // The clock is read again after refresh, so the stored stamp comes after that
                    // work.
                    detector.lastTouchTime = System.currentTimeMillis()
                }
                false
            }
            2 -> {
                TouchDispatcher.dispatchTouch(target as TouchDispatcher, v, event)
            }
            3 -> {
                AndroidWebViewContainer.a(target as AndroidWebViewContainer, v, event)
            }
            else -> {
                com.zenvovel.ads.b3_2.b(target as GestureDetector, v, event)
            }
        }
    }
}
