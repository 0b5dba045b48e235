// Stand-in for Facebook SDK's obfuscated Logger (com.facebook.internal.w; companion a.a(behavior, tag, message)): compile-level only, logs nothing.
package com.facebook.internal;

public class w_2 {
    public static class a_2 {
        public static void a(sdk.LogTopic behavior, String tag, String message) {}
    }
}
