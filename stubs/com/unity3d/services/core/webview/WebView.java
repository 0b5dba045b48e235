// Stand-in for Unity Ads' internal WebView: compile-level, the static member called.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView webView, String script, ValueCallback<?> callback) {
    }
}
