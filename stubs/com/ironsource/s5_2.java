// Stand-in for ironSource SDK's internal com.ironsource.s5: compile-level, the member the code
// calls; nothing in the app constructs one.
package com.ironsource;

public class s5_2 {
    public static i6_2 b(s5_2 owner, boolean z) {
        return null;
    }
}
