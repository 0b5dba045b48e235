// Stand-in for an obfuscated Vungle SDK internal: compile-level, the members the code calls;
// nothing in the app constructs one.
package com.vungle.ads.internal.network;

public class f {
}
