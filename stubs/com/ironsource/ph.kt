// Stand-in for ironSource's obfuscated internal dialog ph and its button holder ph.b_2:
// compile-level only, nothing in the app constructs them.
package com.ironsource

import android.view.View

class ph {
    class b_2

    companion object {
        @JvmStatic
        fun b(dialog: ph, buttons: b_2, view: View?) {
        }
    }
}
