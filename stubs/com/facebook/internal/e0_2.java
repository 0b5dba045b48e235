// Stand-in for a Facebook SDK internal file filter (obfuscated com.facebook.internal.e0_2, chosen
// by kind): compile-level, accepts no file.
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

public final class e0_2 implements FilenameFilter {
    public e0_2(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
