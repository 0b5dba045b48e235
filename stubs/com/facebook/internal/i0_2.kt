// Stand-in for the Facebook SDK's obfuscated internal dialog i0_2: compile-level only, nothing in
// the app constructs it.
package com.facebook.internal

import android.app.Dialog
import android.content.Context

open class i0_2(context: Context) : Dialog(context)
