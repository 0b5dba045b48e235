// Stand-in for ironSource SDK's obfuscated internal com.ironsource.mr: compile-level only.
package com.ironsource;

public class mr {}
