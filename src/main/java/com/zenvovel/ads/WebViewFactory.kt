package com.zenvovel.ads

import android.content.Context

/**
 * Creates WebViews.
 */
object WebViewFactory {

    /**
     * Creates a WebView with the given [context] and [listener].
     */
    fun create(context: Context, listener: AdWebView.Listener?) = AdWebView(
        context.applicationContext
    ).apply {
        // Bound to the application context so the view does not hold an activity.
        this.listener = listener
    }

}
