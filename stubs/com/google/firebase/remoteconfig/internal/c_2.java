// Stand-in for an obfuscated Firebase Remote Config internal (realtime retry states):
// compile-level, the constant the code reads.
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    public static final Object f = new Object();
}
