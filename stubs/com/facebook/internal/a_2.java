// Stand-in for Facebook SDK's obfuscated AttributionIdentifiers (com.facebook.internal.a; companion a.a(context)): compile-level only, no identifiers.
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public static class a_3 {
        public static a_2 a(Context context) {
            return null;
        }
    }
}
