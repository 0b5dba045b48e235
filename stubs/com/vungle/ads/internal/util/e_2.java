// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code
// calls; nothing in the app constructs one.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class e_2 {
    public interface a_2 {
        ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException;
    }

    public static ObjectInputStream a(InputStream stream) {
        return null;
    }
}
