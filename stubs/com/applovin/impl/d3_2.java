// Stand-in for an obfuscated AppLovin SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.applovin.impl;

public class d3_2 {
}
