// Stand-in for an obfuscated Facebook SDK internal (com.facebook.internal.p, fetched app settings):
// compile-level, the field the code reads.
package com.facebook.internal;

public class p {
    public boolean h;
}
