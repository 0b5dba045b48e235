// Stand-in for ironSource SDK's internal com.ironsource.re (obfuscated callback interface):
// compile-level, the member the code implements.
package com.ironsource;

public interface re_2 {
    void a(ne_2 ne);
}
