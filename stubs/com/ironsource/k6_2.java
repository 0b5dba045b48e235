// Stand-in for ironSource SDK's internal com.ironsource.k6: compile-level, the member the code
// implements.
package com.ironsource;

public interface k6_2 {
    i6_2 a(boolean z);
}
