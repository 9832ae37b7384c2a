/*
 * Draws a Drawable into a node's canvas and exposes its intrinsic size as observable state. A
 * kind-0 DrawableCallbackAdapter, created lazily and installed in onAttach, carries the drawable's
 * invalidations back: each one increments frameState and refreshes sizeState, and drawPainter
 * reads frameState so that change is observed. onAttach starts animation and makes the drawable
 * visible, and onDetach reverses both and clears the callback so the drawable no longer reaches
 * this painter.
 */
package app.drawable.adapter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Build
import app.dispatch.StateFactory
import app.dispatch.StatePolicy
import app.dispatch.ViewIntentHandler
import app.geometry.SizeValue
import app.graphics.CanvasConversions
import app.graphics.ColorFilterHolder
import app.layout.Direction
import app.node.NodeDrawScope
import app.painting.BasePainter
import app.ui.helpers.UiUtils
import app.ui.util2.RangeFactory

/** A painter which draws the contents of a [Drawable]. */
class DrawablePainter(
	val drawable: Drawable,
) : BasePainter(), ViewIntentHandler {

	val frameState = StateFactory.create(0, StatePolicy.defaultPolicy)

	val callbackLazy = UiUtils.createUnsafeLazy {
		DrawableCallbackAdapter(this, 0)
	}

	val sizeState = StateFactory.create(
		SizeValue(
			if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
				RangeFactory.packSize(
					drawable.intrinsicWidth,
					drawable.intrinsicHeight
				)
			} else {
				// Unspecified size
				9205357640488583168L
			}
		),
		StatePolicy.defaultPolicy
	)

	init {
		// Update the Drawable's bounds, but check if the intrinsic size is
		// non-negative first
		if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
			drawable.setBounds(
				0,
				0,
				drawable.intrinsicWidth,
				drawable.intrinsicHeight
			)
		}
	}

	override val intrinsicSize: Long
		get() = sizeState.value.packed

	override fun applyAlpha(alpha: Float): Boolean {
		// Alpha in 0..1 is scaled to 0..255, rounded, then clamped, so 0.4 gives 102 and an
		// out-of-range 1.2 gives 255.
		drawable.alpha = RangeFactory.clamp(UiUtils.roundFloatToInt(alpha * 255), 0, 255)
		return true
	}

	override fun applyColorFilter(colorFilter: ColorFilterHolder?): Boolean {
		drawable.colorFilter = colorFilter?.nativeFilter
		return true
	}

	override fun applyLayoutDirection(layoutDirection: Direction) {
		if (Build.VERSION.SDK_INT >= 23) {
			drawable.setLayoutDirection(
				when (layoutDirection.ordinal) {
					0 -> 0
					1 -> 1
					else -> throw NoWhenBranchMatchedException()
				}
			)
		}
	}

	override fun drawPainter(scope: NodeDrawScope): Unit = scope.canvasScope.drawContext.currentCanvas().run {
		// The frame counter is read here; invalidateDrawable bumps it
		frameState.value
		// Bounds follow the draw scope's rounded size on every draw, so the drawable fills the
		// area instead of keeping the intrinsic bounds set in init.
		drawable.setBounds(
			0,
			0,
			UiUtils.roundFloatToInt(SizeValue.widthOf(scope.size())),
			UiUtils.roundFloatToInt(
				SizeValue.heightOf(scope.size())
			)
		)
		// save and restore keep any canvas state the drawable changes from leaking into later
		// drawing, even if draw throws.
		try {
			save()
			drawable.draw(CanvasConversions.toNativeCanvas(this))
		} finally {
			restore()
		}
	}

	override fun onAttach() {
		drawable.callback = callbackLazy.value
		drawable.setVisible(true, true)
		if (drawable is Animatable) drawable.start()
	}

	override fun onDetach() {
		if (drawable is Animatable) drawable.stop()
		drawable.setVisible(false, false)
		drawable.callback = null
	}

	override fun onAbandoned() = onDetach()
}
