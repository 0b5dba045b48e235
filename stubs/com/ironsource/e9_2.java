// Stand-in for ironSource SDK's obfuscated internal com.ironsource.e9 and its listener d:
// compile-level only, the member app.callbacks.DispatchCallback implements.
package com.ironsource;

public class e9_2 {
    public interface d_2 {
        void a(qe_2 qe);
    }
}
