// Stand-in for ironSource SDK's obfuscated internal com.ironsource.ml: compile-level only.
package com.ironsource;

public class ml {}
