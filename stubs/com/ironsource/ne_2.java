// Stand-in for ironSource SDK's internal com.ironsource.ne (obfuscated): compile-level only; nothing
// in the app constructs one.
package com.ironsource;

public class ne_2 {
}
