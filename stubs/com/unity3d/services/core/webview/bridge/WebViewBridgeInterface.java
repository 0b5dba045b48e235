// Stand-in for Unity Ads SDK's internal WebViewBridgeInterface: compile-level, the member the code
// calls; nothing in the app constructs one.
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, f2.d_2 message, Uri origin, boolean mainFrame, f2.a_2 reply) {
    }
}
