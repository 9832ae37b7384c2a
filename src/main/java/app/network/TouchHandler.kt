/*
 * Latches single taps into a flag that stays set until isTapped is reset.
 */
package app.network

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

internal class TouchHandler(context: Context) : GestureDetector.SimpleOnGestureListener() {
  /**
   * Touch events must be passed to this detector for taps to register.
   */
  val detector = GestureDetector(context, this)
  private var tapped = false
  var isTapped: Boolean
    get() = tapped
    set(value) {
      tapped = value
    }

  override fun onSingleTapUp(e: MotionEvent): Boolean {
    tapped = true
    return super.onSingleTapUp(e)
  }
}
