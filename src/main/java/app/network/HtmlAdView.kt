/*
 * Abstract ad view that passes its arguments to BaseWebAdView unchanged, except
 * nativeBridgeCommand, which it wraps in a new EnumHelper with a fresh EventLogger.
 */
package app.network

import android.content.Context
import app.ads.state.EnumHelper

abstract class HtmlAdView(
    context: Context?,
    html: String,
    callback: WebViewCallback,
    impressionInterface: AdSession,
    adUnit: String?,
    nativeBridgeCommand: AdHostView,
    eventTracker: EventTracker,
    isRewarded: ((Int) -> Boolean)?
) : BaseWebAdView(
    context,
    html,
    callback,
    impressionInterface,
    adUnit,
    eventTracker,
    isRewarded,
    EnumHelper(28, nativeBridgeCommand, EventLogger())
)
