// Stand-in for the Vungle SDK's obfuscated internal b1_2 (a click handler): compile-level only,
// nothing in the app constructs it.
package com.vungle.ads

import android.view.View

class b1_2 {
    companion object {
        @JvmStatic
        fun d(owner: b1_2, view: View?) {
        }
    }
}
