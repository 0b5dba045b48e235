// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads.internal.ui;

import android.os.Handler;
import android.webkit.WebView;

public class c_2 {
    public static void b(c_2 target, Handler handler, WebView webView) {
    }
}
