// Stand-in for the Facebook SDK's internal com.facebook.internal.l (feature check): compile-level,
// the callback type the code implements.
package com.facebook.internal;

public class l_2 {
    public interface a_2 {
        void e(boolean enabled);
    }
}
