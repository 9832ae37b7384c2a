/*
 * Web view that, each time a client is set, replaces its touch listener with one that feeds
 * touches to that client's touch handler.
 */
package app.network

import android.content.Context
import android.webkit.WebViewClient

class ClientAwareWebView(context: Context) : AdPosition(context) {

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
        // Null for any client that is not a ReferrerSuspendHelper.
        val handler = (client as? ReferrerSuspendHelper)?.touchHandler
        setOnTouchListener(TagTouchListener(handler, 0))
    }
}
