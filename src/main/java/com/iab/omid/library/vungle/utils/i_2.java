/*
 * Thin wrapper that forwards adding and removing a script message listener on a WebView to the
 * static WebMessaging helpers.
 */
package com.iab.omid.library.vungle.utils;

import android.webkit.WebView;

import webmessage.MessageListener;
import webmessage.WebMessaging;

import java.util.Set;

public class i_2 {

    public void a(WebView webView, String encodedServiceScript) {
        WebMessaging.removeListener(webView, encodedServiceScript);
    }

    public void a(WebView webView, String script, Set<String> scope, MessageListener callback) {
        WebMessaging.addListener(webView, script, scope, callback);
    }
}
