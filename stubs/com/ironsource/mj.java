// Stand-in for ironSource SDK's obfuscated internal com.ironsource.mj: compile-level only.
package com.ironsource;

public class mj {}
