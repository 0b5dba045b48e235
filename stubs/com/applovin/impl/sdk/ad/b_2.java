// Stand-in for AppLovin SDK's obfuscated internal com.applovin.impl.sdk.ad.b: compile-level only,
// the static members called.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.y4_2;

public class b_2 {
    public static Object F(mapping.Mapper mapper, y4_2 value) {
        return null;
    }

    public static Object v(y4_2 value) {
        return null;
    }

    public static Object E(y4_2 value) {
        return null;
    }
}
