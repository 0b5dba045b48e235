// Stand-in for AppLovin SDK's obfuscated ad-view controller (com.applovin.impl.adview.a): compile-level only, the static members called; nothing in the app constructs one.
package com.applovin.impl.adview;

import android.webkit.WebView;
import android.view.MotionEvent;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void p(a_2 controller, AppLovinAd ad) {}

    public static void e(a_2 controller, MotionEvent event) {}

    public static void m(a_2 controller, String first, String second) {}

    public static void n(a_2 controller, WebView webView) {}
}
