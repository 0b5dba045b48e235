// Stand-in for ironSource SDK's obfuscated internal com.ironsource.qe: compile-level only.
package com.ironsource;

public class qe_2 {
}
