/*
 * WebViewClient that handles a lost renderer by detaching the affected view from its publisher and
 * destroying it.
 */
package app.network;

import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class RenderProcessGoneClient extends WebViewClient {
    public final WebViewPublisher webViewHolder;

    public RenderProcessGoneClient(WebViewPublisher webViewHolder) {
        super();
        this.webViewHolder = webViewHolder;
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        detail.toString();
        Objects.toString(webView);

        WebViewPublisher webViewHolder = this.webViewHolder;
        // The holder is cleared only when the dead view is the one it holds, so a stale view never
        // clears a newer one. Returning true tells WebView the loss was handled.
        if(webViewHolder.getWebView() == webView) {
            webViewHolder.webViewRef = new WebViewRef(null);
        }
        webView.destroy();
        return true;
    }
}
