// Stand-in for AppLovin MAX's obfuscated internal testmode.a_2 (a test-mode screen's click
// handler): compile-level only, nothing in the app constructs it.
package com.applovin.impl.mediation.debugger.ui.testmode

import android.view.View

class a_2 {
    companion object {
        @JvmStatic
        fun a(owner: a_2, view: View?) {
        }
    }
}
