// Stand-in for AppLovin SDK's obfuscated internal com.applovin.impl.sdk.ad.b: compile-level only,
// the static member called.
package com.applovin.impl.sdk.ad;

public class b_2 {
    public static Object F(mapping.Mapper mapper, com.applovin.impl.y4_2 value) {
        return null;
    }
}
