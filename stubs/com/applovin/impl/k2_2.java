// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class k2_2 {
    public interface a_2 {
        void a(d2 item, j2_2 itemView);
    }
}
