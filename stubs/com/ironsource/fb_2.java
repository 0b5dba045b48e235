// Stand-in for ironSource SDK's obfuscated internal com.ironsource.fb_2: compile-level only, the static members called.
package com.ironsource;

public class fb_2 {
}
