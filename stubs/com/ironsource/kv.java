// Stand-in for ironSource SDK's obfuscated internal com.ironsource.kv: compile-level only.
package com.ironsource;

public class kv {}
