// Stand-in for an obfuscated Facebook SDK internal (com.facebook.internal.z and its callback
// type a): compile-level.
package com.facebook.internal;

public class z {
    public interface a_2 {
    }
}
