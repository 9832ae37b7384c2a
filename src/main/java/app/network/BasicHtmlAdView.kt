package app.network

import android.content.Context

// Basic html display
class BasicHtmlAdView(
    context: Context?,
    html: String,
    callback: WebViewCallback,
    impressionInterface: AdSession,
    trackingEventExtras: String?,
    nativeBridgeCommand: AdHostView,
    eventTracker: EventTracker
) : HtmlAdView(
    context,
    html,
    callback,
    impressionInterface,
    trackingEventExtras,
    nativeBridgeCommand,
    eventTracker,
    DependencyFactory.htmlAdHandler
) {
    init {
        // The web view container is attached before the callback runs, so onViewCreated sees a
        // populated view.
        addView(getWebViewContainer())
        // Record when the view was created, then notify the callback
        callback.state.viewCreatedAt = System.currentTimeMillis()
        callback.onViewCreated()
    }
}
