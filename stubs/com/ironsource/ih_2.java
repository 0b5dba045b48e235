// Stand-in for an obfuscated ironSource SDK internal (com.ironsource.ih): compile-level only, no
// code of the app constructs one.
package com.ironsource;

public class ih_2 {
}
