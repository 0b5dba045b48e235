// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ir: compile-level only.
package com.ironsource;

public class ir {}
