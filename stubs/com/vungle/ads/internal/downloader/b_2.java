// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads.internal.downloader;

public class b_2 {
    public static void a(b_2 target, c_2 request, a_2 listener) {
    }
}
