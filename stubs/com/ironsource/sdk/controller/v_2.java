// Stand-in for an obfuscated ironSource SDK internal (com.ironsource.sdk.controller.v): compile-level
// only, the static members the code calls; no code of the app constructs one.
package com.ironsource.sdk.controller;

import com.ironsource.ih_2;

public class v_2 {
    public static void c(v_2 controller, ih_2 listener) {
    }

    public static void i(v_2 controller, String message) {
    }

    public static void b(v_2 controller, com.ironsource.qe_2 qe) {
    }

    public static void a(v_2 controller, com.ironsource.ne_2 ne) {
    }
}
