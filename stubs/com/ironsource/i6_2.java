// Stand-in for ironSource SDK's internal com.ironsource.i6: compile-level; nothing in the app
// constructs one.
package com.ironsource;

public class i6_2 {
}
