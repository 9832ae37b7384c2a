/*
 * Routes Drawable.Callback events by kind: kind 0 treats target as a DrawablePainter, updating its
 * frame and size state and posting scheduled work to the main-thread Handler; kind 1 forwards to a
 * HostDrawable's own scheduling methods; other kinds pass scheduling through to target if it is a
 * Drawable.Callback and ignore invalidations.
 */
package app.drawable.adapter

import android.graphics.drawable.Drawable
import android.os.Handler
import app.drawables.HostDrawable
import app.geometry.SizeValue
import app.ui.util2.RangeFactory

/** Forwards [Drawable.Callback] events to a [DrawablePainter], a [HostDrawable] or another callback, depending on [kind]. */
class DrawableCallbackAdapter(var target: Any?, val kind: Int) :
	Drawable.Callback {

	/**
	 * Kind 2 with no target makes every callback do nothing until target is assigned.
	 */
	constructor() : this(null, 2)

	override fun invalidateDrawable(who: Drawable) {
		when (kind) {
			0 -> {
				(target as DrawablePainter).apply {
					frameState.value += 1
					val intrinsicWidth = drawable.intrinsicWidth
					val intrinsicHeight = drawable.intrinsicHeight
					val size = if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
						RangeFactory.packSize(
							intrinsicWidth,
							intrinsicHeight
						)
					} else {
						// Unspecified size
						9205357640488583168L
					}
					sizeState.value = SizeValue(size)
				}
			}

			1 -> (target as HostDrawable).invalidateSelf()
			else -> {}
		}
	}

	override fun scheduleDrawable(who: Drawable, callback: Runnable, `when`: Long) {
		when (kind) {
			// The time is in uptime milliseconds, as postAtTime expects.
			0 -> (MainHandler.handlerLazy.value as Handler).postAtTime(
				callback,
				`when`
			)

			1 -> (target as HostDrawable).scheduleSelf(callback, `when`)
			else -> (target as? Drawable.Callback)?.scheduleDrawable(who, callback, `when`)
		}
	}

	override fun unscheduleDrawable(who: Drawable, callback: Runnable) {
		when (kind) {
			0 -> (MainHandler.handlerLazy.value as Handler).removeCallbacks(callback)
			1 -> (target as HostDrawable).unscheduleSelf(callback)
			else -> (target as? Drawable.Callback)?.unscheduleDrawable(who, callback)
		}
	}

	private fun onDrawableChanged(drawable: Drawable) {

	}
}
