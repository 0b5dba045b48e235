// Stand-in for Facebook SDK's obfuscated app-events helper (com.facebook.appevents.i; companion a.a(context): anonymous app id): compile-level only.
package com.facebook.appevents;

import android.content.Context;

public class i_2 {
    public static class a_2 {
        public static String a(Context context) {
            return "";
        }
    }
}
