// Stand-in for ironSource SDK's obfuscated internal com.ironsource.cp: compile-level only, the static members called.
package com.ironsource;

public class cp {
}
