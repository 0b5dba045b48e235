// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads.internal.load;

public class c_2 {
    public static class b {
        public static void b(c_2 target, com.vungle.ads.internal.downloader.c_2 request, com.vungle.ads.internal.downloader.a_2.a_3 error) {
        }
    }
}
